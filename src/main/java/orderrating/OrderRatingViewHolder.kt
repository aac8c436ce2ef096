package orderrating

import androidx.recyclerview.widget.RecyclerView
import app.search.MultiTypeAdapter
import databinding.CellOrderRatingBinding

/** A row of the orders to rate; [adapter] holds its click callback and the language words. */
class OrderRatingViewHolder(val adapter: MultiTypeAdapter, val binding: CellOrderRatingBinding) : RecyclerView.ViewHolder(binding.root)
