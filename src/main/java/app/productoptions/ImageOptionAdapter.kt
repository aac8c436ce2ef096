/*
 * Shows product option values as images with optional titles. Selection and out-of-stock state are
 * marked by the image stroke and the divider. Selection tracking and click reporting work as in
 * ColorOptionAdapter: the first bound selected item is recorded, and a tap passes it along with
 * the tapped value.
 */
package app.productoptions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding
import app.ui.holders.ShapedImageViewHolder
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.ProductOption

class ImageOptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<ProductOption.OptionValue>()
    /**
     * compact is passed to each holder as isLarge when the holder is created, so changing it later
     * affects only holders created afterwards. When it is true, titles are hidden.
     */
    var compact = false
    var onOptionClick: ((ProductOption.OptionValue, ProductOption.OptionValue) -> Unit)? = null
    var selectedValue = ProductOption.OptionValue()

    override fun getItemCount() = items.size
    override fun getItemId(position: Int): Long {
        return items[position].id?.hashCode()?.toLong() ?: 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ShapedImageViewHolder(
            binding = ImageTextBinding.inflate(LayoutInflater.from(parent.context)),
            isLarge = compact,
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ShapedImageViewHolder).apply {
            binding.title.isVisible = isLarge.not()
            val item = items[position]
            binding.title.text = item.name ?: ""
            ViewHelpers.loadImage(binding.image, item.imageURL, null, 6)
            if (item.isSelected) {
                // A selected item gets a 3dp stroke. Any other item gets none, which resets
                // recycled holders.
                binding.image.strokeWidth = ViewHelpers.dpToPxFloat(3f)
            } else {
                binding.image.strokeWidth = 0f
            }
            binding.divider.isVisible = item.isOutOfStock == true
            // The selection is recorded only while selectedValue.id is null, so the first selected
            // item bound wins.
            if (item.isSelected && selectedValue.id == null) {
                selectedValue = item
            }
            binding.root.setOnClickListener {
                onOptionClick?.invoke(item, selectedValue)
            }
        }
    }
}
