/*
 * Turns a size-guides list response into a SizeGuidesSuccess action on the ViewModel.
 */
package app.product.models

import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.ProductDetails.SizeGuides
import com.elmerio.models.ResponseListModel

/**
 * Handler for processing size guides API responses
 */
class ProductListResponseHandler(
    private val viewModel: ProductDetailsViewModel
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?) {
        val responseListModel = data as ResponseListModel<*>
        viewModel.apply {
            // Null data gives an empty list. The element type is not checked, so it must really be
            // SizeGuides.
            sendAction(SizeGuidesSuccess((responseListModel.data as ArrayList<SizeGuides>?) ?: arrayListOf()))
        }
    }
}
