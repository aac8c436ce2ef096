/*
 * Wraps the photos-layout binding as a RecyclerView row and gives its root fill-width, wrap-height
 * linear params once at construction.
 */
package app.home.holders2

import androidx.recyclerview.widget.RecyclerView
import app.core.config.LayoutSize
import app.databinding.CircleSquarePhotosBinding
import com.google.gson.internal.ViewHelpers

class LayoutViewHolder(val binding: CircleSquarePhotosBinding) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.layoutParams = ViewHelpers.linearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0, 12)
    }
}
