/*
 * Binds the name of either a product tag or a blog tag into one row layout.
 */
package app.product.views

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseIconTextRowBinding
import com.elmerio.models.BlogTag
import com.elmerio.models.Tag

class TagViewHolder(val binding: BaseIconTextRowBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Any other type, including null, leaves the previous title unchanged.
     */
    fun bindItem(item: Any?) {
        if (item is Tag) {
            binding.titleView.text = item.name
        } else if (item is BlogTag) {
            binding.titleView.text = item.name
        }
    }
}
