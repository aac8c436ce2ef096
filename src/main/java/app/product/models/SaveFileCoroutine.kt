/*
 * Copies the picked image file, then uploads the copy as an option image under the fragment's
 * imageId, which must be set before the picker opens. The upload result goes to
 * ProductDetailsCallback with kind 7.
 */
package app.product.models

import android.content.Context
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import imaging.ImageFileCopier
import java.io.File

suspend fun ProductDetailsFragment.saveFileCoroutine(
    context: Context,
    imageFile: File
) {
    val file = ImageFileCopier.copyFile(context, imageFile)
    val model = viewModel
    val id = imageId
    val name = file.name
    model.collectFlow(model.cart.uploadOptionImage(id, file, name)) { ProductDetailsCallback(model, 7).invoke(it) }
}
