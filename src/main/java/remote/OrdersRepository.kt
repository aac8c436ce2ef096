package remote

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.OrdersService
import com.elmerio.models.Order
import com.elmerio.models.OrderDetails
import com.elmerio.models.ReOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The user's orders on the store's API. */
class OrdersRepository(private val service: OrdersService) {

    /** The signed-in user's orders, or only those awaiting payment, page by page. */
    fun getOrders(isPending: Boolean): PagingSource<Int, Order> = OrdersPagingSource(service, isPending)

    fun getOrderDetails(id: Long): Flow<OrderDetails> = flow { emit(service.getOrderDetails(id).data ?: OrderDetails()) }

    /** Puts the order's items in a new cart; emits its id with the server's message. */
    fun reOrder(orderId: Long): Flow<ReOrder> = flow {
        val response = service.reOrder(orderId)
        emit(ReOrder(response.message, response.data?.cartId))
    }
}

/** The pages of the orders, from 1 up to the last that the server tells of. */
class OrdersPagingSource(private val service: OrdersService, private val isPending: Boolean) : PagingSource<Int, Order>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Order> = try {
        val page = params.key ?: 1
        val response = service.getOrders(page, isPending)
        val lastPage = response.pagination?.lastPage ?: page
        LoadResult.Page(response.data.orEmpty(), if (page > 1) page - 1 else null, if (page < lastPage) page + 1 else null)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<Int, Order>): Int? = null
}
