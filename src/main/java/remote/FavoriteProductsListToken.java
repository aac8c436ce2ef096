/*
 * Subclass fixes ResponseListModel<Product.Favorite> as a full generic type Gson reads
 * reflectively.
 */
package remote;

import com.elmerio.models.Product;
import com.elmerio.models.ResponseListModel;
import com.google.gson.reflect.TypeToken;

public final class FavoriteProductsListToken extends TypeToken<ResponseListModel<Product.Favorite>> {}
