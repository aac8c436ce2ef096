/*
 * Subclass fixes ResponseModel<Page> as a type Gson can read reflectively.
 */
package remote;

import com.elmerio.models.Page;
import com.elmerio.models.ResponseModel;
import com.google.gson.reflect.TypeToken;

public final class PageResponseToken2 extends TypeToken<ResponseModel<Page>> {}
