package app.prefs2

import android.content.Context
import androidx.preference.PreferenceManager
import com.elmerio.models.LanguageWords
import com.google.gson.Gson

/** The store's texts in the chosen language, kept in the default preferences. */
class LanguageWordsProvider(val context: Context) {

    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(context)

    fun save(words: LanguageWords) {
        prefs.edit().putString("language_words_model", Gson().toJson(words)).apply()
    }

    /** The saved words, or empty ones before any were loaded. */
    fun getWords(): LanguageWords =
        prefs.getString("language_words_model", null)?.let { Gson().fromJson(it, LanguageWords::class.java) } ?: LanguageWords()
}
