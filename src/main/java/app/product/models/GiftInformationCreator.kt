/*
 * Rebuilds GetGiftInformation from a parcel in the same order GetGiftInformation.writeToParcel
 * writes it: images first, then texts. Each list starts with a flag int, and 0 gives null. Any
 * other flag is followed by a size and then the items.
 */
package app.product.models

import android.os.Parcel
import android.os.Parcelable
import graphics.DrawableUtils
import com.elmerio.models.ImageModel
import com.elmerio.models.ProductDetails.GiftIText

class GiftInformationCreator : Parcelable.Creator<GetGiftInformation> {
    override fun createFromParcel(source: Parcel): GetGiftInformation {
        val giftImages: ArrayList<ImageModel>?
        if (source.readInt() == 0) {
            giftImages = null
        } else {
            val size = source.readInt()
            val _giftImages = ArrayList<ImageModel>(size)
            var index = 0
            // The loop keeps index at readInto's return value and stops only when that value
            // equals size exactly. For size 3 it ends once readInto returns 3.
            while (index != size) {
                index = DrawableUtils.readInto(ImageModel.CREATOR, source, _giftImages, index, 1)
            }
            giftImages = _giftImages
        }

        val giftTexts: ArrayList<GiftIText>?
        if (source.readInt() == 0) {
            giftTexts = null
        } else {
            val size = source.readInt()
            val _giftTexts = ArrayList<GiftIText>(size)
            var index = 0
            while (index != size) {
                index = DrawableUtils.readInto(GiftIText.CREATOR, source, _giftTexts, index, 1)
            }
            giftTexts = _giftTexts
        }

        return GetGiftInformation(
            giftImagesList = giftImages,
            giftTextsList = giftTexts,
        )
    }

    /**
     * Returns an array of the requested length with every slot null, as the Parcelable.Creator
     * contract asks.
     */
    override fun newArray(size: Int): Array<GetGiftInformation?> {
        return arrayOfNulls(size)
    }
}
