/*
 * Subclass fixes ResponseListModel<AdModel> as a type Gson can read reflectively.
 */
package remote;

import com.elmerio.models.AdModel;
import com.elmerio.models.ResponseListModel;
import com.google.gson.reflect.TypeToken;

public final class AdListToken extends TypeToken<ResponseListModel<AdModel>> {}
