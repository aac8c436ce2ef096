package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The bar above a product list that holds its sorting choice. */
class SortingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
