package api

import com.elmerio.models.CartModel
import com.elmerio.models.ResponseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The cart endpoints of the store's API. */
interface CartService {
    @GET("carts/{cartId}")
    suspend fun fetchCart(@Path("cartId") cartId: Long): ResponseModel<CartModel>

    /** Adds a product to the cart (a new cart when [cartId] is 0): productId, quantity, notes, options. */
    @POST("carts/{cartId}/items")
    suspend fun addToCart(@Path("cartId") cartId: Long, @Body item: Map<String, @JvmSuppressWildcards Any?>): ResponseModel<CartModel>
}
