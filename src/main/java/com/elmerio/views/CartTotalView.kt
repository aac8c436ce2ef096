package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The cart's totals and its checkout button, under the cart's items. */
class CartTotalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
