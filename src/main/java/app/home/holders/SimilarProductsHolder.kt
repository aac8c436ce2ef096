/*
 * Sets up a horizontal list backed by one SectionProductsAdapter made per holder. The owner fills
 * the adapter through productsAdapter and sets the callbacks.
 */
package app.home.holders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.SectionMaybeYouLikeProductsBinding

/** The product details' "maybe you like" row: other products in a horizontal list. */
class SimilarProductsHolder(val binding: SectionMaybeYouLikeProductsBinding) : RecyclerView.ViewHolder(binding.root) {
    var onOfferSelected: ((Any?, Any?) -> Unit)? = null
    var onGroupItemClick: ((Any?) -> Unit)? = null
    var onMaybeYouLikeAction: ((Any?, Any?) -> Unit)? = null
    var onProductOptionChange: ((Any?, Any?) -> Unit)? = null
    val productsAdapter = SectionProductsAdapter()

    init {
        // Passing false for reverseLayout lays the products out from the list's start edge.
        binding.list.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.list.adapter = productsAdapter
    }
}
