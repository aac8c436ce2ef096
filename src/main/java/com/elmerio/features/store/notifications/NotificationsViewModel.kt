/*
 * Wraps the repository's notification source in a Pager with pages of 10 and forwards every
 * PagingData it emits as a NotificationsLoadedAction.
 */
package com.elmerio.features.store.notifications

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.elmerio.bases.BaseViewModel
import kotlinx.coroutines.launch
import remote.StoreRepository
import viewmodel.FragmentAction

/** The signed-in user's notifications, page by page. */
class NotificationsViewModel(private val storeRepository: StoreRepository) : BaseViewModel() {

    fun loadNotifications() {
        viewModelScope.launch {
            // Each call launches another collection in the view model's scope, so two calls leave
            // two pagers sending actions.
            Pager(PagingConfig(10)) { storeRepository.getNotifications() }.flow.collect {
                @Suppress("UNCHECKED_CAST")
                sendAction(NotificationsLoadedAction(it as PagingData<Any>))
            }
        }
    }
}

/** A new list of the notifications' pages. */
data class NotificationsLoadedAction(val data: PagingData<Any>) : FragmentAction
