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

    /** The analytics service's event log: logs each event with its parameters. */
    @JvmField
    val firebaseAnalytics = EventLog()

    class EventLog {
        fun logEvent(name: String, params: android.os.Bundle) {
            Log.i("Analytics", "$name $params")
        }
    }
}
