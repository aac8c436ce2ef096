/*
 * Records BaseModel as the TypeToken type argument, readable through reflection.
 */
package remote;

import com.elmerio.models.BaseModel;
import com.google.gson.reflect.TypeToken;

public final class BaseModelToken2 extends TypeToken<BaseModel> {}
