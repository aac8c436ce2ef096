package app.brands

import androidx.recyclerview.widget.RecyclerView

/** The holder of a brand's small cell. */
class SmallBrandViewHolder(val view: SmallBrandCellView) : RecyclerView.ViewHolder(view)
