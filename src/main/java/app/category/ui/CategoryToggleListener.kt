/*
 * Handles a click on a category row. A category with no items, or a child category with items, is
 * passed to the view holder's callbacks. A top-level category with items expands or collapses in
 * place. Each toggle flips the shared isOpen flag on the StoreCategory, swaps the arrow icon,
 * animates the nested list's height and sets the row background, so isOpen must match the screen
 * before each click.
 */
package app.category.ui

import android.view.View
import android.view.animation.Animation
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.StoreCategory
import com.elmerio.muraduc.R

/**
 * Listener for expanding or collapsing categories
 */
class CategoryToggleListener(
    private val category: StoreCategory,
    private val viewHolder: CategoryViewHolder,
    private val isChild: Boolean,
    private val keepBackground: Boolean
) : (View) -> Unit {

    override fun invoke(view: View) {
        // A null items list and an empty one are both treated as leaves. If the matching callback
        // is null, the click does nothing.
        if (category.items.isNullOrEmpty()) {
            viewHolder.onLeafClick?.invoke(category)
        } else if (isChild) {
            viewHolder.onSubClick?.invoke(category)
        } else {
            toggleCategory()
        }
    }

    private fun toggleCategory() {
        if (category.isOpen) {
            collapseCategory()
        } else {
            expandCategory()
        }
    }

    private fun collapseCategory() {
        viewHolder.binding.apply {
            image.setImageResource(R.drawable.ic_arrow)
            category.isOpen = !category.isOpen
            list.apply {
                val height = measuredHeight
                val closeAnimation: Animation = HeightAnimation(this, height, 0)
                // The duration in ms equals the height in dp: 300 px at density 2.0 gives 150 ms,
                // and toLong drops any fraction.
                closeAnimation.duration =
                    (height / context.resources.displayMetrics.density).toLong()
                startAnimation(closeAnimation)
            }
            if (!keepBackground) {
                root.setBackgroundColor(ViewHelpers.resolveColor(R.color.white, root))
            }
        }
    }

    private fun expandCategory() {
        viewHolder.binding.apply {
            image.setImageResource(R.drawable.ic_arrow_down)
            category.isOpen = !category.isOpen
            list.apply {
                // The list is measured at the parent's exact width with unbounded height, which
                // gives its full content height before it is shown.
                val widthSpec = View.MeasureSpec.makeMeasureSpec(
                    (parent as View).width,
                    View.MeasureSpec.EXACTLY
                )
                val heightSpec = View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
                measure(widthSpec, heightSpec)
                val height = measuredHeight
                // Setting 1 px first stops the list from showing at full height before the
                // animation's first frame.
                layoutParams.height = 1
                visibility = View.VISIBLE
                val animation: Animation = HeightAnimation(this, height, 1)
                animation.duration = (height / context.resources.displayMetrics.density).toLong()
                startAnimation(animation)
            }
            root.setBackgroundColor(ViewHelpers.resolveColor(R.color.lighter_border, root))
        }
    }
}
