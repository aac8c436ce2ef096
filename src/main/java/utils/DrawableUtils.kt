package utils

import android.os.Parcel

object DrawableUtils {
    /** Writes the size of [items] to [dest] and hands back their iterator, for the caller to write each. */
    fun iterateForParcel(items: List<*>, dest: Parcel): Iterator<*> {
        dest.writeInt(items.size)
        return items.iterator()
    }
}
