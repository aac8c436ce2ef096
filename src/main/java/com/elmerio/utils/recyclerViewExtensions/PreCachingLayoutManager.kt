package com.elmerio.utils.recyclerViewExtensions

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A linear layout manager that lays out one extra screen of items ahead, so pages are ready before they scroll in. */
class PreCachingLayoutManager(context: Context? = null) : LinearLayoutManager(context) {
    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        val extra = if (orientation == HORIZONTAL) width else height
        extraLayoutSpace[0] = extra
        extraLayoutSpace[1] = extra
    }
}
