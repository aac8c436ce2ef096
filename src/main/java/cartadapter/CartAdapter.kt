package cartadapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import checkout.FreeShippingViewHolder
import com.elmerio.models.CartModel
import com.elmerio.models.Price
import com.elmerio.models.ProductDetails
import com.elmerio.muraduc.R
import ui.cart.CartProductViewHolder

/**
 * The cart's list: the free-shipping progress first (while the cart reports it), then one row per
 * cart line. Each row tells the screen of quantity changes, removals and taps.
 */
class CartAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<ProductDetails>()
    val paymentMethods = ArrayList<Any>()
    var freeShipping: CartModel.FreeShipping? = null
    var cartTotal: Price? = null
    var coupon: CartModel.Coupon? = null

    var onQuantityActions: ((ProductDetails, Int) -> Unit)? = null
    var onDelete: ((ProductDetails) -> Unit)? = null
    var onUpdateCallBacks: (() -> Unit)? = null
    var cartLoaded: (() -> Unit)? = null
    var productClick: ((ProductDetails) -> Unit)? = null
    var cartItemRemovedAction: ((ProductDetails) -> Unit)? = null
    var noItemQuantityAction: (() -> Unit)? = null
    var notifyMeClicked: ((ProductDetails) -> Unit)? = null
    var bundleQuantityClickListener: ((ProductDetails) -> Unit)? = null

    private fun hasFreeShippingRow() = freeShipping != null && cartTotal != null

    override fun getItemCount(): Int = items.size + if (hasFreeShippingRow()) 1 else 0

    override fun getItemViewType(position: Int): Int = if (hasFreeShippingRow() && position == 0) FREE_SHIPPING else PRODUCT

    private fun itemAt(position: Int) = items[position - if (hasFreeShippingRow()) 1 else 0]

    override fun getItemId(position: Int): Long = if (getItemViewType(position) == FREE_SHIPPING) -1L else itemAt(position).id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == FREE_SHIPPING) {
            FreeShippingViewHolder(DataBindingUtil.inflate(inflater, R.layout.section_delivary_progress, parent, false))
        } else {
            CartProductViewHolder(DataBindingUtil.inflate(inflater, R.layout.cell_cart, parent, false))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FreeShippingViewHolder -> holder.bindFreeShipping(freeShipping!!, cartTotal!!)
            is CartProductViewHolder -> {
                val product = itemAt(position)
                holder.onItemClick = { onDelete?.invoke(it) }
                holder.onQuantityChanged = { onQuantityActions?.invoke(it, it.quantity ?: 1) }
                holder.onEditOptionsClick = { productClick?.invoke(it) }
                holder.onNotifyMeClick = { notifyMeClicked?.invoke(product) }
                holder.bindCartProduct(product)
            }
        }
    }

    companion object {
        const val FREE_SHIPPING = 0
        const val PRODUCT = 1
    }
}
