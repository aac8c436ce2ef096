package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.elmerio.views.widgets.ElmerioTextView

/** A product's quantity between a minus and a plus button. */
class QuantityItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val minusView = ElmerioTextView(context).apply { text = "-"; gravity = Gravity.CENTER }
    private val countView = ElmerioTextView(context).apply { gravity = Gravity.CENTER }
    private val plusView = ElmerioTextView(context).apply { text = "+"; gravity = Gravity.CENTER }

    var quantity: Int = 1
        set(value) {
            field = value
            countView.text = value.toString()
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(minusView)
        addView(countView)
        addView(plusView)
        quantity = 1
        minusView.setOnClickListener { if (quantity > 1) quantity-- }
        plusView.setOnClickListener { quantity++ }
    }
}
