/*
 * A parcelable action that carries a product's comments. The list size is written first, then each
 * Comment in list order.
 */
package app.product.models

import android.os.Parcel
import app.splash.SplashAction
import app.creators.ParcelCreator
import graphics.DrawableUtils
import com.elmerio.models.Comment

data class GetProductComments(val comments: ArrayList<Comment>) : SplashAction() {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val iterator = DrawableUtils.writeSizeAndIterate(comments, dest)
        // Each element is cast to Comment when it is written, so any list holding another type
        // fails here.
        while (iterator.hasNext()) {
            (iterator.next() as Comment).writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(25)
    }
}
