/*
 * Subclass fixes ResponseListModel<Brand> as a type Gson can read reflectively.
 */
package remote;

import com.elmerio.models.Brand;
import com.elmerio.models.ResponseListModel;
import com.google.gson.reflect.TypeToken;

public final class BrandListToken2 extends TypeToken<ResponseListModel<Brand>> {}
