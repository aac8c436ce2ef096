/*
 * Inflates the categories-and-search layout into this frame and exposes its data binding to
 * callers.
 */
package com.elmerio.features.hostStoreFragment.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.CategoriesSearchBinding
import com.elmerio.muraduc.R

/** The bar under the store's toolbar: its categories and its search field. */
class CategoriesAndSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * The layout is inflated with attachToRoot false and then added with addView, so the binding's
     * root ends up as a child of this frame.
     */
    val binding: CategoriesSearchBinding =
        DataBindingUtil.inflate<CategoriesSearchBinding>(LayoutInflater.from(context), R.layout.view_categories_and_search, this, false).also { addView(it.root) }
}
