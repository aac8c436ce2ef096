/*
 * Opens the installments bottom sheet for a tapped installment. It finds the hosting activity from
 * the holder's view context and shows the sheet only when that activity is a MainActivity, with
 * the installment packed into the sheet's arguments.
 */
package app.store.productdetails

import com.google.gson.internal.ViewHelpers
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.productDetails.subControllers.InstallmentsBottomSheetFragment
import com.elmerio.models.ProductDetails
import installments.InstallmentArguments as InstallmentArgs

class InstallmentClickHandler2(private val holder: ProductOptionsViewHolder) : (ProductDetails.ServicesBlocks.Installment) -> Unit {
    override fun invoke(installment: ProductDetails.ServicesBlocks.Installment) {
        (ViewHelpers.findActivity(holder.binding.root.context) as? MainActivity)?.supportFragmentManager?.let {
            InstallmentsBottomSheetFragment().apply {
                arguments = InstallmentArgs.create(installment)
                show(it, "InstallmentsBottomSheetFragment")
            }
        }
    }
}
