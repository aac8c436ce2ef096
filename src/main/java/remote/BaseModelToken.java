package remote;

import com.elmerio.models.BaseModel;
import types.TypeReference;

/**
 * Records BaseModel as the TypeReference type argument, readable through reflection.
 */
public final class BaseModelToken extends TypeReference<BaseModel> {}
