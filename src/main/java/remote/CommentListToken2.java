package remote;

import com.elmerio.models.Comment;
import com.elmerio.models.ResponseListModel;
import types.TypeReference;

/**
 * Captures exactly the same generic type as CommentListToken does.
 */
public final class CommentListToken2 extends TypeReference<ResponseListModel<Comment>> {}
