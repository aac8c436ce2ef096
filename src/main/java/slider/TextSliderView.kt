package slider

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.google.gson.internal.ViewHelpers

/** One page of the endless slider (the zoom gallery's): the image at its address, fitted to the page. */
class TextSliderView(context: Context) : AppCompatImageView(context) {
    init {
        scaleType = ImageView.ScaleType.FIT_CENTER
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun setData(text: String) {
        ViewHelpers.loadImage(this, text, null, 6)
    }
}
