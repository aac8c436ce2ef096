package remote;

import com.elmerio.models.Product;
import com.elmerio.models.ResponseListModel;
import types.TypeReference;

/**
 * Captures exactly the same generic type as ProductListToken does.
 */
public final class ProductListToken2 extends TypeReference<ResponseListModel<Product>> {}
