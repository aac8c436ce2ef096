package com.elmerio.features.hostStoreFragment.views

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.elmerio.models.AdModel
import com.google.gson.internal.ViewHelpers
import id.PrefsListReader

/** The store's ads banner above a screen: the ads that the store shell kept ("app_ads"), each its image, a tap opening its link. */
class AppAdsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /** The view's parts: the container that its ads go in. */
    val binding = Parts(this)

    class Parts(val adContainer: android.view.ViewGroup)

    init {
        orientation = VERTICAL
        PrefsListReader(context).getList(AdModel::class.java, "app_ads").forEach { ad ->
            addView(ImageView(context).apply {
                adjustViewBounds = true
                ViewHelpers.loadImage(this, ad.image)
                setOnClickListener { ad.url?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) } }
            }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }
}
