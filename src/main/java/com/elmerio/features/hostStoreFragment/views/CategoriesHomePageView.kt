package com.elmerio.features.hostStoreFragment.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The place beside the search field for the store's categories. */
class CategoriesHomePageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
