/*
 * Starts flow collections from StoreRepository for a page's info and for its feedback. Each result
 * goes to a PageViewResultHandler, built with 0 or 1 respectively. Nothing here merges repeated
 * calls.
 */
package com.elmerio.features.store.pageInfo

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pageinfo.PageViewResultHandler
import remote.StoreRepository

@HiltViewModel
class PageViewViewModel @Inject constructor(
    val repository: StoreRepository
) : BaseViewModel() {

    fun loadPageInfo(pageId: String) {
        collectFlow(repository.getPageInfo(pageId), PageViewResultHandler(this, 0))
    }

    fun loadPageFeedback(pageId: String) {
        collectFlow(repository.getPageFeedBack(pageId), PageViewResultHandler(this, 1))
    }
}
