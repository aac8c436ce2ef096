/*
 * Forwards a list and a Parcel to graphics.DrawableUtils.writeSizeAndIterate.
 */
package utils

import android.os.Parcel

object DrawableUtils {
    fun iterateForParcel(items: List<*>, dest: Parcel): Iterator<*> = graphics.DrawableUtils.writeSizeAndIterate(items, dest)
}
