package com.elmerio.features.store.blogsByTag

import androidx.appcompat.app.m0_2
import b5.g2_2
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
     * Each call starts a new paging collection for the tag. Pages reach the fragment as
     * CustomPayload.
     */
    fun loadBlogsByTag(tagId: String) {
        collectPaging(m0_2(g2_2()) { repository.getBlogsByTag(tagId) }.e, { sendAction(CustomPayload(it)) })
    }


}
