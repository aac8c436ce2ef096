/*
 * Passes screen views, add-to-cart events and named events to one shared FirebaseAnalytics
 * instance, each as an event name with a small bundle of parameters; the instance must be assigned
 * before any log call.
 */
package analytics

import android.content.Context
import androidx.core.os.bundleOf
import com.elmerio.models.Product
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's analytics wrapper: it hands the screens' events to the analytics service. */
object Analytics {

    /**
     * Unset until assigned; a log call before that throws UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @JvmStatic
    fun logScreen(screenName: String, screenTitle: String) {
        firebaseAnalytics.logEvent("screen_view", bundleOf("screen_name" to screenName, "screen_class" to screenTitle))
    }

    @JvmStatic
    fun trackAddToCart(product: Product, context: Context) {
        firebaseAnalytics.logEvent("add_to_cart", bundleOf("item_id" to product.id, "item_name" to product.name))
    }

    @JvmStatic
    fun logAddToCart(product: com.elmerio.models.ProductDetails, context: Context?) {
        firebaseAnalytics.logEvent("add_to_cart", bundleOf("item_id" to product.id, "item_name" to product.name))
    }

    @JvmStatic
    fun logEvent(event: String, screenTitle: String? = null) {
        // A null screenTitle still goes into the bundle under its key.
        firebaseAnalytics.logEvent(event, bundleOf("screen_title" to screenTitle))
    }
}
