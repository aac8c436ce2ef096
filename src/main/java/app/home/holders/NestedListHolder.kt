/*
 * Holds a horizontal list row whose RecyclerView, offersList, gets a new SectionProductsAdapter
 * when the holder is built. Five nullable callbacks with untyped arguments start as null until
 * assigned.
 */
package app.home.holders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.SectionOffersBinding

/** The product details' offers row: the products of the product's special offers, in a horizontal list. */
class NestedListHolder(val binding: SectionOffersBinding) : RecyclerView.ViewHolder(binding.root) {
    var onInstallmentClick: ((Any?) -> Unit)? = null
    var onOfferSelected: ((Any?, Any?) -> Unit)? = null
    var onGroupItemClick: ((Any?) -> Unit)? = null
    var onMaybeYouLikeAction: ((Any?, Any?) -> Unit)? = null
    var onProductOptionChange: ((Any?, Any?) -> Unit)? = null
    /**
     * Created once per holder, so a recycled holder keeps the same adapter across rows.
     */
    val offersAdapter = SectionProductsAdapter()

    init {
        // HORIZONTAL with reverseLayout false, so the first item sits at the start edge.
        binding.offersList.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.offersList.adapter = offersAdapter
    }
}
