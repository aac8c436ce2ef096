/*
 * Subclass fixes ResponseModel<CustomBlogsModel> as a full generic type Gson reads reflectively.
 */
package remote;

import com.elmerio.models.CustomBlogsModel;
import com.elmerio.models.ResponseModel;
import com.google.gson.reflect.TypeToken;

public final class CustomBlogsResponseToken extends TypeToken<ResponseModel<CustomBlogsModel>> {}
