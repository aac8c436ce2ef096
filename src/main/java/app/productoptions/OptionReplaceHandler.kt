/*
 * Handles a new value picked in an image option row: it locates the owning row, applies the
 * selection, and reports the recalculated price to onItemSelected.
 */
package app.productoptions

import app.core.config.ProductOptionUtils

class OptionReplaceHandler(
    private val owner: ProductOptionsAdapter
) : Function2<com.elmerio.models.ProductOption.OptionValue, com.elmerio.models.ProductOption.OptionValue, Unit> {
    /**
     * This follows the same flow as OptionChangeHandler, for the image row.
     */
    override fun invoke(newValue: com.elmerio.models.ProductOption.OptionValue, oldValue: com.elmerio.models.ProductOption.OptionValue) {
            // This is -1 when no row contains newValue; the index goes to selectOptionValue as is.
            val idx = owner.items.indexOfFirst { it.values?.contains(newValue) == true }
            ProductOptionUtils.selectOptionValue(
                owner,
                newValue,
                idx,
                owner.items,
                owner.itemsFromServer
            )
            // The price is computed only after selectOptionValue has updated items, and only if a
            // listener is set.
            owner.onItemSelected?.invoke(
                ProductOptionUtils.calculatePrice(
                    owner.product.customizedSkuQuantity,
                    owner.product.selectedProductQuantity,
                    owner.currency,
                    owner.items,
                    owner.optionValues,
                    owner.product.selectedProductQuantity,
                    owner.extraPrice,
                    InputFieldUpdater(owner, 0)
                )
            )
        }
}
