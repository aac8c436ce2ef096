package remote;

import com.elmerio.models.CartModel;
import com.elmerio.models.ResponseModel;
import types.TypeReference;

/**
 * Captures exactly the same generic type as CartResponseToken does.
 */
public final class CartResponseToken2 extends TypeReference<ResponseModel<CartModel>> {}
