package remote;

import com.google.gson.o_2;
import com.elmerio.models.ResponseModel;
import types.TypeReference;

/**
 * Subclassing keeps ResponseModel<o_2> readable through reflection, which a Class cannot hold.
 */
public final class JsonResponseToken extends TypeReference<ResponseModel<o_2>> {}
