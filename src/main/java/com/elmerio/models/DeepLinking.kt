package com.elmerio.models

import android.net.Uri

/**
 * A link into the store: the kind of screen it opens and the name it gives in its path; [id] is
 * the id the store resolves that name to.
 */
data class DeepLinking(val type: Type, val slug: String, var id: String? = null) {

    enum class Type { Product, Category, Brand }

    companion object {
        /** The screen that a store link opens ("…/products/{name}", "…/categories/{name}", "…/brands/{name}"), or null. */
        @JvmStatic
        fun parseUrlToDestination(url: String?): DeepLinking? {
            val segments = Uri.parse(url ?: return null).pathSegments
            if (segments.size < 2) return null
            val type = when (segments[segments.size - 2]) {
                "products" -> Type.Product
                "categories" -> Type.Category
                "brands" -> Type.Brand
                else -> return null
            }
            return DeepLinking(type, segments.last())
        }
    }
}
