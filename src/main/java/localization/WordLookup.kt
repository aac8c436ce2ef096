package localization

import com.elmerio.models.LanguageWords

/** The store's words looked up by key. */
object WordLookup {

    /** A word of the mobile app's strings, empty when the store has none under [key]. */
    @JvmStatic
    fun getWord(words: LanguageWords, key: String): String = words[key] ?: ""

    /** Two texts one after the other, a missing one read as empty. */
    @JvmStatic
    fun join(first: String?, second: String?): String = (first ?: "") + (second ?: "")
}
