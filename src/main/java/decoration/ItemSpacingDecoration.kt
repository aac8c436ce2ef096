package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space around each item of a list: [top], [bottom], [left] and [right] around every item, and
 * [bottomSpacing] under every item but the last.
 */
class ItemSpacingDecoration(
    val top: Int = 0,
    val bottom: Int = 0,
    val left: Int = 0,
    val right: Int = 0,
    val bottomSpacing: Int = 0,
) : RecyclerView.ItemDecoration() {

    /** The same with a default-argument mask: a masked value is 0. */
    constructor(top: Int, bottom: Int, left: Int, right: Int, bottomSpacing: Int, mask: Int) : this(
        if (mask and 1 != 0) 0 else top, if (mask and 2 != 0) 0 else bottom, if (mask and 4 != 0) 0 else left,
        if (mask and 8 != 0) 0 else right, if (mask and 16 != 0) 0 else bottomSpacing,
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = position == (parent.adapter?.itemCount ?: 0) - 1
        outRect.set(left, top, right, bottom + if (last) 0 else bottomSpacing)
    }
}
