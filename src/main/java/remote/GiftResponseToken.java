/*
 * Subclass fixes ResponseModel<GiftModel> as a type Gson can read reflectively.
 */
package remote;

import com.elmerio.models.GiftModel;
import com.elmerio.models.ResponseModel;
import com.google.gson.reflect.TypeToken;

public final class GiftResponseToken extends TypeToken<ResponseModel<GiftModel>> {}
