package api

import com.elmerio.models.GenerateCart
import com.elmerio.models.Order
import com.elmerio.models.OrderDetails
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The orders endpoints of the store's API. */
interface OrdersService {
    // the signed-in user's orders, a page at a time; pending: only those awaiting payment
    @GET("orders")
    suspend fun getOrders(@Query("page") page: Int, @Query("pending") isPending: Boolean): ResponseListModel<Order>

    @GET("orders/{orderId}")
    suspend fun getOrderDetails(@Path("orderId") orderId: Long): ResponseModel<OrderDetails>

    // a new cart holding the order's items
    @POST("orders/{orderId}/reorder")
    suspend fun reOrder(@Path("orderId") orderId: Long): ResponseModel<GenerateCart>
}
