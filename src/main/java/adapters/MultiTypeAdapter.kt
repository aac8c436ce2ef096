/*
 * Backs a RecyclerView whose content kind is fixed at construction by viewType: section lists,
 * payment method icons, or an endless text slider. setItems replaces the shared items list and
 * rebinds everything. getItemCount, onCreateViewHolder and onBindViewHolder all branch on that
 * constructor value, not on the per-position type RecyclerView passes in, so every row in one
 * adapter uses the same holder class. In slider mode the reported count is far larger than the
 * list, and positions wrap modulo the list size.
 */
package adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageOverlayBinding
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.PaymentMethodModel
import com.elmerio.muraduc.R
import section.SectionView
import slider.TextSliderView
import slider.TextSliderViewHolder
import ui.cart.PaymentMethodViewHolder

// viewType 0: sections, 1: payment methods, any other value: endless image slider (the zoom gallery)
class MultiTypeAdapter(val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<Any>()


    /*
    * This function is used to fill the recyclerView with data according to the type
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: ArrayList<Any>) {
        // Each branch is identical. The backing list is cleared and refilled from the caller's
        // list, so later changes to that list show only after setItems is called again. Then every
        // row is rebound.
        when (viewType) {
            0 -> {
                items.clear()
                items.addAll(list)
                notifyDataSetChanged()
            }
            1 -> {
                items.clear()
                items.addAll(list)
                notifyDataSetChanged()
            }
            else -> {
                items.clear()
                items.addAll(list)
                notifyDataSetChanged()
            }
        }
    }




    override fun getItemCount(): Int {
        // In slider mode one item gives exactly 1 row, so it does not scroll, and an empty list
        // gives 0. Two or more items give Int.MAX_VALUE rows so the user can keep scrolling.
        return when (viewType) {
            0 -> items.size
            1 -> items.size
            else -> if (items.size == 1) 1 else if (items.isEmpty()) 0 else Int.MAX_VALUE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val viewHolder = holder as SectionViewHolder
                // Each section item must itself be an ArrayList, or this cast throws
                // ClassCastException.
                viewHolder.sectionView.setData(items[position] as ArrayList<*>)
            }
            1 -> {
                val viewHolder = holder as PaymentMethodViewHolder
                val item = items[position] as PaymentMethodModel
                // The image URL is built by placing the payment method's name into a fixed asset
                // path pattern.
                val url = String.format(
                    "https://assets.storefront.example/assets/images/payment_methods__grey/png/%s.png",
                    item.name
                )
                ViewHelpers.loadImageNoPlaceholder(viewHolder.binding.overlayImage, url)
            }
            else -> {
                val viewHolder = holder as TextSliderViewHolder
                // The position is wrapped by the list size because the reported count far exceeds
                // it: with 4 strings, position 10 shows items[2].
                viewHolder.sliderView.setData(items[position % items.size] as String)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        type: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val sectionView = SectionView(parent.context)
                SectionViewHolder(sectionView)
            }
            1 -> {
                // The cell is inflated with no parent, so the layout_ params on its XML root are
                // not applied.
                val binding = ImageOverlayBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.cell_payment_methods, null)
                )
                PaymentMethodViewHolder(binding)
            }
            else -> {
                TextSliderViewHolder(TextSliderView(parent.context))
            }
        }
    }



}
