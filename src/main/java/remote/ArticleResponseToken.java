/*
 * Subclass fixes ResponseModel<ArticleModel> as a type Gson can read reflectively.
 */
package remote;

import com.elmerio.models.ArticleModel;
import com.elmerio.models.ResponseModel;
import com.google.gson.reflect.TypeToken;

public final class ArticleResponseToken extends TypeToken<ResponseModel<ArticleModel>> {}
