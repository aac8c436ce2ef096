/*
 * Stand-in for the app's analytics, whose services can't be had here: only what the app calls. Each event is
 * written to the log instead of being sent.
 */
package analytics

import android.content.Context
import android.util.Log
import com.elmerio.models.Product

object Analytics {

    /** A product put in the cart from a list. */
    @JvmStatic
    fun trackAddToCart(product: Product, context: Context) {
        Log.i("Analytics", "add_to_cart ${product.id} ${product.name}")
    }
}
