package ei

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The brand's page grid: the brand's header (the first row) spans the whole width, each product one column. */
class BrandGridSpanLookup(private val recyclerView: RecyclerView) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (recyclerView.adapter?.getItemViewType(position) == 2) (recyclerView.layoutManager as GridLayoutManager).spanCount else 1
}
