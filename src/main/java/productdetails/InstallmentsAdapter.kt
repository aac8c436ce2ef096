/*
 * Shows installment services as fixed-size logo images in a RecyclerView; setItems replaces the
 * whole list and redraws it, and each bound row forwards its taps to onItemClick.
 */
package productdetails

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.search.ViewHolderWrapper
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.ProductDetails

/** The installment services a product can be paid with, one logo each; a tap tells [onItemClick] the service. */
class InstallmentsAdapter : RecyclerView.Adapter<ViewHolderWrapper>() {

    val items = ArrayList<ProductDetails.ServicesBlocks.Installment>()
    var onItemClick: ((ProductDetails.ServicesBlocks.Installment) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<ProductDetails.ServicesBlocks.Installment>?) {
        // Clearing first means a null or empty list leaves the adapter with no rows.
        items.clear()
        items.addAll(list.orEmpty())
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Every row is a bare ImageView 72 by 32 dp in a ViewHolderWrapper, so one view type serves
     * all rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolderWrapper(ImageView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(ViewHelpers.dpToPx(72f), ViewHelpers.dpToPx(32f)) })

    override fun onBindViewHolder(holder: ViewHolderWrapper, position: Int) {
        val installment = items[position]
        ViewHelpers.loadImage(holder.view as ImageView, installment.logo, null, 6)
        // The listener is set again on each bind, so a recycled view reports the installment it
        // now shows; while onItemClick is null, taps do nothing.
        holder.view.setOnClickListener { onItemClick?.invoke(installment) }
    }
}
