package app.brands

import androidx.recyclerview.widget.RecyclerView

/** The holder of a brand's small cell. */
class LikeViewHolder(val view: LikeView) : RecyclerView.ViewHolder(view)
