/*
 * Runs one of two responses to a request on the host store view model, chosen by kind.
 */
package app.store.lambdas

import com.elmerio.features.hostStoreFragment.HostStoreViewModel
import com.elmerio.models.ResponseModel
import kotlin.jvm.functions.Function1
import viewmodel.ErrorEvent
import viewmodel.LoadingAction

class ResponseActionHandler(
    private val viewModel: HostStoreViewModel,
    private val showMessage: Boolean,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> viewModel.sendAction(LoadingAction(showMessage))
            else -> {
                // Other kinds expect a ResponseModel; its message is posted as an error before the
                // reset, and MessageEvent is sent only when showMessage is set.
                val model = p1 as ResponseModel<*>
                viewModel.postEvent(ErrorEvent(model.message))
                viewModel.sendAction(ResetEvent)
                if (showMessage) viewModel.sendAction(MessageEvent())
            }
        }
    }
}
