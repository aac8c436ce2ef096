package repositories

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elmerio.models.Comment
import com.elmerio.models.ResponseListModel

/** The pages of a list of comments, from 1 up to the last that the server tells of. */
class CommentsPagingSource(private val loadPage: suspend (page: Int) -> ResponseListModel<Comment>) : PagingSource<Int, Comment>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Comment> = try {
        val page = params.key ?: 1
        val response = loadPage(page)
        val lastPage = response.pagination?.lastPage ?: page
        LoadResult.Page(response.data.orEmpty(), if (page > 1) page - 1 else null, if (page < lastPage) page + 1 else null)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<Int, Comment>): Int? = null
}
