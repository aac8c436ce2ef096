package com.elmerio.features.hostStoreFragment.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The store's ads banner above a screen. */
class AppAdsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** The view's parts: the container that its ads go in. */
    val binding = Parts(this)

    class Parts(val adContainer: android.view.ViewGroup)
}
