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

    /** Whether a language was saved (chosen, or the store's first one). */
    fun hasLanguage(): Boolean = prefs.contains("current_language")

    /** The chosen language; Arabic, right to left, until one is chosen. */
    fun getLanguage(): SchemaModel.Supported =
        prefs.getString("current_language", null)?.let { Gson().fromJson(it, SchemaModel.Supported::class.java) }
            ?: SchemaModel.Supported(isoCode = "ar", rtl = true)

    /** Saves the chosen language. */
    fun set(language: SchemaModel.Supported) = setLanguage(language)

    /**
     * Marks a language change: the next splash starts as a first run with the language chosen,
     * which applies its locale and direction before the store loads.
     */
    fun setLanguageChanged(changed: Boolean) {
        prefs.edit().putBoolean("is_first_time_153", changed).apply()
    }

    fun setIsLangChanged(changed: Boolean) {
        prefs.edit().putBoolean("is_lang_changed", changed).apply()
    }

    /** Whether the next splash starts as this version's first run. */
    fun setFirstTime(firstTime: Boolean) {
        prefs.edit().putBoolean("is_first_time_153", firstTime).apply()
    }
}
