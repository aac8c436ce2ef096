package app.core.config

import app.productoptions.ProductOptionsAdapter
import com.elmerio.models.Price
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption

/**
 * The product options sheet's rules: choosing a value of an option, showing the options that a chosen value makes
 * visible, and the total of the product with its chosen options.
 */
object ProductOptionUtils {

    /** Makes [value] the chosen value of the option at [index] and refreshes the options it shows or hides. */
    fun selectOptionValue(
        adapter: ProductOptionsAdapter,
        value: ProductOption.OptionValue,
        index: Int,
        items: ArrayList<ProductOption>,
        itemsFromServer: ArrayList<ProductOption>,
    ) {
        if (index !in items.indices) return
        val option = items[index]
        option.values?.forEach { it.isSelected = it.id == value.id }
        option.inputValues?.clear()
        option.inputValues?.add(value)
        updateOptions(adapter, selectedValues(items), changedValues(items, itemsFromServer), items)
    }

    /** The ids of the values chosen in [items]. */
    fun selectedValues(items: ArrayList<ProductOption>): ArrayList<Long> =
        ArrayList(items.flatMap { option -> option.inputValues.orEmpty().mapNotNull { it.id } })

    /** The options of [itemsFromServer] that show only when a value of another option is chosen. */
    fun changedValues(items: ArrayList<ProductOption>, itemsFromServer: ArrayList<ProductOption>): ArrayList<ProductOption> =
        ArrayList(itemsFromServer.filter { it.hasCondition == ProductOption.HasConditionEnum.Conditional && it.name != "splitter" })

    /**
     * Shows each conditional option of [related] whose value is chosen in [selected] (after the option it depends
     * on) and hides the others.
     */
    fun updateOptions(
        adapter: ProductOptionsAdapter,
        selected: ArrayList<Long>,
        related: ArrayList<ProductOption>,
        items: ArrayList<ProductOption>,
    ) {
        var changed = false
        related.forEach { option ->
            val shown = items.indexOfFirst { it.id == option.id }
            val visible = option.visibilityConditionValue in selected
            if (visible && shown == -1) {
                val after = items.indexOfFirst { it.id == option.visibilityConditionOption }
                items.add(if (after == -1) items.size else after + 1, option)
                changed = true
            } else if (!visible && shown != -1) {
                items.removeAt(shown)
                changed = true
            }
        }
        if (changed) adapter.notifyDataSetChanged()
    }

    /**
     * The total of [quantity] items at [extraPrice] plus the prices of the chosen values, in [currency]. Tells
     * [onAvailability] whether the variant made of the chosen values is in stock, and its id.
     */
    fun calculatePrice(
        customizedSkuQuantity: Boolean?,
        selectedProductQuantity: Int,
        currency: String,
        items: ArrayList<ProductOption>,
        skus: ArrayList<ProductDetails.Sku>?,
        quantity: Int,
        extraPrice: Double,
        onAvailability: ((Boolean?, Long?) -> Unit?)?,
    ): String {
        val selected = selectedValues(items)
        val sku = skus?.find { !it.relatedOptions.isNullOrEmpty() && selected.containsAll(it.relatedOptions) }
        onAvailability?.invoke(if (customizedSkuQuantity == true && sku != null) (sku.stockQuantity ?: 0) > 0 else true, sku?.id)
        val optionsPrice = items.sumOf { option -> option.inputValues.orEmpty().sumOf { it.price?.amount ?: 0.0 } }
        return Price((extraPrice + optionsPrice) * quantity).formatPrice(currency = currency)
    }
}
