package remote;

import com.elmerio.models.OrderDetails;
import com.elmerio.models.ResponseModel;
import types.TypeReference;

/**
 * Subclassing keeps ResponseModel<OrderDetails> readable through reflection, which a Class cannot
 * hold.
 */
public final class OrderDetailsResponseToken extends TypeReference<ResponseModel<OrderDetails>> {}
