package remote;

import com.elmerio.models.Product;
import com.elmerio.models.ResponseListModel;
import types.TypeReference;

/**
 * Subclassing keeps ResponseListModel<Product> readable through reflection, which a Class cannot
 * hold.
 */
public final class ProductListToken extends TypeReference<ResponseListModel<Product>> {}
