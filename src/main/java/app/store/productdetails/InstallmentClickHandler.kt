/*
 * Handles a tap on an installment service block by casting the payload to an installment and
 * finding the hosting MainActivity from the view holder's context. It then shows the installments
 * bottom sheet with that installment packed into its arguments.
 */
package app.store.productdetails

import com.google.gson.internal.ViewHelpers
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.productDetails.subControllers.InstallmentsBottomSheetFragment
import com.elmerio.models.ProductDetails
import installments.InstallmentArguments

class InstallmentClickHandler(private val owner: DescriptionViewHolder) : (Any) -> Unit {

    override fun invoke(param: Any) {
        // A payload of any other type throws ClassCastException here.
        val installment = param as ProductDetails.ServicesBlocks.Installment
        val context = owner.binding.root.context
        val activity = ViewHelpers.findActivity(context) as? MainActivity
        // When the context does not resolve to a MainActivity, the tap is ignored and no sheet is
        // shown.
        val fragmentManager = activity?.supportFragmentManager ?: return
        val fragment = InstallmentsBottomSheetFragment()
        fragment.arguments = InstallmentArguments.create(installment)
        fragment.show(fragmentManager, "InstallmentsBottomSheetFragment")
    }
}
