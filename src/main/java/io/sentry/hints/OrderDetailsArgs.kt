package io.sentry.hints

import android.os.Bundle
import androidx.core.os.bundleOf

/** The arguments of the order details screen. */
object OrderDetailsArgs {
    /** The order [orderId] under the screen's [title]. */
    @JvmStatic
    fun create(orderId: Long?, title: String?): Bundle = bundleOf("order_id" to orderId, "arg_title" to title)
}
