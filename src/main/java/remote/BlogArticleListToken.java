/*
 * Subclass fixes ResponseListModel<BlogArticle> as a full generic type Gson reads reflectively.
 */
package remote;

import com.elmerio.models.BlogArticle;
import com.elmerio.models.ResponseListModel;
import com.google.gson.reflect.TypeToken;

public final class BlogArticleListToken extends TypeToken<ResponseListModel<BlogArticle>> {}
