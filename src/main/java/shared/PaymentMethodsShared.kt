package shared

import android.content.Context

/** The store's payment methods, kept in the default preferences. */
class PaymentMethodsShared(val context: Context) {

    /** Keeps the store's payment methods. */
    fun set(list: ArrayList<*>) {
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("payment_methods", com.google.gson.Gson().toJson(list)).apply()
    }
}
