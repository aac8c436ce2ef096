/*
 * A parcelable action that carries the "you may like" products list, which is never null.
 */
package app.product.models

import android.os.Parcel
import android.os.Parcelable
import app.splash.SplashAction
import app.creators.ParcelCreator
import graphics.DrawableUtils
import com.elmerio.models.Product

data class GetMaybeYouLikeProducts(val products: ArrayList<Product>) : SplashAction() {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val iterator = DrawableUtils.writeSizeAndIterate(products, dest)
        while (iterator.hasNext()) {
            // writeParcelable also records each item's class name, unlike the sibling actions that
            // call writeToParcel directly, so the reading side has to match this form.
            dest.writeParcelable(iterator.next() as Parcelable, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(24)
    }
}
