/*
 * Fetches an order by id through the injected repository for the details screen. It also holds
 * actionList, which the fragment clears and refills on every load and reads back when its action
 * button or options sheet is used.
 */
package com.elmerio.features.store.orderDetails

import remote.OrdersRepository

import com.elmerio.bases.BaseViewModel

import hj.OrderDetailsLoaded
import app.orderactions.OrderAction

import java.util.ArrayList

import javax.inject.Inject

import viewmodel.ErrorResult

class OrderDetailsViewModel @Inject constructor(
    val ordersRepository: OrdersRepository
) : BaseViewModel() {
    val actionList = ArrayList<OrderAction>()

    /**
     * A successful load is delivered as OrderDetailsLoaded, and a failure as ErrorResult.
     */
    fun fetchOrderDetails(id: Long) {
        requestFlow(
            ordersRepository.getOrderDetails(id),
            { error -> sendAction(ErrorResult(error)) },
            { orderDetails -> sendAction(OrderDetailsLoaded(orderDetails)) }
        )
    }
}
