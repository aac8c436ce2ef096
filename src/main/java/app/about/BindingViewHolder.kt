/*
 * Wraps an AbstractIconTextBinding as a RecyclerView holder and, on creation, gives its root
 * LayoutSize.FILL width and LayoutSize.WRAP height.
 */
package app.about

import androidx.recyclerview.widget.RecyclerView
import app.core.config.LayoutSize
import app.databinding.AbstractIconTextBinding
import com.google.gson.internal.ViewHelpers

class BindingViewHolder(val binding: AbstractIconTextBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        val layoutParams = ViewHelpers.linearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0, 12)
        binding.root.layoutParams = layoutParams
    }
}
