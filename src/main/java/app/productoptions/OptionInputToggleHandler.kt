/*
 * Handles a checkbox-style option value being ticked or unticked: it edits that row's inputValues,
 * refreshes the adapter's options from the current selected and changed values, then reports the
 * recalculated price.
 */
package app.productoptions

import app.core.config.ProductOptionUtils

class OptionInputToggleHandler(
    private val owner: ProductOptionsAdapter
) : Function2<com.elmerio.models.ProductOption.OptionValue, Boolean, Unit> {
    override fun invoke(theOptionValue: com.elmerio.models.ProductOption.OptionValue, isChecked: Boolean) {
            val idx = owner.items.indexOfFirst { it.values?.contains(theOptionValue) == true }
            // Ticking adds one entry. Unticking removes every equal entry, so duplicates all go at
            // once. A null inputValues makes both branches do nothing.
            if (isChecked) {
                owner.items[idx].inputValues?.add(theOptionValue)
            } else {
                owner.items[idx].inputValues?.removeAll { it == theOptionValue }
            }
            // Both value lists are rebuilt here, after the mutation above, so they include this
            // toggle.
            ProductOptionUtils.updateOptions(
                owner,
                ProductOptionUtils.selectedValues(owner.items),
                ProductOptionUtils.changedValues(owner.items, owner.itemsFromServer),
                owner.items
            )
            // Unlike the select handlers, this passes null as the last pricing argument.
            owner.onItemSelected?.invoke(
                ProductOptionUtils.calculatePrice(
                    owner.product.customizedSkuQuantity,
                    owner.product.selectedProductQuantity,
                    owner.currency,
                    owner.items,
                    owner.optionValues,
                    owner.product.selectedProductQuantity,
                    owner.extraPrice,
                    null
                )
            )
        }
}
