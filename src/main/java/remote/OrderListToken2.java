package remote;

import com.elmerio.models.Order;
import com.elmerio.models.ResponseListModel;
import types.TypeReference;

/**
 * Captures exactly the same generic type as OrderListToken does.
 */
public final class OrderListToken2 extends TypeReference<ResponseListModel<Order>> {}
