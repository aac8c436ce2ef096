/*
 * A table layout rebuilt from a product on each setData call. It adds a label and value row for
 * each field present, with labels taken from the products page words. Only the size guide row
 * responds to taps.
 */
package com.elmerio.features.store.productDetails.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TableLayout
import android.widget.TableRow
import app.prefs2.LanguageWordsProvider
import com.elmerio.models.ProductDetails
import com.elmerio.views.widgets.ElmerioTextView

/** The table of a product's weight and sizes: its weight, its SKU, and its size guide, whose tap tells [onTableSizeClicked]. */
class WeightAndSizeTableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TableLayout(context, attrs) {

    var onTableSizeClicked: (() -> Unit)? = null

    fun setData(product: ProductDetails) {
        // Clears the rows from an earlier call, so repeated calls do not stack them.
        removeAllViews()
        val words = LanguageWordsProvider(context).getWords().pages.products
        product.weightLabel?.let { row(words["weight"], it) }
        // A null or empty SKU adds no row. A null weight label also adds none, but an empty one
        // still does.
        product.sku?.takeIf { it.isNotEmpty() }?.let { row(words["sku"], it) }
        // A null hasSizeGuide counts as no guide. This row's value cell is left empty.
        if (product.hasSizeGuide == true) row(words["size_guide"], "").setOnClickListener { onTableSizeClicked?.invoke() }
    }

    private fun row(title: String?, value: String) = TableRow(context).also { row ->
        row.addView(ElmerioTextView(context).apply { text = title })
        row.addView(ElmerioTextView(context).apply { text = value })
        addView(row)
    }
}
