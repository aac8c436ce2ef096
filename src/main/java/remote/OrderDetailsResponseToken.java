/*
 * Subclass fixes ResponseModel<OrderDetails> as a full generic type Gson reads reflectively.
 */
package remote;

import com.elmerio.models.OrderDetails;
import com.elmerio.models.ResponseModel;
import com.google.gson.reflect.TypeToken;

public final class OrderDetailsResponseToken extends TypeToken<ResponseModel<OrderDetails>> {}
