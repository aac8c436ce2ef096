package com.elmerio.features.store.categories.subControllers

import android.view.View
import com.google.android.material.tabs.TabLayout

/** Makes the tab row as tall as its tallest tab's title. */
fun TabLayout.updateTabsHeight() {
    val tallest = (0 until tabCount).mapNotNull { getTabAt(it)?.customView }.maxOfOrNull {
        it.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        it.measuredHeight
    } ?: return
    layoutParams = layoutParams.apply { height = tallest + paddingTop + paddingBottom }
}
