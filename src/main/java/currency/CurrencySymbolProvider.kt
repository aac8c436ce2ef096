package currency

import app.product.ProductCellView2

/**
 * The currency symbol that a view formats its prices with, one class chosen by [kind].
 * 3: a ProductCellView2's stored currency.
 */
class CurrencySymbolProvider(private val owner: Any, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        3 -> (owner as ProductCellView2).userCurrency.getCurrencySymbol()
        else -> throw IllegalArgumentException("no currency symbol of kind $kind")
    }
}
