package decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space of [edge] above the first item of a list and under its last. */
class EdgeSpacingDecoration(private val edge: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) outRect.top = edge
        if (position == (parent.adapter?.itemCount ?: 0) - 1) outRect.bottom = edge
    }
}
