package remote;

import com.elmerio.models.ProductsCategory;
import types.TypeReference;

/**
 * Records ProductsCategory as the TypeReference type argument, readable through reflection.
 */
public final class ProductsCategoryToken extends TypeReference<ProductsCategory> {}
