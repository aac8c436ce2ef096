package productdetails

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.SpecialOffer
import com.elmerio.views.widgets.ElmerioTextView

/**
 * A cart product's special offers, one row each; tapping a row tells [onItemClick]. The sheet
 * holding it also sets what changing or removing an offer's product does.
 */
class SpecialOfferAdapter : RecyclerView.Adapter<SpecialOfferAdapter.OfferHolder>() {

    val items = ArrayList<Any>()
    var filledList = false
    var onDeleteClick: ((Long) -> Unit)? = null
    var onChangeClick: ((Long) -> Unit)? = null
    var onSelect: (() -> Unit)? = null
    var onItemClick: (() -> Unit)? = null
    var onLinkClick: (() -> Unit)? = null

    class OfferHolder(val textView: ElmerioTextView) : RecyclerView.ViewHolder(textView)

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OfferHolder(ElmerioTextView(parent.context))

    override fun onBindViewHolder(holder: OfferHolder, position: Int) {
        holder.textView.text = (items[position] as SpecialOffer).title
        holder.textView.setOnClickListener { onItemClick?.invoke() }
    }
}
