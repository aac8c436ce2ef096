package app.home.holders2

import androidx.recyclerview.widget.RecyclerView

/** Holds one store feature's cell. */
class StoreFeatureViewHolder(val view: StoreFeatureView) : RecyclerView.ViewHolder(view)
