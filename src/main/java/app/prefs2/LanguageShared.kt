package app.prefs2

import android.content.Context
import androidx.preference.PreferenceManager
import com.elmerio.models.appArchitecture.SchemaModel
import com.google.gson.Gson

/** The language the user chose, and the flags of the first-run choice. */
class LanguageShared(val context: Context) {

    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(context)

    var isSelected: Boolean
        get() = prefs.getBoolean("is_language_selected", false)
        set(value) = prefs.edit().putBoolean("is_language_selected", value).apply()

    var isRestarted: Boolean
        get() = prefs.getBoolean("is_language_restarted", false)
        set(value) = prefs.edit().putBoolean("is_language_restarted", value).apply()

    fun setLanguage(language: SchemaModel.Supported) {
        prefs.edit().putString("current_language", Gson().toJson(language)).apply()
    }

    /** The chosen language; Arabic, right to left, until one is chosen. */
    fun getLanguage(): SchemaModel.Supported =
        prefs.getString("current_language", null)?.let { Gson().fromJson(it, SchemaModel.Supported::class.java) }
            ?: SchemaModel.Supported(isoCode = "ar", rtl = true)
}
