/*
 * Handles a value tap in a SectionOptionView: it moves the selected flag, relabels the section,
 * rebinds the whole list and forwards both values to the view's onItemClick. Any exception is
 * printed and swallowed.
 */
package app.product.options

import com.elmerio.models.ProductOption

/**
 * Handles option value selection — updates selected state, title and notifies adapter.
 */
internal class SectionOptionSelectListener(
    private val parent: SectionOptionView,
    private val option: ProductOption,
) : (ProductOption.OptionValue, ProductOption.OptionValue) -> Unit {
    override fun invoke(selected: ProductOption.OptionValue, previous: ProductOption.OptionValue) {
        try {
            // Clearing before setting means that reselecting the same value leaves it selected.
            previous.isSelected = false
            selected.isSelected = true
            parent.titleView.text = parent.buildLabel(option, selected.name)
            parent.adapter.notifyDataSetChanged()
            parent.onItemClick?.invoke(selected, previous)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
