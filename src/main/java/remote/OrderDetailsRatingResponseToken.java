/*
 * Subclass fixes ResponseModel<OrderDetailsRating> as a full generic type Gson reads reflectively.
 */
package remote;

import com.elmerio.models.OrderDetailsRating;
import com.elmerio.models.ResponseModel;
import com.google.gson.reflect.TypeToken;

public final class OrderDetailsRatingResponseToken extends TypeToken<ResponseModel<OrderDetailsRating>> {}
