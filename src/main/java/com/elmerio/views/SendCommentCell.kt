package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The row under a product's comments where the shopper writes one. */
class SendCommentCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
