package com.elmerio.features.store.orders

import androidx.appcompat.app.m0_2
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.ui.OrderActionCancel
import app.ui.OrderActionPending
import paging.PagingSettings
import remote.OrdersRepository

@HiltViewModel
class OrdersViewModel @Inject constructor(
    private val ordersRepository: OrdersRepository
) : BaseViewModel() {

    /**
     * Each call builds a new pager for non-pending orders. Its pages reach the orders tab as
     * OrderActionCancel.
     */
    fun loadOrders() {
        collectFlow(
            m0_2(PagingSettings()) { ordersRepository.getOrders(isPending = false) }
                .e,
            collector = { sendAction(OrderActionCancel(it)) }
        )
    }

    /**
     * This builds the same pager with isPending set to true. Results go to the pending tab as
     * OrderActionPending.
     */
    fun loadPendingOrders() {
        collectFlow(
            m0_2(PagingSettings()) { ordersRepository.getOrders(isPending = true) }
                .e,
            collector = {
                sendAction(OrderActionPending(it))
            }
        )
    }
}
