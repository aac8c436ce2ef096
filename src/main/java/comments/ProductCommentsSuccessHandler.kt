/*
 * A coroutine body that, given a scope, hands a product's paged comments from the action to the
 * comments screen's adapter through its suspending submitData.
 */
package comments

import com.elmerio.features.store.allComments.AllCommentsFragment
import kotlinx.coroutines.CoroutineScope

/** Hands a product's comments to the comments screen's list. */
class ProductCommentsSuccessHandler(
    private val fragment: AllCommentsFragment,
    private val action: ProductCommentsSuccess,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.commentsAdapter.submitData(action.data)
}
