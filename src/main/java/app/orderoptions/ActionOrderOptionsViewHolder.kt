package app.orderoptions

import androidx.recyclerview.widget.RecyclerView
import databinding.CellActionOrderOptionsBinding

/** The holder of an action offered on an order. */
class ActionOrderOptionsViewHolder(val binding: CellActionOrderOptionsBinding) : RecyclerView.ViewHolder(binding.root)
