/*
 * Opens a 3D image bottom sheet when the image switch is checked. The sheet's dismiss callback
 * then unchecks the switch, so it can be checked again later.
 */
package app.product.views

import android.os.Bundle
import android.widget.CompoundButton
import com.google.gson.internal.ViewHelpers
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.productDetails.subControllers.Image3dBottomSheetFragment
import com.elmerio.models.ProductDetails

class ThreeDSwitchListener(private val holder : ProductImageViewHolder, private val image : ProductDetails.Image ) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Unchecking, including the reset done on dismiss, does nothing here.
        if(isChecked){
            val threeD = Image3dBottomSheetFragment()
            threeD.arguments = Bundle().apply {
                // A missing 3D url is passed as an empty string.
                putString("html_body", image.threeDImage_url ?: "")
            }
            threeD.dismissCallback = UncheckSwitchAction(holder)
            val context = holder.binding.root.context
            (ViewHelpers.findActivity(context) as? MainActivity)?.supportFragmentManager?.let {
                threeD.show(it, Image3dBottomSheetFragment::class.java.name)
            }
        }
    }
}
