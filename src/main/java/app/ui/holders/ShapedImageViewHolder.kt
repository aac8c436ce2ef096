/*
 * Sets up the bound image once at construction: a square of 60 dp when isLarge is true or 45 dp
 * otherwise, all four corners rounded by 8 dp, and a stroke in the primary colour for the enabled
 * state.
 */
package app.ui.holders

import android.content.res.ColorStateList

import androidx.recyclerview.widget.RecyclerView

import app.databinding.ImageTextBinding

import com.google.gson.internal.ViewHelpers

class ShapedImageViewHolder(val binding:ImageTextBinding, val isLarge: Boolean):RecyclerView.ViewHolder(binding.root){
    init {
       val cornerSize = ViewHelpers.dpToPxFloat(8.0f)
       val imageSize = ViewHelpers.dpToPx(if (isLarge) 60.0f else 45.0f)
        binding.image.also {
            it.layoutParams.height = imageSize
            it.layoutParams.width = imageSize
            ViewHelpers.roundCorners(it, cornerSize, cornerSize, cornerSize, cornerSize)
            it.strokeColor = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(ViewHelpers.primaryColor())
            )
        }
    }
}
