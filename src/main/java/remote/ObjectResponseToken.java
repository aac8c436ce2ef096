package remote;

import com.elmerio.models.ResponseModel;
import types.TypeReference;

/**
 * Subclassing keeps ResponseModel<Object> readable through reflection, which a Class cannot hold.
 */
public final class ObjectResponseToken extends TypeReference<ResponseModel<Object>> {}
