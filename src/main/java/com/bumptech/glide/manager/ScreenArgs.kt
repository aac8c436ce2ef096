package com.bumptech.glide.manager

import android.os.Bundle
import androidx.core.os.bundleOf
import com.elmerio.models.Brand

/** Argument bundles of the store's screens, as safe-args would build them. */
object ScreenArgs {

    /** A blog article's screen: its name and its id. */
    @JvmStatic
    fun blogArticle(name: String, id: String): Bundle = bundleOf("name" to name, "id" to (id.toLongOrNull() ?: 0L))

    /** A brand's page. */
    @JvmStatic
    fun brandDetails(brand: Brand): Bundle = bundleOf("brand" to brand)
}
