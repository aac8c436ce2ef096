/*
 * RecyclerView adapter for a home-page block of photo tiles. Every tile is drawn either as a
 * square cell or as a circle cell, chosen for the whole list by squareImagesDesign. Binding loads
 * the item's image, shows or hides its link label, and styles the label's background and position
 * according to the title design. A tap passes the item's link to onItemClick. The design fields
 * are read when holders are created and bound, so they should be set before the list is shown.
 */
package ui

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.HomePageModel
import com.elmerio.muraduc.R
import app.core.config.ViewUtils
import app.databinding.CircleSquarePhotosBinding
import app.databinding.SquareImagesBinding
import graphics.DrawableUtils
import app.home.holders2.LayoutViewHolder
import app.home.holders2.SquareImagesViewHolder

class SquareImagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds untyped items, but binding casts each one to HomePageModel.PhotoItem.
     */
    val items = ArrayList<Any>()
    /**
     * Receives the tapped item's link, which may be null.
     */
    var onItemClick: ((link: HomePageModel.Link?) -> Unit)? = null
    var squareImagesDesign: HomePageModel.SquareImagesDesign = HomePageModel.SquareImagesDesign.title_up
    var imageDimensionDesign: HomePageModel.ImageDimensionDesign = HomePageModel.ImageDimensionDesign.horizontal
    var countSquareImagesDesign: HomePageModel.CountSquareImagesDesign = HomePageModel.CountSquareImagesDesign.double_

    /**
     * Ids are the positions themselves, so an item moved to another index gets a different id.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemCount(): Int = items.size

    /**
     * Every position gets the same type: 1 for the circle design, 0 for every other design.
     */
    override fun getItemViewType(position: Int): Int {
        return if (squareImagesDesign == HomePageModel.SquareImagesDesign.circle) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> { // Default Square
                val binding = DataBindingUtil.inflate<SquareImagesBinding>(
                    LayoutInflater.from(parent.context), R.layout.cell_square_photos, parent, false, null
                )
                // The dimension and count designs are passed only when a holder is created.
                // Changing them later affects only holders created afterwards.
                SquareImagesViewHolder(binding, imageDimensionDesign, countSquareImagesDesign)
            }
            1 -> { // Circle
                val binding = DataBindingUtil.inflate<CircleSquarePhotosBinding>(
                    LayoutInflater.from(parent.context), R.layout.cell_square_photos_circle, parent, false, null
                )
                LayoutViewHolder(binding)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the current design instead of read from the holder. The safe
        // casts below skip binding when the two disagree.
        when (getItemViewType(position)) {
            0 -> { // Default Square
                val item = items[position] as HomePageModel.PhotoItem
                val squareHolder = holder as? SquareImagesViewHolder
                if (squareHolder != null) {
                    val design = squareImagesDesign
                    val binding = squareHolder.binding
                    val image = item.image
                    if (image != null) {
                        ViewHelpers.loadImage(binding.rounderImage, image, null, 6)
                    } else {
                        // Clearing the image stops a recycled holder from showing the previous
                        // item's picture.
                        binding.rounderImage.setImageDrawable(null)
                    }
                    val label = item.link?.label
                    // A label is drawn only if it is non-empty and the design is not title_none.
                    if (!label.isNullOrEmpty() && design != HomePageModel.SquareImagesDesign.title_none) {
                        // Corner radius of 8dp in pixels, applied to the two corners on the
                        // title's side.
                        val radius = ViewHelpers.dpToPxFloat(8.0f)
                        val drawable = DrawableUtils.createDrawable(0, 0, -1, 0.0f)
                        drawable.setColor(ColorStateList.valueOf(-1))
                        // Title position decides which corners are rounded and where the image is anchored
                        when (design) {
                            HomePageModel.SquareImagesDesign.title_down -> {
                                drawable.setCornerRadii(ViewHelpers.cornerRadii(0.0f, 0.0f, radius, radius))
                                ViewHelpers.constrain(binding.mainView, binding.imageContainer.id, binding.mainView.id, 3, 3)
                            }
                            HomePageModel.SquareImagesDesign.title_up -> {
                                drawable.setCornerRadii(ViewHelpers.cornerRadii(radius, radius, 0.0f, 0.0f))
                                ViewHelpers.constrain(binding.mainView, binding.imageContainer.id, binding.mainView.id, 4, 4)
                            }
                            HomePageModel.SquareImagesDesign.title_none -> {
                                binding.tvTitle.visibility = View.GONE
                            }
                            else -> {}
                        }
                        binding.tvTitle.background = drawable
                        val layout = binding.mainView
                        val title = binding.tvTitle
                        // The title is constrained to the main view on the 7 and 6 sides for every
                        // design that reaches here.
                        ViewHelpers.constrain(layout, title.id, layout.id, 7, 7)
                        ViewHelpers.constrain(layout, title.id, layout.id, 6, 6)
                        title.visibility = View.VISIBLE
                        title.text = item.link?.label
                    } else {
                        // Hiding here keeps a recycled holder from showing an earlier label.
                        binding.tvTitle.visibility = View.GONE
                    }
                    // The item is looked up again by the bind-time position when tapped. The link
                    // therefore comes from whatever item is at that index at that moment.
                    ViewUtils.onSafeClick(binding.root) {
                        onItemClick?.invoke((items[position] as HomePageModel.PhotoItem).link)
                    }
                }
            }
            // The circle cell uses the same image and label rules without a styled title
            // background or re-anchoring.
            1 -> { // Circle
                val item = items[position] as HomePageModel.PhotoItem
                val circleHolder = holder as? LayoutViewHolder
                if (circleHolder != null) {
                    val design = squareImagesDesign
                    val binding = circleHolder.binding
                    val image = item.image
                    if (image != null) {
                        ViewHelpers.loadImage(binding.rounderImage, image, null, 6)
                    } else {
                        binding.rounderImage.setImageDrawable(null)
                    }
                    val label = item.link?.label
                    if (!label.isNullOrEmpty() && design != HomePageModel.SquareImagesDesign.title_none) {
                        binding.tvTitle.visibility = View.VISIBLE
                        binding.tvTitle.text = item.link?.label
                    } else {
                        binding.tvTitle.visibility = View.GONE
                    }
                    ViewUtils.onSafeClick(binding.root) {
                        onItemClick?.invoke((items[position] as HomePageModel.PhotoItem).link)
                    }
                }
            }
        }
    }
}
