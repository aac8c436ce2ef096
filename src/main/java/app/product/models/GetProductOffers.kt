/*
 * A parcelable action that carries a product's special offers. The list size is written first,
 * then each offer in order.
 */
package app.product.models

import android.os.Parcel
import app.splash.SplashAction
import app.creators.ParcelCreator
import graphics.DrawableUtils
import com.elmerio.models.SpecialOffer

data class GetProductOffers(val offers: ArrayList<SpecialOffer>) : SplashAction() {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val iterator = DrawableUtils.writeSizeAndIterate(offers, dest)
        // Each element is cast to SpecialOffer when it is written, so a list holding another type
        // fails here.
        while (iterator.hasNext()) {
            (iterator.next() as SpecialOffer).writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(27)
    }
}
