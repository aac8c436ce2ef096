/*
 * Subclass fixes ResponseListModel<Product> as a type Gson can read reflectively.
 */
package remote;

import com.elmerio.models.Product;
import com.elmerio.models.ResponseListModel;
import com.google.gson.reflect.TypeToken;

public final class ProductListToken extends TypeToken<ResponseListModel<Product>> {}
