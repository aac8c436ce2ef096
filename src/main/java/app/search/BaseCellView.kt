package app.search

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Base of the app's cell views: a frame that each cell inflates its own layout into. */
open class BaseCellView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
