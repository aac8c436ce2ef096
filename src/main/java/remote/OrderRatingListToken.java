/*
 * Subclass fixes ResponseListModel<OrderRating> as a full generic type Gson reads reflectively.
 */
package remote;

import com.elmerio.models.OrderRating;
import com.elmerio.models.ResponseListModel;
import com.google.gson.reflect.TypeToken;

public final class OrderRatingListToken extends TypeToken<ResponseListModel<OrderRating>> {}
