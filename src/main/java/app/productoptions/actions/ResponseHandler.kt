/*
 * Turns a server response into events and actions on the product options view model, with the
 * behaviour chosen by the mode it was built with.
 */
package app.productoptions.actions

import com.google.gson.JsonObject
import com.elmerio.features.store.productOptions.ProductOptionsViewModel
import com.elmerio.models.CartModel
import com.elmerio.models.ResponseModel
import cart.CartLoadedAction
import viewmodel.ErrorEvent

class ResponseHandler(private val viewModel: ProductOptionsViewModel, private val mode: Int) : (ResponseModel<*>) -> Unit {

    override fun invoke(it: ResponseModel<*>) {
        // Mode 0 follows an item update: it shows the message and sends OnCartItemUpdated. Mode 1
        // follows add-to-cart: it shows the message and sends the returned cart when data is
        // present. Any other mode, such as 2 from UploadOptionImageJob, sends "filePath", or an
        // empty string when it is missing.
        when (mode) {
            0 -> {
                viewModel.postEvent(ErrorEvent(message = it.message))
                viewModel.sendAction(OnCartItemUpdated)
            }

            1 -> {
                viewModel.postEvent(ErrorEvent(message = it.message))
                (it.data as CartModel?)?.let { data ->
                    viewModel.sendAction(
                        CartLoadedAction(data)
                    )
                }
            }

            else -> {
                viewModel.sendAction(
                    OnUploadImageOptionSuccess(
                        url = (it.data as JsonObject?)
                            ?.get("filePath")?.asString ?: ""
                    )
                )
            }


        }
    }
}
