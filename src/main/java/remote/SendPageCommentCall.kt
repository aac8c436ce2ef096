package remote

import com.elmerio.models.Comment
import com.elmerio.models.ResponseModel
import kotlin.coroutines.Continuation

/** Sends [text] as a comment on the store page [pageId]. */
class SendPageCommentCall(val repository: StoreRepository, val pageId: String, val text: String, continuation: Continuation<*>?) {
    suspend fun invoke(): ResponseModel<Comment> = repository.sendPageComment(pageId, text)
}
