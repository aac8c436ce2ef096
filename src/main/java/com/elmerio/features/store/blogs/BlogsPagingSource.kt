package com.elmerio.features.store.blogs

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elmerio.models.BlogArticle
import com.elmerio.models.ResponseListModel
import remote.StoreRepository

/**
 * The blog's articles a page at a time (pages from 1): all of them, or those that [fetchPage]
 * asks for. The next page is asked for until the answer's last page came.
 */
class BlogsPagingSource(
    private val repository: StoreRepository,
    private val fetchPage: suspend (Int) -> ResponseListModel<BlogArticle> = { repository.fetchBlogs(it) },
) : PagingSource<Int, BlogArticle>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BlogArticle> = try {
        val page = params.key ?: 1
        val answer = fetchPage(page)
        val lastPage = answer.pagination?.lastPage ?: page
        LoadResult.Page(
            data = answer.data.orEmpty(),
            prevKey = if (page > 1) page - 1 else null,
            nextKey = if (page < lastPage) page + 1 else null,
        )
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<Int, BlogArticle>): Int? = null

    companion object {
        const val PAGE_SIZE = 10
    }
}
