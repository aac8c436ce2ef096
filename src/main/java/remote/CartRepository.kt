package remote

import api.CartService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import app.prefs2.CartStorage
import com.elmerio.models.CartModel
import com.elmerio.models.CheckoutModel
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.GenerateCart
import com.elmerio.models.ResponseModel
import com.elmerio.models.SelectedOption
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

/** The cart on the store's API. */
class CartRepository(private val service: CartService, val cartShared: CartStorage) {

    /** The stored cart from the server, keeping its count; an empty cart while none is stored. */
    fun fetchCart(): Flow<CartModel> = flow {
        val cartId = cartShared.getCartId().toLong()
        val cart = if (cartId == 0L) CartModel() else service.fetchCart(cartId).data ?: CartModel()
        cartShared.updateCount(cart.count, true)
        emit(cart)
    }

    /** Adds [quantity] of the product with its chosen options, as a [gift] ({text, image}) if given, to the stored cart (a new cart when none is stored). */
    fun addToCart(id: Long, quantity: Int, options: List<SelectedOption> = arrayListOf(), gift: Map<String, String>? = null): Flow<CartModel> = flow {
        emit(addItem(id, quantity, null, options, gift).data ?: CartModel())
    }

    /** The options sheet's form: the answer with the server's message. */
    fun addToCart(quantity: Int, id: Long, notes: String, options: List<SelectedOption>): Flow<ResponseModel<CartModel>> = flow {
        emit(addItem(id, quantity, notes, options))
    }

    private suspend fun addItem(id: Long, quantity: Int, notes: String?, options: List<SelectedOption>, gift: Map<String, String>? = null): ResponseModel<CartModel> {
        val answer = service.addToCart(
            cartShared.getCartId().toLong(),
            mapOf("productId" to id, "quantity" to quantity, "notes" to notes, "options" to options, "gift" to gift)
        )
        answer.data?.let { cart ->
            if (cart.id != cartShared.getCartId().toLong()) cartShared.setCartId(cart.id)
            cartShared.updateCount(cart.count, true)
        }
        return answer
    }

    private fun cartId() = cartShared.getCartId().toLong()

    /** Emits the cart of an answer, keeping its count. */
    private fun cartFlow(call: suspend (Long) -> ResponseModel<CartModel>): Flow<CartModel> = flow {
        val cart = call(cartId()).data ?: CartModel()
        cartShared.updateCount(cart.count, true)
        emit(cart)
    }

    fun clearCart(): Flow<CartModel> = cartFlow { service.clearCart(it) }

    fun removeCartItem(id: Long): Flow<CartModel> = cartFlow { service.removeCartItem(it, id) }

    fun updateQuantity(id: Long, quantity: Int): Flow<CartModel> = cartFlow { service.updateItem(it, id, mapOf("quantity" to quantity)) }

    fun applyCoupon(code: String): Flow<CartModel> = cartFlow { service.applyCoupon(it, mapOf("code" to code)) }

    fun removeCoupon(): Flow<CartModel> = cartFlow { service.removeCoupon(it) }

    /** The cart becomes an order awaiting payment; answers its payment page and the new cart's id. */
    fun checkout(): Flow<CheckoutModel> = flow {
        emit(service.checkout(cartId()).data ?: CheckoutModel())
    }

    /** After paying, the device fills the new cart that checkout gave. */
    fun onPaymentCompleted(newCartId: Long) {
        cartShared.setCartId(newCartId)
        cartShared.updateCount(0, true)
    }

    fun updateNotes(id: Long, notes: String): Flow<CartModel> = cartFlow { service.updateItem(it, id, mapOf("notes" to notes)) }

    fun updateFiles(id: Long, files: List<String>): Flow<CartModel> = cartFlow { service.updateItem(it, id, mapOf("files" to files)) }

    /** Sends each of [files] to the cart line [id]; emits the cart that keeps them (as it is, when none is picked). */
    fun uploadFiles(id: Long, files: List<java.io.File>): Flow<CartModel> = cartFlow { cartId ->
        files.map { file ->
            service.uploadFile(cartId, id, file.name, file.asRequestBody("application/octet-stream".toMediaType()))
        }.lastOrNull() ?: service.fetchCart(cartId)
    }

    fun loadLoyaltyProgram(): Flow<LoyaltyProgram> = flow { emit(service.loadLoyaltyProgram().data ?: LoyaltyProgram()) }

    /** Exchanges points for the prize in this device's cart; emits the program with the points left. */
    fun redeemPrize(prizeId: Long): Flow<LoyaltyProgram> = flow {
        emit(service.redeemPrize(cartId(), mapOf("prizeId" to prizeId)).data ?: LoyaltyProgram())
    }

    fun cancelPrize(): Flow<CartModel> = cartFlow { service.cancelPrize(it) }

    /** Keeps [cart] as the cart this device fills (a quick buy's cart, with its buy-now flag). */
    fun generateCart(cart: GenerateCart) = cartShared.saveCart(cart)

    /** A cart line's quantity and options, chosen again in the options sheet; the answer with the server's message. */
    fun updateItem(id: Long, quantity: Int, options: List<SelectedOption>): Flow<ResponseModel<CartModel>> = flow {
        val answer = service.updateItem(cartId(), id, mapOf("quantity" to quantity, "options" to options))
        answer.data?.let { cartShared.updateCount(it.count, true) }
        emit(answer)
    }

    /** Uploads [file] under [name] for the image option [optionId]; the answer holds its address ("filePath"). */
    fun uploadOptionImage(optionId: Long, file: java.io.File, name: String): Flow<ResponseModel<com.google.gson.JsonObject>> = flow {
        val part = okhttp3.MultipartBody.Part.createFormData("file", name, file.asRequestBody("image/*".toMediaTypeOrNull()))
        emit(service.uploadOptionImage(optionId, part))
    }
}
