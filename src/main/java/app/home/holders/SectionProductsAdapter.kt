/*
 * Keeps its own copy of the products and shows each in a new ProductCellView2 made for each
 * holder. setItems replaces the whole list and redraws every row. Taps and cart presses leave
 * through the callback properties, which the owner sets.
 */
package app.home.holders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.product.ProductCellView2
import com.elmerio.models.Product

/**
 * The products of a product details' section ("maybe you like", the offers' products), one product
 * cell each: a tap tells [onItemClick] the product, the cell's cart button [onMaybeYouLikeAction].
 */
class SectionProductsAdapter : RecyclerView.Adapter<SectionProductsAdapter.ViewHolder>() {

    /**
     * Changing this list directly does not notify the adapter, so rows only refresh when setItems
     * is used.
     */
    val items = ArrayList<Product>()
    var isLoading = false
    var onItemClick: ((Any?) -> Unit)? = null
    var onItemAction: ((Any?) -> Unit)? = null
    var onOfferSelected: ((Any?, Any?) -> Unit)? = null
    var onMaybeYouLikeAction: ((Any?, Any?) -> Unit)? = null
    var onProductOptionChange: ((Any?, Any?) -> Unit)? = null

    class ViewHolder(val cell: ProductCellView2) : RecyclerView.ViewHolder(cell)

    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<Product>) {
        /**
         * Clearing first makes setItems a replacement rather than an append.
         */
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(ProductCellView2(parent.context, false))

    /**
     * The click and cart listeners are set again on each bind, so a recycled cell reports the
     * product now at its position, not the one it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = items[position]
        holder.cell.setData(product)
        holder.cell.setOnClickListener { onItemClick?.invoke(product) }
        holder.cell.argOnAddToCartClick = { id, type -> onMaybeYouLikeAction?.invoke(id, type) }
    }
}
