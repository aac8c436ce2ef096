/*
 * Uploads an image picked for a product option. The file is first copied with ImageFileCopier,
 * then sent through the view model's repository under the id held in uploadingOptionId.
 * ResponseHandler mode 2 reports the returned file path.
 */
package app.productoptions.actions

import android.content.Context
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import java.io.File
import imaging.ImageFileCopier

class UploadOptionImageJob(
    private val context: Context,
    private val file: File,
    private val fragment: ProductOptionSheetFragment
) {

    suspend fun upload() {
        val f = ImageFileCopier.copyFile(
            context,
            file,
        )
        fragment.viewModelLazy.value.request(
            fragment.viewModelLazy.value.repository.uploadOptionImage(
                fragment.uploadingOptionId,
                f,
                f.name
            ),
            ResponseHandler(fragment.viewModelLazy.value, 2)
        )
    }
}
