/*
 * Records ProductsCategory as the TypeToken type argument, readable through reflection.
 */
package remote;

import com.elmerio.models.ProductsCategory;
import com.google.gson.reflect.TypeToken;

public final class ProductsCategoryToken5 extends TypeToken<ProductsCategory> {}
