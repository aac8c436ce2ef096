package com.elmerio.views.pagerIndicator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.config.AppTheme
import com.google.gson.internal.ViewHelpers

/** A row of dots under a paged list; the dot of the page in view is drawn in the store's colour. */
class PagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    var selected = 0
        private set

    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var attachedView: RecyclerView? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /** Shows [count] dots and follows [recyclerView]'s page; an infinite list wraps its position onto the dots. */
    fun attachToRecyclerView(recyclerView: RecyclerView, count: Int, isInfinite: Boolean) {
        removeAllViews()
        repeat(count) {
            addView(View(context), LayoutParams(ViewHelpers.dpToPx(8f), ViewHelpers.dpToPx(8f)).apply { setMargins(ViewHelpers.dpToPx(3f), 0, ViewHelpers.dpToPx(3f), 0) })
        }
        select(0)
        scrollListener?.let { attachedView?.removeOnScrollListener(it) }
        attachedView = recyclerView
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val position = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: return
                if (position == RecyclerView.NO_POSITION || count == 0) return
                select(if (isInfinite) position % count else position)
            }
        }.also { recyclerView.addOnScrollListener(it) }
    }

    private fun select(position: Int) {
        selected = position
        for (i in 0 until childCount) {
            getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == position) AppTheme.primaryColor else 0xFFDDDDDD.toInt())
            }
        }
    }
}
