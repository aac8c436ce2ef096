/*
 * Holds a switch row whose toggle gets a font weight and a rounded, translucent background once
 * per holder.
 */
package app.product.views

import android.content.res.ColorStateList
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SwitchItemBinding
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.ProductDetails
import graphics.DrawableUtils

class ProductImageViewHolder(val binding: SwitchItemBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.toggleSwitch.apply {
            ViewHelpers.setFontWeight(this, 1)
            // rounded background with a translucent light fill
            background = DrawableUtils.createGradientDrawable(0, 0, -1, ViewHelpers.dpToPxFloat(180f)).apply {
                setColor(ColorStateList.valueOf(0xD9F8F8F8.toInt()))
            }
        }
    }
    /**
     * VideoClickLambda calls this with the video url and image type. If it is null, video taps are
     * ignored.
     */
    var videoListener: ((String, ProductDetails.ImageType) -> Unit)? = null
}
