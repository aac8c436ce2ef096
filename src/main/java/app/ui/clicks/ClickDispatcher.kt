/*
 * Opens the values sheet when a checkbox option's row is tapped. The sheet gets the option as its
 * arguments and hands confirmed choices to an OptionSelectionHandler bound to the row's holder.
 */
package app.ui.clicks

import android.view.View
import app.product.optionsheet.OptionSheetArguments
import app.product.options.CheckboxOptionViewHolder
import app.product.options.OptionSelectionHandler
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.productOptions.subControllers.SelectOptionBottomSheetFragment
import com.elmerio.models.ProductOption
import com.google.gson.internal.ViewHelpers

/** A checkbox option with many values: opens the values sheet, whose choices reach the row. */
internal class ClickDispatcher(
    private val kind: Int,
    private val option: ProductOption,
    private val holder: CheckboxOptionViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The sheet is shown only when the view's context leads to a MainActivity, whose fragment
        // manager hosts it; otherwise the tap does nothing.
        SelectOptionBottomSheetFragment().apply {
            onSelectionConfirmed = OptionSelectionHandler(holder)
            arguments = OptionSheetArguments.build(this@ClickDispatcher.option, ProductOption.OptionValue(), false)
        }.show((ViewHelpers.findActivity(view.context) as? MainActivity)?.supportFragmentManager ?: return, "SelectOptionBottomSheetFragment")
    }
}
