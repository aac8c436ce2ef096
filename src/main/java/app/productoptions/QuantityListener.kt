/*
 * Routes quantity and option-id events to ProductOptionsAdapter by type. Type 0 stores a new
 * product quantity and recalculates the price. Type 1 reports a removed option id, and any other
 * type reports an added one.
 */
package app.productoptions

import app.core.config.ProductOptionUtils

class QuantityListener(
    private val state: ProductOptionsAdapter,
    private val type: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // Any Number is accepted and truncated, so 2.7 becomes 2. It is stored before
                // calculatePrice so the rebuilt selection sees it.
                state.product.selectedProductQuantity = (p1 as Number).toInt()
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

            else -> invoke(p1 as Long?)
        }
    }

    /**
     * Null ids are ignored. The any-argument invoke delegates here for every type except 0, so the
     * id must be a Long.
     */
    fun invoke(p1: Long?) {
        when (type) {
            1 -> {
                p1?.let {
                    state.onOptionRemoved?.invoke(p1)
                }
            }

            else -> {
                p1?.let {
                    state.onOptionAdded?.invoke(p1)
                }
            }
        }
    }
}
