package api

import com.elmerio.models.CartModel
import com.elmerio.models.ResponseModel
import retrofit2.http.GET
import retrofit2.http.Path

/** The cart endpoints of the store's API. */
interface CartService {
    @GET("carts/{cartId}")
    suspend fun fetchCart(@Path("cartId") cartId: Long): ResponseModel<CartModel>
}
