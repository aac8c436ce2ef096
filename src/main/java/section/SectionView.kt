package section

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.gson.internal.ViewHelpers

/** One page of a sectioned list: the images of the page, one under the other, filling it. */
class SectionView(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /** Shows the page's items; each one is an image URL. */
    fun setData(items: ArrayList<*>) {
        removeAllViews()
        for (item in items) {
            val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            addView(image, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
            ViewHelpers.loadImage(image, item?.toString(), null, 6)
        }
    }
}
