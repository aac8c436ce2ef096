package remote;

import com.elmerio.models.ResponseModel;

import java.util.HashMap;
import types.TypeReference;

/**
 * Keeps ResponseModel<HashMap<String, Boolean>> readable through reflection, including both map
 * type arguments.
 */
public final class BooleanMapResponseToken extends TypeReference<ResponseModel<HashMap<String, Boolean>>> {}
