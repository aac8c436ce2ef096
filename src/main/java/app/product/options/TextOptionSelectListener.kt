/*
 * Handles a value tap in a TextOptionView by clearing the previous value's flag before setting the
 * new one, relabelling the title, rebinding the whole list and forwarding both values to
 * onItemClick. Exceptions are not caught here.
 */
package app.product.options

import com.elmerio.models.ProductOption

internal class TextOptionSelectListener(
    private val parent: TextOptionView,
    private val option: ProductOption,
) : (ProductOption.OptionValue, ProductOption.OptionValue) -> Unit {
    override fun invoke(selected: ProductOption.OptionValue, previous: ProductOption.OptionValue) {
        previous.isSelected = false
        selected.isSelected = true
        parent.titleView.text = parent.buildLabel(option, selected.name)
        parent.adapter.notifyDataSetChanged()
        parent.onItemClick?.invoke(selected, previous)
    }
}
