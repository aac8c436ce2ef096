/*
 * Shows product images, videos and 3D models in a list that repeats endlessly once it holds two or
 * more items. setItems stores the corner and width flags and the images, then rebinds all rows.
 * onBindViewHolder maps the wrapped position to an image and loads it. It rounds the corners
 * according to the flags, shows the play overlay and 3D switch by image type and API level, and
 * sets the click and switch listeners.
 */
package productdetails

import android.annotation.SuppressLint
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.config.fa
import app.core.config.onClick
import app.databinding.SwitchItemBinding
import callbacks.ImageClickCallback
import com.google.gson.internal.ViewHelpers
import app.product.views.ProductImageViewHolder
import app.product.views.ThreeDSwitchListener
import app.product.views.VideoClickLambda
import com.elmerio.models.ProductDetails
import com.elmerio.muraduc.R

class ImageSliderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<ProductDetails.Image>()
    private var roundedCorners = false
    private var fullWidth = false
    var clickListener: ImageClickCallback? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newList: ArrayList<ProductDetails.Image>, roundedCorners: Boolean, fullWidth: Boolean) {
        this.roundedCorners = roundedCorners
        this.fullWidth = fullWidth
        // Items are replaced with the new list, and all rows are rebound so the new flags apply.
        if (items !== newList) {
            items.clear()
            items.addAll(newList)
        }
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        // One image gives 1 row and none gives 0. More give Int.MAX_VALUE rows, so the slider
        // appears endless.
        return if (items.size == 1) 1 else if (items.isEmpty()) 0 else Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ProductImageViewHolder
        // Positions are wrapped: with 3 images, position 8 shows items[2].
        val image = items[position % items.size]
        // The callback receives the raw adapter position, not the index into items.
        viewHolder.videoListener = {url, type ->
            clickListener?.invoke(position, url, type)
        }
        val radius = ViewHelpers.dpToPxFloat(8f)
        with(viewHolder.binding) {
            ViewHelpers.loadProductImage(ivImage, image.url)
            if (roundedCorners) {
                if (fullWidth)
                    ViewHelpers.roundCornersMasked(ivImage, radius, radius, 0f, 12)
                else
                    ViewHelpers.roundCornersMasked(ivImage, 0f, radius, radius, 5)
            }


            // the overlay shows an icon glyph from the icon font, chosen by code point
            when (image.type) {
                ProductDetails.ImageType.Image360 -> {
                    btnPlayOverlay.visibility = View.GONE
                }
                ProductDetails.ImageType.Video -> {
                    btnPlayOverlay.visibility = View.VISIBLE
                    btnPlayOverlay.text = 61025.fa()
                }
                ProductDetails.ImageType.Image3D -> {
                    // 3D content gets its overlay and switch only on Android 9 (API level P) and
                    // newer. Older devices hide both.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        btnPlayOverlay.visibility = View.VISIBLE
                        btnPlayOverlay.text = 59808.fa()
                    } else {
                        btnPlayOverlay.visibility = View.GONE
                    }
                }
                else -> {
                }
            }

            toggleSwitch.visibility =
                if (image.type == ProductDetails.ImageType.Image3D && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) View.VISIBLE else View.GONE
            // Listeners are set again on every bind, so a recycled holder acts on its current
            // image.
            root.onClick(VideoClickLambda(viewHolder, image))
            toggleSwitch.setOnCheckedChangeListener(ThreeDSwitchListener(viewHolder, image))
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating against the parent without attaching keeps the XML root's layout params.
        val binding = DataBindingUtil.inflate<SwitchItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.cell_slider_image,
            parent,
            false
        )
        return ProductImageViewHolder(binding)
    }
}
