package navigation

import android.os.Bundle
import androidx.core.os.bundleOf

/** The arguments of the app's sheets. */
object BundleUtils {

    /** The payment sheet's: the page to open, and whether paying moves the device to a new cart. */
    fun paymentArgs(url: String, cartId: Long): Bundle =
        bundleOf("payment_url" to url, "with_generate_new_cart" to (cartId != 0L))
}
