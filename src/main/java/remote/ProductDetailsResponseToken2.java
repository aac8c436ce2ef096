package remote;

import com.elmerio.models.ProductDetails;
import com.elmerio.models.ResponseModel;
import types.TypeReference;

/**
 * Captures exactly the same generic type as ProductDetailsResponseToken does.
 */
public final class ProductDetailsResponseToken2 extends TypeReference<ResponseModel<ProductDetails>> {}
