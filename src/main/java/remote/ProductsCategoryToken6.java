package remote;

import com.elmerio.models.ProductsCategory;
import types.TypeReference;

/**
 * Captures exactly the same type argument as ProductsCategoryToken does.
 */
public final class ProductsCategoryToken6 extends TypeReference<ProductsCategory> {}
