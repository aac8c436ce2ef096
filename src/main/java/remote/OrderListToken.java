package remote;

import com.elmerio.models.Order;
import com.elmerio.models.ResponseListModel;
import types.TypeReference;

/**
 * Subclassing keeps ResponseListModel<Order> readable through reflection, which a Class cannot
 * hold.
 */
public final class OrderListToken extends TypeReference<ResponseListModel<Order>> {}
