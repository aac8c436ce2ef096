package remote;

import com.elmerio.models.Product;
import com.elmerio.models.ResponseListModel;
import types.TypeReference;

/**
 * Captures exactly the same generic type as FavoriteProductsListToken does.
 */
public final class FavoriteProductsListToken2 extends TypeReference<ResponseListModel<Product.Favorite>> {}
