/*
 * Supplies the blog screen with paged articles and its category list. On creation it starts the
 * paging load of all articles and fetches the categories, and each result goes to the fragment as
 * an action. A later category selection starts a new pager whose pages arrive as BlogPayload.
 */
package com.elmerio.features.store.blogs

import androidx.paging.Pager
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import blogactions.CustomBlogsPayload
import blogactions.BlogPayload
import blogactions.BlogPayloadAlt
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import remote.StoreRepository

/**
 * viewModel of blogs screen
 */
class BlogsViewModel @Inject constructor(
    private val repository: StoreRepository
) : BaseViewModel() {

    init {
        BaseModel.Pagination()
        viewModelScope.launch {
            loadBlogs()
        }
        // the categories' tabs
        launch(repository.fetchBlogCategories(), { sendAction(CustomBlogsPayload(it)) })
    }
    fun loadBlogs() {
    collectPaging(
        Pager(PagingConfig(BlogsPagingSource.PAGE_SIZE)) {
            BlogsPagingSource(repository)
        }.flow,
        { sendAction(BlogPayloadAlt(it)) }
    )
}

/**
 * Each call builds a new Pager, so an earlier category stream is not reused.
 */
fun loadBlogsByCategory(categoryId: String) {
    collectPaging(
        Pager(PagingConfig(BlogsPagingSource.PAGE_SIZE)) {
            repository.getBlogsByCategory(categoryId)
        }.flow,
        { sendAction(BlogPayload(it)) }
    )
}

}
