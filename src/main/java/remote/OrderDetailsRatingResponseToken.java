package remote;

import com.elmerio.models.OrderDetailsRating;
import com.elmerio.models.ResponseModel;
import types.TypeReference;

/**
 * Subclassing keeps ResponseModel<OrderDetailsRating> readable through reflection, unlike a Class
 * object.
 */
public final class OrderDetailsRatingResponseToken extends TypeReference<ResponseModel<OrderDetailsRating>> {}
