package remote;

import com.elmerio.models.ArticleModel;
import com.elmerio.models.ResponseModel;
import types.TypeReference;

/**
 * Captures exactly the same generic type as ArticleResponseToken does.
 */
public final class ArticleResponseToken2 extends TypeReference<ResponseModel<ArticleModel>> {}
