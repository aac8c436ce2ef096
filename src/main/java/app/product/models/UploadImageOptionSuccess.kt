/*
 * Carries the url of an uploaded option image as a parcelable action whose parcel form is that
 * single string. Equality and hash follow the url alone, so two instances with the same url
 * compare equal. ParcelCreatorFactory kind 0 rebuilds it the same way CREATOR does.
 */
package app.product.models

import app.splash.SplashAction
import android.os.Parcel
import android.os.Parcelable

class UploadImageOptionSuccess(@JvmField val url: String) : SplashAction() {
    companion object {
        /**
         * Reads back the url that writeToParcel wrote.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UploadImageOptionSuccess> =
            object : Parcelable.Creator<UploadImageOptionSuccess> {
                override fun createFromParcel(parcel: Parcel) = UploadImageOptionSuccess(parcel.readString()!!)
                // newArray returns an array of nulls of the given size for the framework to fill.
                override fun newArray(size: Int) = arrayOfNulls<UploadImageOptionSuccess>(size)
            }
    }
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadImageOptionSuccess) return false
        return url == other.url
    }

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = "OnUploadImageOptionSuccess(url=$url)"

    /**
     * Only url is written. CREATOR reads it back with readString()!!.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(url)
    }
}
