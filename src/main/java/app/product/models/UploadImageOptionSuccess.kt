package app.product.models

import app.splash.SplashAction
import android.os.Parcel
import android.os.Parcelable

class UploadImageOptionSuccess(@JvmField val url: String) : SplashAction() {
    companion object {
        /**
         * The unchecked cast holds only while kind 0 in ParcelCreatorFactory builds
         * UploadImageOptionSuccess.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<UploadImageOptionSuccess> =
            app.creators.ParcelCreator(28) as Parcelable.Creator<UploadImageOptionSuccess>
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
     * Only url is written. Kind 0 reads it back with readString()!!.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(url)
    }
}
