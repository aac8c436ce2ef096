package languages

import com.elmerio.models.LanguageWords

/** A word of the store's product pages in [words]. */
fun getLanguageText(words: LanguageWords, key: String): String? = words.pages.products[key]
