package app.product.options

import com.elmerio.features.store.productOptions.subControllers.SelectOptionBottomSheetFragment
import com.elmerio.models.ProductOption

/**
 * Selection handler installed on the bottom sheet fragment opened from a radio option row.
 * Receives the newly chosen value plus the previously selected one and refreshes the holder.
 */
internal class OptionSheetSelectionHandler(
    private val holder: RadioOptionViewHolder,
    private val option: ProductOption,
    private val fragment: SelectOptionBottomSheetFragment
) : Function2<ProductOption.OptionValue, ProductOption.OptionValue, Unit> {
    override fun invoke(newValue: ProductOption.OptionValue, oldValue: ProductOption.OptionValue) {
        holder.binding.tvSelectOptionName.text = newValue.name
        holder.selectedValue = newValue
        // The new flag is set before the old one is cleared. If both share an id, the value ends
        // up unselected.
        option.values?.find { it.id == holder.selectedValue.id }?.isSelected = true
        option.values?.find { it.id == oldValue.id }?.isSelected = false
        holder.onValueSelected?.invoke(newValue, oldValue)
        // Runs last, once the option's flags are final, so the sheet redraws the settled
        // selection.
        fragment.refreshSelection()
    }
}
