package remote;

import com.elmerio.models.BaseModel;
import types.TypeReference;

/**
 * Captures exactly the same type argument as BaseModelToken does.
 */
public final class BaseModelToken2 extends TypeReference<BaseModel> {}
