package remote;

import com.elmerio.models.ProductsCategory;
import com.google.gson.reflect.TypeToken;

/**
 * Records ProductsCategory as the TypeToken type argument, readable through reflection.
 */
public final class ProductsCategoryToken extends TypeToken<ProductsCategory> {}
