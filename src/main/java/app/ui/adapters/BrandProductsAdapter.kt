/*
 * Lists a brand's products under a header that shows the brand. Position 0 is a BrandInfoView
 * (view type 2), and positions 1 to items.size are product cells (type 1), so each product sits at
 * items[position - 1]. Binding wires each cell's like, add-to-cart, notify-me and click events to
 * the adapter's nullable callbacks, which do nothing until set.
 */
package app.ui.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import app.brand.BrandInfoView
import app.product.ProductCellView2 as ProductCell
import app.search.ViewHolderWrapper

import com.elmerio.models.Brand
import com.elmerio.models.Product

class BrandProductsAdapter : RecyclerView.Adapter<ViewHolderWrapper>() {

    var onLikeClick : ((Int,Product)->Unit)? = null
    var onAddToCartClick : ((Int,Product)->Unit)? = null
    var onNotifyMeClick : ((Long)->Unit)? = null

    var onSectionClick : ((Int)->Unit)? = null
    val items : ArrayList<Product> = arrayListOf()
    var brand : Brand?=null


    /**
     * One extra row for the header, so an empty list still shows the brand.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun getItemId(position: Int): Long {
        return items[position].id.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return when(position){
            0->2
            else->1

        }
    }

    /**
     * The lambdas capture the position at bind time, so after changing items, notify the adapter
     * so cells are rebound. For example, position 3 binds items[2].
     */
    override fun onBindViewHolder(holder: ViewHolderWrapper, position: Int) {
        when (holder.itemViewType) {
            1 -> {
                val view = holder.itemView as ProductCell
                // Like and add-to-cart report the adapter position along with the product, while a
                // click on the cell reports the list index instead.
                view.argOnBtnLikeClick = { _, _ -> onLikeClick?.invoke(position, items[position-1]) }
                view.argOnNotifyMeClick = { productId, _ -> onNotifyMeClick?.invoke(productId) }
                view.setOnClickListener {
                    onSectionClick?.invoke(position-1)
                }
                view.argOnAddToCartClick = { _, _ -> onAddToCartClick?.invoke(position, items[position-1]) }
                view.setData(items[position-1])

            }
            2-> {
                val view = holder.itemView as BrandInfoView
                view.setData(brand)
            }

            else -> {}
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderWrapper {
        return when(viewType){
            1->{
                val view = ProductCell(parent.context, false)
                ViewHolderWrapper(view)
            }
            2->{
                val view = BrandInfoView(parent.context)
                ViewHolderWrapper(view)
            }
            else->{
                val view = View(parent.context)
                ViewHolderWrapper(3, view)
            }
        }


    }


}
