package com.elmerio.features.store.orders.sections

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.preference.PreferenceManager
import com.google.gson.internal.o_2
import com.elmerio.models.OrderDetails
import com.elmerio.models.Price
import com.elmerio.muraduc.R
import app.core.config.LayoutSize
import helpers.toPrice

class PriceView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val priceView = TextView(context).apply {
        id = View.generateViewId()
        setTextColor(Color.BLACK)
        layoutParams = o_2.m0(LayoutSize.WRAP, LayoutSize.WRAP)
    }
    private val nameView = TextView(context).apply {
        id = View.generateViewId()
        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        setTextColor(Color.BLACK)
        layoutParams = o_2.m0(null, null, 0, 0, 0)
    }
    /** The row's name and its amount. */
    val title: TextView get() = nameView
    val price: TextView get() = priceView

    private val currencySymbol = run {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val storedSymbol = sharedPreferences.getString("current_symbol", "SAR")
        storedSymbol ?: "SAR"
    }

    init {
        val arr = context.theme.obtainStyledAttributes(attrs, R.styleable.PriceView, 0, 0)
        val isCouponDiscountNeeded = arr.getBoolean(0, false)
        arr.recycle()
        if (isCouponDiscountNeeded) {
            o_2.T0(priceView, 1)
            o_2.T0(nameView, 1)
        } else {
            o_2.T0(priceView, 0)
            o_2.T0(nameView, 0)
        }

        addView(priceView)
        addView(nameView)

        setBackgroundResource(R.drawable.line_divider_without_background)

        o_2.W0(this, priceView.id, ConstraintSet.PARENT_ID, ConstraintSet.TOP, ConstraintSet.TOP)
        o_2.W0(this, priceView.id, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, ConstraintSet.BOTTOM)
        o_2.W0(this, priceView.id, ConstraintSet.PARENT_ID, ConstraintSet.END, ConstraintSet.END)
        o_2.W0(this, nameView.id, ConstraintSet.PARENT_ID, ConstraintSet.TOP, ConstraintSet.TOP)
        o_2.W0(this, nameView.id, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, ConstraintSet.BOTTOM)
        o_2.W0(this, nameView.id, ConstraintSet.PARENT_ID, ConstraintSet.START, ConstraintSet.START)
        o_2.W0(this, nameView.id, priceView.id, ConstraintSet.END, ConstraintSet.START)
    }

    fun bindData(price: Price?, billName: String?, tax: OrderDetails.Amounts.Tax? = null) {
        nameView.text = billName
        if (price != null) {
            price.amount?.let { priceView.text = it.toDouble().toPrice(currencySymbol) }
        } else {
            // Without a price, the tax amount is shown and its percentage is appended to the name
            nameView.text = "${nameView.text} (% ${tax?.percent ?: 0.0})"
            tax!!.amount!!.amount?.let { priceView.text = it.toDouble().toPrice(currencySymbol) }
        }
    }

}
