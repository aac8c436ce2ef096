package remote;

import com.elmerio.models.ResponseModel;

import java.util.HashMap;
import types.TypeReference;

/**
 * Captures exactly the same generic type as BooleanMapResponseToken does.
 */
public final class BooleanMapResponseToken2 extends TypeReference<ResponseModel<HashMap<String, Boolean>>> {}
