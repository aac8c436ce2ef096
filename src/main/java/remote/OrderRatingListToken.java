package remote;

import com.elmerio.models.OrderRating;
import com.elmerio.models.ResponseListModel;
import types.TypeReference;

/**
 * Subclassing keeps ResponseListModel<OrderRating> readable through reflection, which a Class
 * cannot hold.
 */
public final class OrderRatingListToken extends TypeReference<ResponseListModel<OrderRating>> {}
