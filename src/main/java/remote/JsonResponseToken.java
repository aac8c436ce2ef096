package remote;

import com.google.gson.JsonObject;
import com.elmerio.models.ResponseModel;
import com.google.gson.reflect.TypeToken;

/**
 * Subclassing keeps ResponseModel<JsonObject> readable through reflection, which a Class cannot hold.
 */
public final class JsonResponseToken extends TypeToken<ResponseModel<JsonObject>> {}
