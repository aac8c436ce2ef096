package app.store.lambdas

import com.elmerio.features.hostStoreFragment.HostStoreViewModel
import com.elmerio.models.ResponseModel
import kotlin.jvm.functions.Function1
import viewmodel.ErrorEvent

class ResponseActionHandler(
    private val viewModel: HostStoreViewModel,
    private val showMessage: Boolean,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            // Kind 0 ignores the argument.
            0 -> viewModel.state(LoadingEvent(showMessage))
            else -> {
                // Any other kind requires a ResponseModel argument. The error is sent before the
                // state is reset, and the message state is posted last.
                val model = p1 as ResponseModel
                viewModel.event(ErrorEvent(model.message))
                viewModel.state(ResetEvent)
                if (showMessage) viewModel.state(MessageEvent())
            }
        }
    }
}
