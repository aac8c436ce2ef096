/*
 * Shows one bill row as a ConstraintLayout, with a name pinned to the start and an amount pinned
 * to the end. The currency symbol is read from default shared preferences once, when the view is
 * built. A boolean XML attribute picks the font weight for both texts at inflation. bindData then
 * fills the row from a Price or, when there is none, from a tax.
 */
package com.elmerio.features.store.orders.sections

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.preference.PreferenceManager
import com.google.gson.internal.ViewHelpers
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
        layoutParams = ViewHelpers.linearParams(LayoutSize.WRAP, LayoutSize.WRAP)
    }
    private val nameView = TextView(context).apply {
        id = View.generateViewId()
        textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        setTextColor(Color.BLACK)
        layoutParams = ViewHelpers.linearParams(null, null, 0, 0, 0)
    }
    /** The row's name and its amount. */
    val title: TextView get() = nameView
    val price: TextView get() = priceView

    /**
     * Read only once per instance, so later changes to "current_symbol" do not reach rows that
     * already exist. The elvis also covers a stored null, so the symbol is never null.
     */
    private val currencySymbol = run {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val storedSymbol = sharedPreferences.getString("current_symbol", "SAR")
        storedSymbol ?: "SAR"
    }

    init {
        // Index 0 is the first attribute declared in R.styleable.PriceView, and it defaults to
        // false when the XML omits it. The array must be recycled after the read and before it is
        // discarded.
        val arr = context.theme.obtainStyledAttributes(attrs, R.styleable.PriceView, 0, 0)
        val isCouponDiscountNeeded = arr.getBoolean(0, false)
        arr.recycle()
        // Both texts get the same weight, so the name and the amount always match.
        if (isCouponDiscountNeeded) {
            ViewHelpers.setFontWeight(priceView, 1)
            ViewHelpers.setFontWeight(nameView, 1)
        } else {
            ViewHelpers.setFontWeight(priceView, 0)
            ViewHelpers.setFontWeight(nameView, 0)
        }

        // The children are added before any constraint is set, because the constraints refer to
        // their generated ids.
        addView(priceView)
        addView(nameView)

        setBackgroundResource(R.drawable.line_divider_without_background)

        // Pinned to the parent's top, bottom and end, the amount sits vertically centred at the
        // end edge.
        ViewHelpers.constrain(this, priceView.id, ConstraintSet.PARENT_ID, ConstraintSet.TOP, ConstraintSet.TOP)
        ViewHelpers.constrain(this, priceView.id, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, ConstraintSet.BOTTOM)
        ViewHelpers.constrain(this, priceView.id, ConstraintSet.PARENT_ID, ConstraintSet.END, ConstraintSet.END)
        // The name's end is tied to the amount's start, so a long name stops before the amount
        // instead of running over it.
        ViewHelpers.constrain(this, nameView.id, ConstraintSet.PARENT_ID, ConstraintSet.TOP, ConstraintSet.TOP)
        ViewHelpers.constrain(this, nameView.id, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, ConstraintSet.BOTTOM)
        ViewHelpers.constrain(this, nameView.id, ConstraintSet.PARENT_ID, ConstraintSet.START, ConstraintSet.START)
        ViewHelpers.constrain(this, nameView.id, priceView.id, ConstraintSet.END, ConstraintSet.START)
    }

    fun bindData(price: Price?, billName: String?, tax: OrderDetails.Amounts.Tax? = null) {
        // The name is set first so the tax branch can append to it. Setting a null name leaves an
        // empty text, so a tax of 15.0 then gives " (% 15.0)".
        nameView.text = billName
        if (price != null) {
            // When the price exists but its amount is null, the amount text keeps whatever it
            // showed before.
            price.amount?.let { priceView.text = it.toDouble().toPrice(currencySymbol) }
        } else if (tax != null) {
            // Without a price, the tax amount is shown and its percentage is appended to the name;
            // a row with neither (an order without amounts) shows its name alone
            nameView.text = "${nameView.text} (% ${tax?.percent ?: 0.0})"
            tax!!.amount!!.amount?.let { priceView.text = it.toDouble().toPrice(currencySymbol) }
        }
    }

}
