/*
 * Shows a list of images as cells, each bound through a CallbackViewHolder. A cell with a url
 * loads that image and can offer a remove icon, while a cell without one shows an add placeholder
 * that fires onAddClick. setImages replaces the whole list. Remove taps only report the cell's
 * position through the callbacks, so the caller must pass a new list to change what is shown.
 */
package app.productoptions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCallbackBinding
import app.ui.holders.CallbackViewHolder
import app.core.config.ViewUtils
import com.elmerio.models.ImageModel

class UploadImageAdapter(private val removable: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries may be null or have no url, and both show as an empty slot.
     */
    private val images = ArrayList<ImageModel?>()
    var onRemoveClick: (() -> Unit)? = null
    var onAddClick: (() -> Unit)? = null

    fun setImages(newList: List<ImageModel?>) {
        images.clear()
        images.addAll(newList)
        // An empty list still gets one blank cell, so the add placeholder always shows. For
        // example, setImages(emptyList()) gives an item count of 1.
        if (images.isEmpty())
            images.add(ImageModel())
        notifyDataSetChanged()
    }

    override fun getItemCount() = images.size

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as CallbackViewHolder
        // The position is read when the tap happens, not when the cell is bound, so it stays
        // correct after items shift.
        holder.onRetryClick = { onRemoveClick?.invoke(); onRemoveAt?.invoke(holder.bindingAdapterPosition) }
        holder.onDismissClick = onAddClick
        val imagePath = images[position]
        val binding = holder.binding
        // The remove icon's tap goes through the holder's callback, so it runs both onRemoveClick
        // and onRemoveAt.
        binding.ivRemoveImage.setOnClickListener { holder.onRetryClick?.invoke() }
        if (imagePath?.url != null) {
            // An image is present: hide the add placeholder and load it
            binding.addImageLayout.visibility = View.GONE
            // When removable is false, the icon's visibility is never changed here.
            if (removable)
                binding.ivRemoveImage.visibility = View.VISIBLE
            com.google.gson.internal.ViewHelpers.loadImage(binding.ivAttachment, imagePath.url, null, 6)
            // This drops any add listener the recycled holder kept from an earlier empty slot.
            binding.root.setOnClickListener(null)
        } else {
            // Empty slot: show the add placeholder and let the whole cell pick an image
            binding.ivAttachment.setImageDrawable(null)
            binding.addImageLayout.visibility = View.VISIBLE
            if (removable)
                binding.ivRemoveImage.visibility = View.GONE
            // Tapping anywhere on the empty cell runs onAddClick, which was wired in as
            // onDismissClick above.
            ViewUtils.setClickListener(binding.root) { holder.onDismissClick?.invoke() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCallbackBinding.inflate(inflater)
        return CallbackViewHolder(binding)
    }

    /** Told the position of the image whose remove icon is tapped (the cart line's upload sheet). */
    var onRemoveAt: ((Int) -> Unit)? = null

    /** The images of these addresses (picked files' uris too). */
    @JvmName("setImagePaths")
    fun setImages(paths: List<String>) = setImages(ArrayList<ImageModel?>(paths.map { ImageModel(it) }))
}
