package app.reporting

import callback.ValueConsumer
import com.smartlook.lf_2
import com.smartlook.sdk.smartlook.SmartlookBridgeBase
import io.sentry.c2_2
import io.sentry.s2_2
import io.sentry.w1_2
import io.sentry.x1_2
import io.sentry.x_2

/**
 * Hands one exception to Smartlook, to Sentry and to an [ExceptionListener].
 */
class ExceptionTask(@JvmField val exception: Exception) : ValueConsumer, x1_2, lf_2.b_2 {

    override fun a(): String = SmartlookBridgeBase.K0(exception)

    override fun accept(listener: Any?) = (listener as ExceptionListener).onException(exception)

    /**
     * Reported to Sentry at WARNING. The recorded stack is sent as it was when the exception was
     * thrown.
     */
    override fun c(scope: w1_2) {
        scope.b(s2_2.WARNING)
        c2_2.c().p(exception, x_2())
    }
}
