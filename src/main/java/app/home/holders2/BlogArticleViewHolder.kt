/*
 * Shows one blog article as a RecyclerView row. The constructor runs once per holder: it styles
 * the card background, rounds and sizes the image, and sets the text line limits and root layout
 * params according to the given BlogDesign. bind then only fills in the text and the image for
 * each article, so nothing set by the design changes after construction.
 */
package app.home.holders2

import android.content.res.ColorStateList
import androidx.recyclerview.widget.RecyclerView
import app.core.config.EllipsizeMode
import app.core.config.LayoutSize
import app.core.config.ViewUtils
import app.databinding.ProfileHeaderBinding
import graphics.DrawableUtils
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.BlogArticle
import androidx.constraintlayout.widget.ConstraintLayout

class BlogArticleViewHolder(
    val binding: ProfileHeaderBinding,
    blogDesign: BlogDesign
) : RecyclerView.ViewHolder(binding.root) {
    var onItemClick: ((BlogArticle) -> Unit)? = null

    init {
        // The card background and the image share one 8dp radius. The image gets that radius on
        // its first two corners and zero on the other two, so only one edge of the picture is
        // rounded.
        val cornerRadius = ViewHelpers.dpToPxFloat(8.0f)
        val background = DrawableUtils.createDrawable(0, 0, -1, cornerRadius)
        background.setColor(ColorStateList.valueOf(-1))
        binding.container.background = background

        ViewHelpers.roundCorners(binding.ivArticleImage, cornerRadius, cornerRadius, 0.0f, 0.0f)
        // Image height is screenSize().second / 2.5 truncated to Int, e.g. 1080 → 432.
        binding.ivArticleImage.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, (ViewUtils.screenSize().second.toDouble() / 2.5).toInt())

        // Carousel shows three summary lines and every other design shows two. Both branches cap
        // the author name at one line with an end ellipsis.
        when (blogDesign) {
            BlogDesign.carousel -> {
                binding.autoTextView.setLines(3)
                ViewHelpers.limitLines(binding.tvAuthorName.textView, -1, 1, EllipsizeMode.END)
            }
            else -> {
                binding.autoTextView.setLines(2)
                ViewHelpers.limitLines(binding.tvAuthorName.textView, -1, 1, EllipsizeMode.END)
            }
        }

        binding.root.layoutParams = when (blogDesign) {
            BlogDesign.carousel -> {
                val screenWidth = ViewUtils.screenSize().second
                // Carousel width argument is 80% of screenSize().second, e.g. 1080 - 216 = 864,
                // before ViewHelpers.pxToInt.
                ViewHelpers.linearParams(
                    null,
                    LayoutSize.WRAP,
                    ViewHelpers.pxToInt(screenWidth.toFloat() - (screenWidth * 0.2).toFloat()),
                    0,
                    9
                )
            }
            else -> ViewHelpers.linearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0, 12)
        }
    }

    /**
     * Sets the summary, the creation time shown as the primaryAction title and the author.
     */
    fun bind(newItem: BlogArticle) {
        binding.autoTextView.text = newItem.summary
        binding.primaryAction.setTitle(newItem.createdAt)
        binding.tvAuthorName.setTitle(newItem.author)
        // A null or empty image clears the drawable, so a recycled holder does not keep the
        // previous article's picture.
        if (!newItem.image.isNullOrEmpty()) {
            ViewHelpers.loadImage(binding.ivArticleImage, newItem.image, null, 6)
        } else {
            binding.ivArticleImage.setImageDrawable(null)
        }
    }
}
