/*
 * Subclass keeps ResponseModel<HashMap<String, Boolean>> as a generic type Gson reads
 * reflectively.
 */
package remote;

import com.elmerio.models.ResponseModel;

import java.util.HashMap;
import com.google.gson.reflect.TypeToken;

public final class BooleanMapResponseToken2 extends TypeToken<ResponseModel<HashMap<String, Boolean>>> {}
