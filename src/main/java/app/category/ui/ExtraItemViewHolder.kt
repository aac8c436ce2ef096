/*
 * Holds a BaseCardItemBinding for a RecyclerView row, along with an optional click callback that
 * takes an untyped argument.
 */
package app.category.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseCardItemBinding

/**
 * ViewHolder for items using BaseCardItemBinding
 */
class ExtraItemViewHolder(val binding: BaseCardItemBinding) : RecyclerView.ViewHolder(binding.root) {
    var onClick: ((Any?) -> Unit)? = null

    companion object {
        const val viewType = 0
    }
}
