package com.elmerio.models

/** An image by its address (or, picked on the device, its content as base64). */
data class ImageModel(val url: String? = null, val b64: String? = null) : android.os.Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(b64)
    }

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<ImageModel> {
            override fun createFromParcel(source: android.os.Parcel) = ImageModel(source.readString(), source.readString())
            override fun newArray(size: Int) = arrayOfNulls<ImageModel>(size)
        }
    }
}
