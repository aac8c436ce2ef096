/*
 * Subclass fixes ResponseListModel<Comment> as a type Gson can read reflectively.
 */
package remote;

import com.elmerio.models.Comment;
import com.elmerio.models.ResponseListModel;
import com.google.gson.reflect.TypeToken;

public final class CommentListToken5 extends TypeToken<ResponseListModel<Comment>> {}
