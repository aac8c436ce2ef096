package com.elmerio.views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import com.elmerio.views.widgets.ElmerioTextView
import com.google.gson.internal.ViewHelpers

/** A product's quantity between a minus and a plus button. */
class QuantityItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val minusView = ElmerioTextView(context).apply { text = "-"; gravity = Gravity.CENTER; minWidth = ViewHelpers.dpToPx(40f); minHeight = ViewHelpers.dpToPx(40f) }
    private val countView = EditText(context).apply { gravity = Gravity.CENTER; inputType = InputType.TYPE_CLASS_NUMBER }
    private val plusView = ElmerioTextView(context).apply { text = "+"; gravity = Gravity.CENTER; minWidth = ViewHelpers.dpToPx(40f); minHeight = ViewHelpers.dpToPx(40f) }

    /** The field that shows the quantity, where it can also be typed. */
    val editText: EditText get() = countView

    /** The most that the plus button goes to. */
    var maxQuantity: Int = Int.MAX_VALUE

    /** Hears the quantity that the minus and plus buttons set. */
    var onChangeQuantity: ((Int) -> Unit)? = null

    var quantity: Int = 1
        set(value) {
            field = value
            countView.setText(value.toString())
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(minusView)
        addView(countView)
        addView(plusView)
        quantity = 1
        minusView.setOnClickListener { if (quantity > 1) { quantity--; onChangeQuantity?.invoke(quantity) } }
        plusView.setOnClickListener { if (quantity < maxQuantity) { quantity++; onChangeQuantity?.invoke(quantity) } }
    }

    @JvmName("changeQuantity")
    fun setQuantity(value: Int) {
        quantity = value
    }

    @JvmName("currentQuantity")
    fun getQuantity(): Int = quantity

    @JvmName("changeMaxQuantity")
    fun setMaxQuantity(value: Int) {
        maxQuantity = value
    }

    @JvmName("changeOnChangeQuantity")
    fun setOnChangeQuantity(listener: (Int) -> Unit) {
        onChangeQuantity = listener
    }
}
