/*
 * Subclass fixes ResponseModel<ProductDetails> as a full generic type Gson reads reflectively.
 */
package remote;

import com.elmerio.models.ProductDetails;
import com.elmerio.models.ResponseModel;
import com.google.gson.reflect.TypeToken;

public final class ProductDetailsResponseToken2 extends TypeToken<ResponseModel<ProductDetails>> {}
