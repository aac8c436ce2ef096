/*
 * Handles a selection change on the options sheet by type: type 0 shows the given string as the
 * cart total, and any other type treats the value as an option id and opens the image picker.
 */
package app.productoptions.actions

import databinding.SheetFragmentProductOptionsBinding as ProductOptionSheetBinding
import app.core.config.ViewUtils
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment

class SelectionChangedHandler(
    private val fragment: ProductOptionSheetFragment,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (type) {
            0 -> {
                (fragment.binding as ProductOptionSheetBinding?)?.cartTotalView?.total = it as String
            }

            else -> {
                // The id is stored before launching so that UploadOptionImageJob later knows which
                // option the picked image belongs to.
                fragment.uploadingOptionId = (it as Number).toLong()
                fragment.imagePickerLauncher.launch(ViewUtils.imagePickerIntent())
            }
        }
    }
}
