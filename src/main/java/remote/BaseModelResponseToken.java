/*
 * Subclass fixes ResponseModel<BaseModel> as a type Gson can read reflectively.
 */
package remote;

import com.elmerio.models.BaseModel;
import com.elmerio.models.ResponseModel;
import com.google.gson.reflect.TypeToken;

public final class BaseModelResponseToken extends TypeToken<ResponseModel<BaseModel>> {}
