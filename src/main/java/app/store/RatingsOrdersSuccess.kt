/*
 * A splash action that carries a list of order ratings and has hand-written Parcelable support.
 * Writing emits every item as an OrderRating, and CREATOR rebuilds the list by reading a count and
 * then that many ratings.
 */
package app.store

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.elmerio.models.OrderRating

import utils.DrawableUtils

import java.util.ArrayList

import app.splash.SplashAction

data class RatingsOrdersSuccess(val ratings: ArrayList<Any?>) : SplashAction() {

    override fun describeContents() = 0

    override fun toString() = "GetRatingsOrdersSuccess(ratings=$ratings)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads an Int count before the items, so the written layout must begin
        // with that count. Every item must be an OrderRating, or the cast throws.
        for (item in DrawableUtils.iterateForParcel(ratings, dest)) {
            (item as OrderRating).writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingsOrdersSuccess> =
            object : Parcelable.Creator<RatingsOrdersSuccess> {
                override fun createFromParcel(parcel: Parcel) =
                    RatingsOrdersSuccess(ArrayList<Any?>(List(parcel.readInt()) { parcelableCreator<OrderRating>().createFromParcel(parcel) }))
                override fun newArray(size: Int) = arrayOfNulls<RatingsOrdersSuccess>(size)
            }
    }
}
