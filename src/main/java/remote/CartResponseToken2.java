/*
 * Subclass fixes ResponseModel<CartModel> as a type Gson can read reflectively.
 */
package remote;

import com.elmerio.models.CartModel;
import com.elmerio.models.ResponseModel;
import com.google.gson.reflect.TypeToken;

public final class CartResponseToken2 extends TypeToken<ResponseModel<CartModel>> {}
