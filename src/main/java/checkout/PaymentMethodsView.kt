/*
 * Lays out payment methods as a centered, wrapping row of items inside a full-width FrameLayout.
 * It does this through a RecyclerView with a flexbox layout manager and 8dp item spacing. The view
 * owns the MultiTypeAdapter, and setData replaces its items with the given list.
 */
package checkout

import adapters.MultiTypeAdapter
import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.core.config.LayoutSize
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.PaymentMethodModel
import decorations.ItemSpacingDecoration

class PaymentMethodsView(context: Context) : FrameLayout(context) {
    val adapter = MultiTypeAdapter(1).apply {
        // Stable ids let the RecyclerView match items across setData calls.
        setHasStableIds(true)
    }

    init {
        addView(RecyclerView(context, null).apply {
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW).apply {
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.CENTER
            }
            addItemDecoration(
                ItemSpacingDecoration(
                ViewHelpers.dpToPx(8.0f)
                )
            )
            // The this@PaymentMethodsView label is needed because inside apply, adapter alone
            // would refer to the RecyclerView's own property.
            adapter = this@PaymentMethodsView.adapter
            layoutParams = ViewHelpers.frameParams(LayoutSize.FILL, LayoutSize.WRAP)
        })
        layoutParams = ViewHelpers.frameParams(LayoutSize.FILL, LayoutSize.WRAP)
    }

    internal fun setData(paymentMethods: ArrayList<Any>) {
        adapter.setItems(paymentMethods)
    }
}
