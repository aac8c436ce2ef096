/*
 * Shows related products either one per row (full width) or with a plus cell between consecutive
 * products. setItems builds the backing list and sets the price and width flags. In the
 * interleaved layout, products sit at even positions and placeholders at odd ones, and
 * getItemViewType relies on that layout to pick the cell type. Product cells get the price flag
 * and the click listener on bind.
 */
package productdetails

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.product.views.ProductGroupCell
import app.product.views.ProductGroupPlusCell
import app.search.ViewHolderWrapper
import com.elmerio.models.Product

class ProductAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<Product>()
    private var showPrice = false
    private var isFullWidth = false
    var clickListener: ((Product) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newList: ArrayList<Product>, showPrice: Boolean, isFullWidth: Boolean) {
        items.clear()
        if (!isFullWidth) {
            // every product is followed by a placeholder (id -1) that is shown as the plus cell
            val list = ArrayList<Product>()
            newList.forEachIndexed { _, product ->
                list.add(product)
                list.add(Product(-1))
            }
            // The trailing placeholder is removed so the list ends on a product. For example, 3
            // products become product, plus, product, plus, product: 5 rows.
            if (list.lastOrNull()?.id == -1L) {
                list.removeAt(list.lastIndex)
            }
            items.addAll(list)
        } else {
            items.addAll(newList)
        }
        this.showPrice = showPrice
        this.isFullWidth = isFullWidth
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // Ids come from the hash of the product id, so every placeholder shares the id derived
        // from -1.
        return items[position].id.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Odd positions are plus cells only in the interleaved layout: position 3 gives type 2 and
        // position 4 gives type 1. Full width uses type 1 everywhere.
        return if (!isFullWidth && position % 2 != 0) 2 else 1
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val data = items[position]
        when (holder.itemViewType) {
            1 -> {
                with(holder.itemView as ProductGroupCell) {
                    addProductData(data, showPrice)
                    // The listener is set again on each bind, so a cell picks up a listener
                    // assigned after it was created.
                    argProductClick = clickListener
                }
            }
            2 -> {
                with(holder.itemView as ProductGroupPlusCell) {

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Product cells receive isFullWidth when created. Any type other than 1 or 2 gets an empty
        // View wrapper.
        return when (viewType) {
            1 ->
                ProductCellHolder(ProductGroupCell(parent.context, isFullWidth))
            2 ->
                ProductCellHolder(ProductGroupPlusCell(parent.context))
            else ->
                ViewHolderWrapper(View(parent.context))
        }
    }

}
