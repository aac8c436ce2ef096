package app.brands

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.o_2

/** A brand's small cell, for a row of brands: a small logo over its name. */
class LikeView(context: Context) : LikeClickListener(context, o_2.t0(56f), o_2.t0(56f)) {
    init {
        layoutParams = RecyclerView.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }
}
