package app.store

import android.os.Parcel

import com.elmerio.models.OrderRating

import utils.DrawableUtils

import java.util.ArrayList

import app.product.models.ParcelCreatorFactory

import states.SplashAction

/**
 * Every entry in ratings must be an OrderRating. Writing to a parcel casts each one.
 */
data class RatingsOrdersSuccess(val ratings: ArrayList<Any?>) : SplashAction() {

    override fun describeContents() = 0

    override fun toString() = "GetRatingsOrdersSuccess(ratings=$ratings)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        for (item in DrawableUtils.iterateForParcel(ratings, dest)) {
            (item as OrderRating).writeToParcel(dest, flags)
        }
    }

    companion object {
        /**
         * Parcelable requires this field to rebuild the object from a parcel.
         */
        @JvmField
        val CREATOR = ParcelCreatorFactory(10)
    }
}
