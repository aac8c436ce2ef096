package api

import com.elmerio.models.CartModel
import com.elmerio.models.CheckoutModel
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.ResponseModel
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/** The cart endpoints of the store's API. */
interface CartService {
    @GET("carts/{cartId}")
    suspend fun fetchCart(@Path("cartId") cartId: Long): ResponseModel<CartModel>

    /** Adds a product to the cart (a new cart when [cartId] is 0): productId, quantity, notes, options, gift. */
    @POST("carts/{cartId}/items")
    suspend fun addToCart(@Path("cartId") cartId: Long, @Body item: Map<String, @JvmSuppressWildcards Any?>): ResponseModel<CartModel>

    /** Changes a cart line: its quantity (0 takes it out), notes, options or files. */
    @PUT("carts/{cartId}/items/{itemId}")
    suspend fun updateItem(@Path("cartId") cartId: Long, @Path("itemId") itemId: Long, @Body item: Map<String, @JvmSuppressWildcards Any?>): ResponseModel<CartModel>

    /** Keeps a file (its bytes as the body, under [name]) on a cart line; answers the cart. */
    @POST("carts/{cartId}/items/{itemId}/files")
    suspend fun uploadFile(@Path("cartId") cartId: Long, @Path("itemId") itemId: Long, @retrofit2.http.Query("name") name: String, @Body file: okhttp3.RequestBody): ResponseModel<CartModel>

    @DELETE("carts/{cartId}/items/{itemId}")
    suspend fun removeCartItem(@Path("cartId") cartId: Long, @Path("itemId") itemId: Long): ResponseModel<CartModel>

    @DELETE("carts/{cartId}/items")
    suspend fun clearCart(@Path("cartId") cartId: Long): ResponseModel<CartModel>

    /** Applies a coupon: {code}. */
    @POST("carts/{cartId}/coupon")
    suspend fun applyCoupon(@Path("cartId") cartId: Long, @Body coupon: Map<String, String>): ResponseModel<CartModel>

    @DELETE("carts/{cartId}/coupon")
    suspend fun removeCoupon(@Path("cartId") cartId: Long): ResponseModel<CartModel>

    /** Turns the cart into an order awaiting payment: the payment page and the new cart's id. */
    @POST("carts/{cartId}/checkout")
    suspend fun checkout(@Path("cartId") cartId: Long): ResponseModel<CheckoutModel>

    /** The signed-in user's points and the prizes they can be exchanged for. */
    @GET("loyalty-program")
    suspend fun loadLoyaltyProgram(): ResponseModel<LoyaltyProgram>

    /** Exchanges points for a prize in the cart: {prizeId}; answers the program with the points left. */
    @POST("carts/{cartId}/prize")
    suspend fun redeemPrize(@Path("cartId") cartId: Long, @Body prize: Map<String, Long>): ResponseModel<LoyaltyProgram>

    /** Takes the prize out of the cart and gives its points back. */
    @DELETE("carts/{cartId}/prize")
    suspend fun cancelPrize(@Path("cartId") cartId: Long): ResponseModel<CartModel>

    /** An image chosen for an image option; answers the stored file's address ("filePath"). */
    @retrofit2.http.Multipart
    @POST("products/options/{optionId}/image")
    suspend fun uploadOptionImage(@Path("optionId") optionId: Long, @retrofit2.http.Part file: okhttp3.MultipartBody.Part): ResponseModel<com.google.gson.JsonObject>
}
