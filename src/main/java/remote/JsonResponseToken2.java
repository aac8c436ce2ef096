/*
 * Subclass fixes ResponseModel<JsonObject> as a type Gson can read reflectively.
 */
package remote;

import com.google.gson.JsonObject;
import com.elmerio.models.ResponseModel;
import com.google.gson.reflect.TypeToken;

public final class JsonResponseToken2 extends TypeToken<ResponseModel<JsonObject>> {}
