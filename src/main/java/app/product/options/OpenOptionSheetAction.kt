/*
 * Click action for a radio option row: it opens a fresh selection bottom sheet whose choices flow
 * back through OptionSheetSelectionHandler into the holder.
 */
package app.product.options

import android.view.View
import app.product.optionsheet.OptionSheetArguments
import com.google.gson.internal.ViewHelpers
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.productOptions.subControllers.SelectOptionBottomSheetFragment
import com.elmerio.models.ProductOption

/**
 * Opens the [SelectOptionBottomSheetFragment] for a single radio `option` row, wiring the
 * selection callback to sync the holder and arguments bundle.
 */
internal class OpenOptionSheetAction(
    private val option: ProductOption,
    private val holder: RadioOptionViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        // If the context's activity is not a MainActivity, the elvis `return` exits before show,
        // so the sheet is built but never displayed.
        SelectOptionBottomSheetFragment().apply {
            onSelectionChanged = OptionSheetSelectionHandler(holder, this@OpenOptionSheetAction.option, this)
            // The holder's selectedValue is read at tap time, so the sheet opens showing the
            // current choice.
            arguments = OptionSheetArguments.build(this@OpenOptionSheetAction.option, holder.selectedValue, true)
        }.show((ViewHelpers.findActivity(holder.binding.root.context) as? MainActivity)?.supportFragmentManager ?: return, "SelectOptionBottomSheetFragment")
    }
}
