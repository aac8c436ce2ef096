package remote;

import com.elmerio.models.OrderDetails;
import com.elmerio.models.ResponseModel;
import types.TypeReference;

/**
 * Captures exactly the same generic type as OrderDetailsResponseToken does.
 */
public final class OrderDetailsResponseToken2 extends TypeReference<ResponseModel<OrderDetails>> {}
