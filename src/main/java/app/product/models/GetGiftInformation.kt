/*
 * A parcelable action that carries a product's gift images and gift texts. Either list may be
 * null, and the parcel keeps null apart from empty.
 */
package app.product.models

import android.os.Parcel
import app.splash.SplashAction
import graphics.DrawableUtils as ParcelWriter
import com.elmerio.models.ImageModel
import com.elmerio.models.ProductDetails.GiftIText

data class GetGiftInformation(
    val giftImagesList: ArrayList<ImageModel>?,
    val giftTextsList: ArrayList<GiftIText>?,
) : SplashAction() {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // GiftInformationCreator reads a flag int, with 0 meaning null, then a size and the items.
        // The images-then-texts order here must stay in step with it.
        if (giftImagesList == null) {
            dest.writeInt(0)
        } else {
            val iterator = ParcelWriter.writeSizedIterator(dest, 1, giftImagesList)
            while (iterator.hasNext()) {
                (iterator.next() as ImageModel).writeToParcel(dest, flags)
            }
        }

        if (giftTextsList == null) {
            dest.writeInt(0)
        } else {
            val iterator = ParcelWriter.writeSizedIterator(dest, 1, giftTextsList)
            while (iterator.hasNext()) {
                (iterator.next() as GiftIText).writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = GiftInformationCreator()
    }
}
