/*
 * Holds a PlainBinding row for a RecyclerView, along with an optional click callback that takes an
 * untyped argument and may stay null.
 */
package app.category.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PlainBinding as SimpleItemBinding

/**
 * ViewHolder for items using SimpleItemBinding
 */
class SimpleItemViewHolder(val binding: SimpleItemBinding) : RecyclerView.ViewHolder(binding.root) {
    var onClick: ((Any?) -> Unit)? = null

    companion object {
        const val viewType = 0
    }
}
