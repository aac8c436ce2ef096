package viewtypes

import com.elmerio.models.LanguageWords
import localization.WordLookup

/** The product details' sections, one a fixed row of its list; the ordinal is the row's view type. */
enum class LanguageTextUtilsKt {
    PRODUCT_DETAILS_INFO,
    PRODUCT_DESCRIPTION,
    PRODUCT_GROUP_ITEM,
    SECTION_HEADER,
    REVIEW_TEXT_SECTION,
    SECTION_HEADER_WITH_CONTENT,
    OFFER_ITEMS_SECTION,
    SIMILAR_PRODUCTS_SECTION,
    TABBY_VIEW;

    companion object {
        /** The word under [key], empty when the words have none. */
        @JvmStatic
        fun getWord(words: LanguageWords, key: String): String = WordLookup.getWord(words, key)
    }
}
