package ui

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.product.ProductCellView2
import com.elmerio.bases.BaseFragment
import com.elmerio.models.Product
import notify.AvailabilityNotifyRequest

/** Products in a row of product cells: a tap opens the product, the cell's buttons like it, put it in the cart or ask to be told when it is back. */
class ProductRowAdapter : RecyclerView.Adapter<ProductRowAdapter.ViewHolder>() {

    val items = ArrayList<Product>()
    var onItemClick: ((Product) -> Unit)? = null
    var onAddToCartClick: ((Long, Boolean) -> Unit)? = null
    var onQuickViewClick: ((Long, Long) -> Unit)? = null
    var onOptionClick: ((Product, Int) -> Unit)? = null

    fun setProducts(products: List<Product>) {
        items.clear()
        items.addAll(products)
        notifyDataSetChanged()
    }

    class ViewHolder(val cell: ProductCellView2) : RecyclerView.ViewHolder(cell)

    override fun getItemCount() = items.size

    override fun getItemId(position: Int) = items[position].id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(ProductCellView2(parent.context, true))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = items[position]
        holder.cell.setData(product)
        holder.cell.setOnClickListener { onItemClick?.invoke(product) }
        holder.cell.argOnBtnLikeClick = { id, liked -> onAddToCartClick?.invoke(id, liked) }
        holder.cell.argOnAddToCartClick = { _, _ -> onOptionClick?.invoke(product, holder.bindingAdapterPosition) }
        // a sold-out product's "Notify me": the store shell shows its notify-me sheet
        holder.cell.argOnNotifyMeClick = { id, notify -> (FragmentManager.findFragment<Fragment>(holder.cell) as? BaseFragment<*, *>)?.store?.handleAction(AvailabilityNotifyRequest(id, 0L, notify)) }
    }
}
