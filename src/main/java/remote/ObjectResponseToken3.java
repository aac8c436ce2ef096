package remote;

import com.elmerio.models.ResponseModel;
import types.TypeReference;

/**
 * Captures exactly the same generic type as ObjectResponseToken does.
 */
public final class ObjectResponseToken3 extends TypeReference<ResponseModel<Object>> {}
