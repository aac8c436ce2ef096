/*
 * Reads the current currency code and symbol from the default shared preferences. Each falls back
 * to "SAR" when its key is missing, and the ?: also maps a null result to "SAR".
 */
package app.prefs2

import android.content.Context
import android.preference.PreferenceManager

class CurrencyStorage(
    private val context: Context
) {

    fun getCurrencyCode(): String {
        return context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE)
            .getString("current_currency", "SAR")?:"SAR"
    }

    fun getCurrencySymbol(): String {
        return context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE)
            .getString("current_symbol", "SAR")?:"SAR"
    }
}
