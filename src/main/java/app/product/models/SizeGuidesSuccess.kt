/*
 * Carries a list of size guides as a parcelable action. Two instances are equal when their lists
 * hold equal guides in the same order.
 */
package app.product.models

import app.splash.SplashAction
import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.ProductDetails
import graphics.DrawableUtils as ParcelHelpers

class SizeGuidesSuccess(@JvmField val sizeGuidesList: ArrayList<ProductDetails.SizeGuides>) : SplashAction() {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeGuidesSuccess) return false
        return sizeGuidesList == other.sizeGuidesList
    }

    override fun hashCode(): Int = sizeGuidesList.hashCode()

    override fun toString(): String = "OnGetTableSizeSuccess(sizeGuidesList=$sizeGuidesList)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the list size, then each guide in order
        val iterator = ParcelHelpers.writeSizeAndIterate(sizeGuidesList, out)
        // Each element is cast back to SizeGuides and writes itself with the caller's flags.
        while (iterator.hasNext()) {
            (iterator.next() as ProductDetails.SizeGuides).writeToParcel(out, flags)
        }
    }

    companion object {
        /**
         * SizeGuidesCreator must read the size first and then that many guides, in the order that
         * writeToParcel used.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SizeGuidesSuccess> = SizeGuidesCreator()
    }
}
