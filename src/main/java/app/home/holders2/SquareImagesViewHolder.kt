package app.home.holders2

import androidx.recyclerview.widget.RecyclerView
import app.core.config.EllipsizeMode
import app.core.config.LayoutSize
import app.core.config.ViewUtils
import app.databinding.SquareImagesBinding
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.HomePageModel

class SquareImagesViewHolder(val binding: SquareImagesBinding, dimensionDesign : HomePageModel.ImageDimensionDesign?, layoutDesign : HomePageModel.CountSquareImagesDesign?) : RecyclerView.ViewHolder(binding.root) {

    init {
        // ordinal + 1 is the design's count of photos a row (single, double, triple), as the section's grid takes it; a null
        // design falls to else and then to width / 4.
        when (layoutDesign?.ordinal?.plus(1)) {
            1 -> {
                // Case 1 height is half of screenSize().second when horizontal and the full value
                // otherwise.
                val height = if (dimensionDesign == HomePageModel.ImageDimensionDesign.horizontal) ViewUtils.screenSize().second / 2 else ViewUtils.screenSize().second / 1
                binding.root.layoutParams = ViewHelpers.linearParams(LayoutSize.FILL, null, 0, height, 6)
            }
            else -> {
                // Designs 2, 3 and any other split screenSize().second by 2, 3 and 4, e.g. 1080 →
                // 540, 360, 270.
                val width = when (layoutDesign?.ordinal?.plus(1)) {
                    2 -> ViewUtils.screenSize().second / 2
                    3 -> ViewUtils.screenSize().second / 3
                    else -> ViewUtils.screenSize().second / 4
                }
                // Non-horizontal tiles are 1.5 times as tall as wide, e.g. 360 → 540.
                val height = if (dimensionDesign == HomePageModel.ImageDimensionDesign.horizontal) width else (width * 1.5).toInt()
                binding.root.layoutParams = ViewHelpers.linearParams(null, null, width, height, 3)
            }
        }
        val rounderImageRadius = ViewHelpers.dpToPxFloat(8.0f)
        ViewHelpers.roundCorners(binding.rounderImage, rounderImageRadius, rounderImageRadius, rounderImageRadius, rounderImageRadius)
        ViewHelpers.limitLines(binding.tvTitle, -1, 2, EllipsizeMode.END)
    }

}
