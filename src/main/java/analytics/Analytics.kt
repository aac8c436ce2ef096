package analytics

import android.content.Context
import android.util.Log
import com.elmerio.models.Product

/**
 * The app's analytics wrapper (also imported as gl.Analytics and app.analytics.Analytics). The
 * analytics service is not rebuilt here: this wrapper only logs what it would send.
 */
object Analytics {

    /** A screen was shown. */
    @JvmStatic
    fun logScreen(screenName: String, screenTitle: String) {
        Log.i("Analytics", "screen $screenName: $screenTitle")
    }

    /** A product put in the cart from a list. */
    @JvmStatic
    fun trackAddToCart(product: Product, context: Context) {
        Log.i("Analytics", "add_to_cart ${product.id} ${product.name}")
    }

    /** A product put in the cart from its options sheet. */
    @JvmStatic
    fun logAddToCart(product: com.elmerio.models.ProductDetails, context: Context?) {
        Log.i("Analytics", "add_to_cart ${product.id} ${product.name}")
    }

    /** Something happened on a screen: an [event], with the screen's title when it has one. */
    @JvmStatic
    fun logEvent(event: String, screenTitle: String? = null) {
        Log.i("Analytics", "event $event: ${screenTitle.orEmpty()}")
    }

    /** The analytics service's own handle: only the user id is set through it here. */
    @JvmField
    val firebaseAnalytics = FirebaseAnalytics

    object FirebaseAnalytics {
        fun setUserId(id: String?) {
            Log.i("Analytics", "user $id")
        }

        fun logEvent(name: String, params: android.os.Bundle) {
            Log.i("Analytics", "$name $params")
        }
    }
}
