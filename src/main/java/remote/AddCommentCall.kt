package remote

import com.elmerio.models.BaseModel
import com.elmerio.models.ResponseModel

/** Sends the shopper's comment [text] on the product [id]. */
class AddCommentCall(
    private val repository: ProductsRepository,
    private val id: Long,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend () -> ResponseModel<BaseModel> {
    override suspend fun invoke(): ResponseModel<BaseModel> = repository.addComment(id, text)
}
