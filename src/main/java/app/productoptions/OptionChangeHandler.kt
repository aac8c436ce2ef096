/*
 * Handles a new value picked in an option row of the owning adapter: it finds the row holding that
 * value, applies the choice, then sends the recalculated price to onItemSelected.
 */
package app.productoptions

import app.core.config.ProductOptionUtils

class OptionChangeHandler(
    private val owner: ProductOptionsAdapter
) : Function2<com.elmerio.models.ProductOption.OptionValue, com.elmerio.models.ProductOption.OptionValue, Unit> {
    override fun invoke(newValue: com.elmerio.models.ProductOption.OptionValue, oldValue: com.elmerio.models.ProductOption.OptionValue) {
            // The index of the row whose values include newValue, or -1 if no row lists it; it is
            // passed on unchanged.
            val idx = owner.items.indexOfFirst { it.values?.contains(newValue) == true }
            ProductOptionUtils.selectOptionValue(
                owner,
                newValue,
                idx,
                owner.items,
                owner.itemsFromServer
            )
            // This runs after selectOptionValue, so the price reflects the new choice; nothing is
            // reported when no listener is set.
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
