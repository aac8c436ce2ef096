/*
 * Builds the paged order streams for OrdersFragment. Each call makes a new Pager with a page size
 * of 10, whose factory asks OrdersRepository for a source of regular or pending orders, and passes
 * its flow to collectFlow. Every PagingData is sent wrapped in OrderActionCancel for regular
 * orders or in OrderActionPending for pending ones.
 */
package com.elmerio.features.store.orders

import androidx.paging.Pager
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.ui.OrderActionCancel
import app.ui.OrderActionPending
import androidx.paging.PagingConfig
import remote.OrdersRepository

@HiltViewModel
class OrdersViewModel @Inject constructor(
    private val ordersRepository: OrdersRepository
) : BaseViewModel() {

    fun loadOrders() {
        collectFlow(
            Pager(PagingConfig(10)) { ordersRepository.getOrders(isPending = false) }
                .flow,
            collector = { sendAction(OrderActionCancel(it)) }
        )
    }

    fun loadPendingOrders() {
        collectFlow(
            Pager(PagingConfig(10)) { ordersRepository.getOrders(isPending = true) }
                .flow,
            collector = {
                sendAction(OrderActionPending(it))
            }
        )
    }
}
