package com.elmerio.features.store.blogs

import androidx.appcompat.app.m0_2
import androidx.lifecycle.viewModelScope
import b5.g2_2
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

    /**
     * Starts loading all blogs as soon as the view model is created, before any tab is selected.
     */
    init {
        BaseModel.Pagination()
        viewModelScope.launch {
            loadBlogs()
        }
    }
    fun loadBlogs() {
    collectPaging(
        m0_2(g2_2()) {
            BlogsPagingSource(repository)
        }.e,
        { sendAction(BlogPayloadAlt(it)) }
    )
}

/**
 * Results come as BlogPayload. The fragment submits them to the same adapter, which replaces the
 * shown list.
 */
fun loadBlogsByCategory(categoryId: String) {
    collectPaging(
        m0_2(g2_2()) {
            repository.getBlogsByCategory(categoryId)
        }.e,
        { sendAction(BlogPayload(it)) }
    )
}

}
