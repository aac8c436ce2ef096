/*
 * Keeps a single cart as Gson JSON under the "cart" key of the default shared preferences. Every
 * read goes through getCart. setCartId and updateCount load that cart, change it and write the
 * whole object back. clearCart drops the key, after which getCart returns null.
 */
package app.prefs2

import android.content.Context
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.elmerio.models.GenerateCart
import java.io.StringReader

class CartStorage(private val context: Context) {

    fun saveCart(cart: GenerateCart) {
        context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE)
            .edit()
            .putString("cart", Gson().toJson(cart)).apply()
    }


    /**
     * An absent key reads as an empty string, which Gson parses to null, so the safe cast then
     * returns null.
     */
    fun getCart(): GenerateCart? {
        return Gson().fromJson<Any>(
            JsonReader(
                StringReader(
                    context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE)
                        .getString("cart", "")?:""
                )
            ).apply { isLenient = true }, GenerateCart::class.java
        ) as? GenerateCart
    }



    /**
     * When no cart is stored, a new GenerateCart is created so the id is still kept; either way
     * assign becomes true.
     */
    fun setCartId(id: Long) {
        context.getSharedPreferences(
            PreferenceManager.getDefaultSharedPreferencesName(context),
            Context.MODE_PRIVATE
        ).edit().putString("cart",
            Gson().toJson(
                getCart()?.apply {
                    cartId = id
                    assign=true
                } ?: run {
                    GenerateCart().apply {
                        cartId = id
                        assign=true
                    }
                })).apply()
    }

    /**
     * Falls back to 0 when no cart is stored.
     */
    fun getCartId(): Number {
        return this.getCart()?.cartId ?: 0
    }

    /**
     * A non-null count replaces the stored one, and null moves it by one, e.g. 3 becomes 4 when
     * increase is true. Nothing is saved when no cart exists.
     */
    fun updateCount(count: Int?, increase: Boolean) {
        getCart()?.let {
            it.count = count ?: run {
                if (increase)
                    it.count + 1
                else
                    it.count - 1
            }
            saveCart(it)
        }
    }

    /** Keeps [id] as the device's cart when there is one. */
    fun saveCartIdOrNothing(id: Long?) {
        id?.let { setCartId(it) }
    }

    fun clearCart(){
        context.getSharedPreferences(
            PreferenceManager.getDefaultSharedPreferencesName(context),
            Context.MODE_PRIVATE
        ).edit().remove("cart").apply()
    }
}
