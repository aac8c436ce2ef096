/*
 * Shows a horizontally scrolling row of chips, one TextView per category, which setCategories
 * rebuilds. A tap recolours the chips through select and then reports the position and category to
 * onCategoryClick. The selected field holds the index that was last highlighted.
 */
package com.elmerio.features.hostStoreFragment.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import app.core.config.AppTheme
import com.elmerio.models.StoreCategory
import com.google.gson.internal.ViewHelpers

/** The row of the store's categories on the home page; the chosen one is drawn in the store's colour. */
class CategoriesHomePageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : HorizontalScrollView(context, attrs) {

    /**
     * Holds only the TextView chips that setCategories adds, and select relies on this when it
     * casts each child.
     */
    private val row = LinearLayout(context)
    var onCategoryClick: ((position: Int, category: StoreCategory) -> Unit)? = null
    var selected = 0
        private set

    init {
        isHorizontalScrollBarEnabled = false
        addView(row)
    }

    /**
     * Old chips are cleared first, so a second call replaces the row instead of appending to it.
     * Each click listener captures its own position.
     */
    fun setCategories(categories: List<StoreCategory>) {
        row.removeAllViews()
        categories.forEachIndexed { position, category ->
            row.addView(TextView(context).apply {
                text = category.name
                setPadding(ViewHelpers.dpToPx(12f), ViewHelpers.dpToPx(6f), ViewHelpers.dpToPx(12f), ViewHelpers.dpToPx(6f))
                setOnClickListener {
                    select(position)
                    onCategoryClick?.invoke(position, category)
                }
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                marginEnd = ViewHelpers.dpToPx(8f)
            })
        }
        // Highlights the first chip without calling onCategoryClick. For an empty list, selected
        // still becomes 0 and no chip is coloured.
        select(0)
    }

    /**
     * Every chip is repainted, so the old highlight is cleared. A position past the last chip
     * still sets selected but colours no chip.
     */
    private fun select(position: Int) {
        selected = position
        for (i in 0 until row.childCount) {
            val chip = row.getChildAt(i) as TextView
            val chosen = i == position
            chip.setTextColor(if (chosen) 0xFFFFFFFF.toInt() else 0xFF000000.toInt())
            chip.background = GradientDrawable().apply {
                cornerRadius = ViewHelpers.dpToPxFloat(16f)
                setColor(if (chosen) AppTheme.primaryColor else 0xFFEEEEEE.toInt())
            }
        }
    }
}
