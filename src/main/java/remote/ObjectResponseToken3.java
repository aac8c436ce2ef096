/*
 * Subclass fixes ResponseModel<Object> as a type Gson can read reflectively.
 */
package remote;

import com.elmerio.models.ResponseModel;
import com.google.gson.reflect.TypeToken;

public final class ObjectResponseToken3 extends TypeToken<ResponseModel<Object>> {}
