package shared

import android.content.Context

/** The store's payment methods, kept in the default preferences. */
class PaymentMethodsShared(val context: Context)
