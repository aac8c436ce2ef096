/*
 * Rebuilds SizeGuidesSuccess from a parcel. Unlike GiftInformationCreator, there is no leading
 * null flag: the first int is the size, so the list is never null.
 */
package app.product.models

import android.os.Parcel
import android.os.Parcelable
import graphics.DrawableUtils
import com.elmerio.models.ProductDetails.SizeGuides

class SizeGuidesCreator : Parcelable.Creator<SizeGuidesSuccess> {
    override fun createFromParcel(source: Parcel): SizeGuidesSuccess {
        val size = source.readInt()
        val sizeGuidesList = ArrayList<SizeGuides>(size)
        var index = 0
        // With size 0 the loop is skipped and the list stays empty. Otherwise it ends when
        // readInto returns exactly size.
        while (index != size) {
            index = DrawableUtils.readInto(SizeGuides.CREATOR, source, sizeGuidesList, index, 1)
        }

        return SizeGuidesSuccess(
            sizeGuidesList = sizeGuidesList,
        )
    }

    override fun newArray(size: Int): Array<SizeGuidesSuccess?> {
        return arrayOfNulls(size)
    }
}
