package remote;

import com.google.gson.o_2;
import com.elmerio.models.ResponseModel;
import types.TypeReference;

/**
 * Captures exactly the same generic type as JsonResponseToken does.
 */
public final class JsonResponseToken4 extends TypeReference<ResponseModel<o_2>> {}
