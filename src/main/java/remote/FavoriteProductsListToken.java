package remote;

import com.elmerio.models.Product;
import com.elmerio.models.ResponseListModel;
import types.TypeReference;

/**
 * Subclassing keeps ResponseListModel<Product.Favorite> readable through reflection, which a Class
 * cannot hold.
 */
public final class FavoriteProductsListToken extends TypeReference<ResponseListModel<Product.Favorite>> {}
