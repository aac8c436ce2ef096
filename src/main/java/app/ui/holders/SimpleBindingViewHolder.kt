/*
 * Exposes a colour-cell binding as a RecyclerView holder whose item view is the binding's root.
 */
package app.ui.holders

import androidx.recyclerview.widget.RecyclerView

import databinding.CellColorBinding as ColorCellBinding

class SimpleBindingViewHolder(val binding:ColorCellBinding):RecyclerView.ViewHolder(binding.root)
