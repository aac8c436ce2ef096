package remote;

import com.elmerio.models.BlogArticle;
import com.elmerio.models.ResponseListModel;
import types.TypeReference;

/**
 * Captures exactly the same generic type as BlogArticleListToken does.
 */
public final class BlogArticleListToken2 extends TypeReference<ResponseListModel<BlogArticle>> {}
