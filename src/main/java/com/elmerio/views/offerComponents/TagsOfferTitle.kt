package com.elmerio.views.offerComponents

import android.content.Context
import android.util.AttributeSet
import com.elmerio.views.widgets.ElmerioTextView

/** The title of an offer's tags. */
class TagsOfferTitle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ElmerioTextView(context, attrs)
