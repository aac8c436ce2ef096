/*
 * A parcelable action that wraps one ProductDetails. Parceling is delegated entirely to that
 * object's own writeToParcel.
 */
package app.product.models

import android.os.Parcel
import app.splash.SplashAction
import app.creators.ParcelCreator
import com.elmerio.models.ProductDetails

data class GetProductDetails(val productDetails: ProductDetails) : SplashAction() {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Nothing is written before or after the details, so the reading side must start directly
        // with the ProductDetails content.
        productDetails.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(26)
    }
}
