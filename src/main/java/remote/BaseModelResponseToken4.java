package remote;

import com.elmerio.models.BaseModel;
import com.elmerio.models.ResponseModel;
import types.TypeReference;

/**
 * Captures exactly the same generic type as BaseModelResponseToken does.
 */
public final class BaseModelResponseToken4 extends TypeReference<ResponseModel<BaseModel>> {}
