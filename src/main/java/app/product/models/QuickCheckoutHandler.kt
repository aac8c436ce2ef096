/*
 * Starts a quick checkout for the shown product. A signed-in user's phone, email and name go
 * straight to the view model's createQuickOrder. Without a stored user, QuickOrderSheetFragment
 * opens with the quick-checkout setting and the product id in its arguments.
 */
package app.product.models

import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productDetails.subControllers.QuickOrderSheetFragment
import com.elmerio.models.AppSetting
import kotlin.jvm.internal.Lambda
import productdetails.ProductDetailsAdapter
import androidx.core.os.bundleOf

class QuickCheckoutHandler(@JvmField val fragment: ProductDetailsFragment, adapter: ProductDetailsAdapter) :
    Lambda<Any>(1), (Any?) -> Any {

    override fun invoke(o: Any?): Any {
        (o as AppSetting.QuickCheckout).let {
            fragment.userShared.getUser()?.let { user ->
                fragment.viewModel.createQuickOrder(
                    fragment.productDetails.id,
                    user.phone?.country ?: "SA",
                    (user.phone?.code ?: "") + (user.phone?.number ?: ""),
                    user.email ?: "",
                    user.fullName
                )
                // Returning Unit keeps the let result non-null, so the sheet after ?: opens only
                // when getUser() is null.
                Unit
            } ?: QuickOrderSheetFragment().apply {
                arguments = bundleOf(
                    Pair("quick_order_model", it),
                    Pair("product_id", fragment.productDetails.id)
                )
            }.show(
                fragment.childFragmentManager,
                "QuickOrderSheetFragment"
            )
        }
        return Unit
    }
}
