/*
 * Handles a picked option value. It updates the selection through
 * ProductOptionUtils.selectOptionValue, then recalculates the price from the adapter's current
 * state and hands the result to onItemSelected. The selection step runs first so that the price
 * reflects the new choice.
 */
package app.productoptions

import com.elmerio.models.ProductOption
import app.core.config.ProductOptionUtils

class OptionValueChangeListener(
    private val state: ProductOptionsAdapter,
) : Function2<ProductOption.OptionValue, ProductOption.OptionValue, Unit> {

    override fun invoke(
        p1: ProductOption.OptionValue,
        p2: ProductOption.OptionValue,
    ) {
        ProductOptionUtils.selectOptionValue(
            state, p1,
            state.items.indexOfFirst {
                it.values?.contains(p1) ?: false
            },
            state.items,
            state.itemsFromServer
        )
        // Quantity, currency, items, optionValues and extraPrice are read after the selection
        // update. InputFieldUpdater with type 0 lets calculatePrice report through onValueChanged.
        state.onItemSelected?.invoke(
            ProductOptionUtils.calculatePrice(
                state.product.customizedSkuQuantity,
                state.product.selectedProductQuantity,
                state.currency,
                state.items,
                state.optionValues,
                state.product.selectedProductQuantity,
                state.extraPrice,
                InputFieldUpdater(state, 0)
            )
        )
    }
}
