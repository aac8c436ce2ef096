/*
 * Reads the availability-notify model that the sheet fragment received under the "notify_model"
 * key, and returns a fresh default model when the arguments or the key are missing. Each call
 * reads the bundle again.
 */
package app.notifyme

import android.os.Build
import com.elmerio.features.store.notifyMe.NotifyMeSheetFragment
import com.elmerio.models.Product

/**
 * Extracts the [Product.AvailabilityNotify] from the fragment's arguments bundle,
 * falling back to an empty one.
 */
internal class NotifyModelProvider(private val fragment: NotifyMeSheetFragment) : () -> Product.AvailabilityNotify {
    override fun invoke(): Product.AvailabilityNotify {
        val bundle = fragment.arguments
        return bundle?.let {
            // On API 33 and up the typed BundleCompat lookup is used, and older versions use the
            // untyped getParcelable with a reified type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) androidx.core.os.BundleCompat.getParcelable(it, "notify_model", Product.AvailabilityNotify::class.java)
            else it.getParcelable<Product.AvailabilityNotify>("notify_model")
        }
            ?: Product.AvailabilityNotify()
    }
}
