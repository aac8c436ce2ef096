/*
 * Lays out the cart as one list of three row kinds, with an optional free-shipping row before the
 * cart lines and an optional payment-methods row after them. Position math shifts product
 * positions past the first row. Binding wires each cart line's holder to the screen's callbacks,
 * and the note, upload and delete taps open bottom sheets in the fragment that hosts the list.
 * items, freeShipping, cartTotal and paymentMethods are read on every count and position lookup,
 * so changing them needs a matching notify call.
 */
package cartadapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.core.config.ApplicationComponent
import com.elmerio.App
import com.elmerio.features.store.cart.subControllers.WriteNoteSheetFragment
import com.elmerio.features.store.cart.subControllers.UploadImagesSheetFragment
import com.elmerio.features.store.cart.subControllers.DeleteCartProductSheetFragment
import delegates.ProductOptionsDelegate
import checkout.FreeShippingViewHolder
import checkout.PaymentMethodsView
import com.elmerio.models.CartModel
import com.elmerio.models.Price
import com.elmerio.models.ProductDetails
import com.elmerio.muraduc.R
import ui.cart.CartProductViewHolder

/**
 * The cart's list: the free-shipping progress first (while the cart reports it), then one row per
 * cart line, then the store's payment methods (when it has them). Each row tells the screen of quantity changes, removals and taps;
 * its remove button asks first.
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
    var specialOffersClick: ((ProductDetails) -> Unit)? = null

    /**
     * Both values are needed because the row's binding takes them as non-null; with either missing
     * the row is dropped and products start at position 0.
     */
    private fun hasFreeShippingRow() = freeShipping != null && cartTotal != null

    /**
     * For example, 3 lines with free shipping and payment methods give 5 rows: 0 free shipping, 1
     * to 3 products, 4 payment methods.
     */
    override fun getItemCount(): Int = items.size + (if (hasFreeShippingRow()) 1 else 0) + (if (paymentMethods.isNotEmpty()) 1 else 0)

    override fun getItemViewType(position: Int): Int = when {
        hasFreeShippingRow() && position == 0 -> FREE_SHIPPING
        // Payment methods take the last position, so this check uses the full count; any position
        // that is neither end is a product.
        paymentMethods.isNotEmpty() && position == itemCount - 1 -> PAYMENT_METHODS
        else -> PRODUCT
    }

    /**
     * Turns a list position into an index in items by skipping the free-shipping row: position 1
     * is items[0] while that row shows.
     */
    private fun itemAt(position: Int) = items[position - if (hasFreeShippingRow()) 1 else 0]

    /**
     * The two extra rows get fixed ids; cart lines use their product id.
     */
    override fun getItemId(position: Int): Long = when (getItemViewType(position)) {
        FREE_SHIPPING -> -1L
        PAYMENT_METHODS -> -2L
        else -> itemAt(position).id
    }

    /** The store's payment methods, under the cart's lines. */
    private class PaymentMethodsHolder(val view: PaymentMethodsView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == FREE_SHIPPING) {
            FreeShippingViewHolder(DataBindingUtil.inflate(inflater, R.layout.section_delivary_progress, parent, false))
        } else if (viewType == PAYMENT_METHODS) {
            PaymentMethodsHolder(PaymentMethodsView(parent.context))
        } else {
            CartProductViewHolder(DataBindingUtil.inflate(inflater, R.layout.cell_cart, parent, false))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // FREE_SHIPPING is only given while freeShipping and cartTotal are both set, which the !!
        // reads here rely on.
        when (holder) {
            is FreeShippingViewHolder -> holder.bindFreeShipping(freeShipping!!, cartTotal!!)
            is PaymentMethodsHolder -> holder.view.setData(paymentMethods)
            is CartProductViewHolder -> {
                val product = itemAt(position)
                // Every bind sets all seven callbacks anew, so a recycled holder drops the
                // previous line's ones; the holder's onItemClick asks to delete rather than
                // opening the product.
                holder.onItemClick = { confirmDelete(holder, it) }
                holder.onSpecialOfferClick = { specialOffersClick?.invoke(it) }
                // A line with no quantity is passed on as 1.
                holder.onQuantityChanged = { onQuantityActions?.invoke(it, it.quantity ?: 1) }
                holder.onEditOptionsClick = { productClick?.invoke(it) }
                holder.onNotifyMeClick = { notifyMeClicked?.invoke(product) }
                holder.onNoteChanged = { openNote(holder, it) }
                holder.onUploadClick = { openUpload(holder, it) }
                holder.bindCartProduct(product)
            }
        }
    }

    /** The note sheet of a cart line; the note it sends is saved and the cart then reloads. */
    private fun openNote(holder: CartProductViewHolder, product: ProductDetails) {
        // findFragment throws when the row isn't inside a fragment's view, so this list must be
        // hosted by a fragment.
        val fragment = FragmentManager.findFragment<Fragment>(holder.itemView)
        val repository = ApplicationComponent.provideCartRepository((holder.itemView.context.applicationContext as App).component)
        // The delegate saves the note in the fragment view's scope and then runs onUpdateCallBacks
        // for the reload; it is kept on the holder and handed to the sheet as its callback.
        holder.optionsDelegate = ProductOptionsDelegate(repository, fragment.viewLifecycleOwner.lifecycleScope) { onUpdateCallBacks?.invoke() }
        val sheet = WriteNoteSheetFragment()
        // A line without notes opens an empty note.
        sheet.note = product.notes ?: ""
        sheet.noteId = product.id
        sheet.callback = holder.optionsDelegate
        sheet.show(fragment.childFragmentManager, "WriteNoteSheetFragment")
    }

    /**
     * The file-upload sheet of a cart line: its button sends the picked files to the line; once they
     * are kept, the sheet calls back on closing and the cart reloads. Until then, each tap sends again.
     */
    private fun openUpload(holder: CartProductViewHolder, product: ProductDetails) {
        val fragment = FragmentManager.findFragment<Fragment>(holder.itemView)
        val sheet = UploadImagesSheetFragment()
        // The handler reads sheet.images when it is called, so the files picked by then are what
        // is sent.
        sheet.onImagesSelected = {
            sheet.getViewModel().uploadFiles(product.id, sheet.images) { sheet.onImagesSelected = { onUpdateCallBacks?.invoke() } }
        }
        sheet.show(fragment.childFragmentManager, "UploadImagesSheetFragment")
    }

    /** The delete sheet of a cart line; its confirmation takes the line out. */
    private fun confirmDelete(holder: CartProductViewHolder, product: ProductDetails) {
        val fragment = FragmentManager.findFragment<Fragment>(holder.itemView)
        val sheet = DeleteCartProductSheetFragment()
        // The line is handed to onDelete before the sheet closes; the removal itself is left to
        // the screen.
        sheet.onConfirm = {
            onDelete?.invoke(product)
            sheet.dismiss()
        }
        sheet.show(fragment.childFragmentManager, "DeleteCartProductSheetFragment")
    }

    companion object {
        /**
         * View types; only PRODUCT rows index into items.
         */
        const val FREE_SHIPPING = 0
        const val PRODUCT = 1
        const val PAYMENT_METHODS = 2
    }
}
