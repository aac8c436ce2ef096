package words

import com.elmerio.models.LanguageWords
import localization.WordLookup

/** A word of the mobile app's strings, or its key when the store has no text for it. */
fun LanguageWords.word(key: String): String = WordLookup.getWord(this, key).ifEmpty { key }
