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

    /** An event, with the title of the screen it happened on. */
    @JvmStatic
    fun logEvent(name: String, screenTitle: String = "") {
        Log.i("Analytics", "event $name: $screenTitle")
    }

    /** The analytics service's own handle: only the user id is set through it here. */
    val firebaseAnalytics = FirebaseAnalytics

    object FirebaseAnalytics {
        fun setUserId(id: String?) {
            Log.i("Analytics", "user $id")
        }
    }
}
