package remote;

import com.elmerio.models.Comment;
import com.elmerio.models.ResponseListModel;
import types.TypeReference;

/**
 * Subclassing keeps ResponseListModel<Comment> readable through reflection, which a Class cannot
 * hold.
 */
public final class CommentListToken extends TypeReference<ResponseListModel<Comment>> {}
