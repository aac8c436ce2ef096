package languages

import com.elmerio.models.LanguageWords

/** A product word of [words] (the prize cards' stock and notify-me texts). */
fun getLanguageText(words: LanguageWords, key: String): String? = words.pages.products[key]
