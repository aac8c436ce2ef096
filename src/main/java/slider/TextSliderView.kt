package slider

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView

/** One text of an endless text slider. */
class TextSliderView(context: Context) : AppCompatTextView(context) {
    init {
        gravity = Gravity.CENTER
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setData(text: String) {
        this.text = text
    }
}
