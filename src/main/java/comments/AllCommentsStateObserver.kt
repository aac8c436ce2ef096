package comments

import androidx.paging.LoadState
import com.elmerio.features.store.allComments.AllCommentsFragment
import kotlinx.coroutines.CoroutineScope

/** Keeps the comments screen's pull-to-refresh spinning while the list loads its first page. */
class AllCommentsStateObserver(
    private val fragment: AllCommentsFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.commentsAdapter.loadStateFlow.collect {
        fragment.binding?.refreshLayout?.isRefreshing = it.refresh is LoadState.Loading
    }
}
