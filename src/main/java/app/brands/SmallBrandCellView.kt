package app.brands

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.ViewHelpers

/** A brand's small cell, for a row of brands: a small logo over its name. */
class SmallBrandCellView(context: Context) : BrandCellView(context, ViewHelpers.dpToPx(56f), ViewHelpers.dpToPx(56f)) {
    init {
        layoutParams = RecyclerView.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }
}
