package remote;

import com.elmerio.models.BaseModel;
import com.google.gson.reflect.TypeToken;

/**
 * Records BaseModel as the TypeToken type argument, readable through reflection.
 */
public final class BaseModelToken extends TypeToken<BaseModel> {}
