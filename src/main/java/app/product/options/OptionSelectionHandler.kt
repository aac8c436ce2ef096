package app.product.options

import com.elmerio.models.ProductOption

/**
 * When a value row in the bottom sheet is tapped, update its selection, recompute the summary
 * title and forward to the external callback.
 */
internal class OptionSelectionHandler(private val holder: CheckboxOptionViewHolder) :
    Function2<ProductOption.OptionValue, Boolean, Unit> {
    override fun invoke(selected: ProductOption.OptionValue, isChecked: Boolean) {
        val common = holder.languageWords.common?.elements
        holder.binding.tvSelectOptionName.text = common?.get("select")

        // Only the first value with a matching id changes; if none matches, the list stays as it
        // is but the external callback still fires.
        holder.optionValues.find { it.id == selected.id }?.isSelected = isChecked
        val selectedNames = ArrayList(holder.optionValues.filter { it.isSelected })
        holder.binding.tvSelectOptionName.text = holder.joinSelectedNames(selectedNames)

        // Runs after the list flags and the title are updated, so the receiver sees the new
        // selection state.
        holder.onValueSelected?.invoke(selected, isChecked)
    }
}
