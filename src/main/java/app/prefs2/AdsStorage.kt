/*
 * Saves a list of ads as one string in the default shared preferences; apply() writes it in the
 * background.
 */
package app.prefs2

import android.content.Context
import android.text.TextUtils
import android.preference.PreferenceManager
import com.google.gson.Gson

class AdsStorage(
    private val context: Context
) {
        fun saveAds(ads: ArrayList<*>) {
        // Each item becomes its own Gson JSON text, and the texts are joined with a fixed
        // separator, so an empty list stores an empty string.
        context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE)
            .edit()
            .putString("app_ads",
                TextUtils.join
                    ("‚‗‚", ads.map { Gson().toJson(it) }.toTypedArray()))
            .apply()
    }
}
