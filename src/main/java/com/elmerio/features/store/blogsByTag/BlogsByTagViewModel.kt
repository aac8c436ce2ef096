/*
 * Loads one tag's blog articles through paging and sends them to the fragment as a CustomPayload.
 */
package com.elmerio.features.store.blogsByTag

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.elmerio.features.store.blogs.BlogsPagingSource
import com.elmerio.bases.BaseViewModel
import javax.inject.Inject
import remote.StoreRepository
import tagactions.CustomPayload

/**
 * viewModel of blogs screen
 */
class BlogsByTagViewModel @Inject constructor(
    private val repository: StoreRepository
) : BaseViewModel() {
    /**
     * Uses the blog page size; each call wraps the repository's tag source in a new Pager.
     */
    fun loadBlogsByTag(tagId: String) {
        collectPaging(Pager(PagingConfig(BlogsPagingSource.PAGE_SIZE)) { repository.getBlogsByTag(tagId) }.flow, { sendAction(CustomPayload(it)) })
    }


}
