package graphics

import android.graphics.drawable.GradientDrawable

/** Shapes drawn behind the app's views. */
object DrawableUtils {

    /** A shape (GradientDrawable's shape constant) with a stroke and rounded corners; its fill is set by the caller. */
    @JvmStatic
    fun createDrawable(shape: Int, strokeWidth: Int, strokeColor: Int, cornerRadius: Float): GradientDrawable =
        GradientDrawable().apply {
            this.shape = shape
            setStroke(strokeWidth, strokeColor)
            this.cornerRadius = cornerRadius
        }

    @JvmStatic
    fun createGradient(shape: Int, strokeWidth: Int, strokeColor: Int, cornerRadius: Float): GradientDrawable =
        createDrawable(shape, strokeWidth, strokeColor, cornerRadius)

    @JvmStatic
    fun createGradientDrawable(shape: Int, strokeWidth: Int, strokeColor: Int, cornerRadius: Float): GradientDrawable =
        createDrawable(shape, strokeWidth, strokeColor, cornerRadius)

    @JvmStatic
    fun createShape(shape: Int, strokeWidth: Int, strokeColor: Int, cornerRadius: Float): GradientDrawable =
        createDrawable(shape, strokeWidth, strokeColor, cornerRadius)

    /** Writes the size of [list] (-1 for none) to [dest], then hands its items over to be written. */
    @JvmStatic
    fun writeSizeAndIterate(list: List<*>?, dest: android.os.Parcel): Iterator<Any?> {
        dest.writeInt(list?.size ?: -1)
        return list.orEmpty().iterator()
    }

    /** Writes [flag] (a list is there) and the size of [list] to [dest], then hands its items over to be written. */
    @JvmStatic
    fun writeSizedIterator(dest: android.os.Parcel, flag: Int, list: List<*>): Iterator<Any?> {
        dest.writeInt(flag)
        dest.writeInt(list.size)
        return list.iterator()
    }

    /** Reads one item of [creator] from [source] into [list]; the next index ([index] + [step]). */
    @JvmStatic
    fun <T> readInto(creator: android.os.Parcelable.Creator<T>, source: android.os.Parcel, list: ArrayList<T>, index: Int, step: Int): Int {
        list.add(creator.createFromParcel(source))
        return index + step
    }

    @JvmStatic
    fun createBorderDrawable(shape: Int, strokeWidth: Int, strokeColor: Int, cornerRadius: Float): GradientDrawable =
        createDrawable(shape, strokeWidth, strokeColor, cornerRadius)

    @JvmStatic
    fun createRoundedDrawable(shape: Int, strokeWidth: Int, strokeColor: Int, cornerRadius: Float): GradientDrawable =
        createDrawable(shape, strokeWidth, strokeColor, cornerRadius)
}
