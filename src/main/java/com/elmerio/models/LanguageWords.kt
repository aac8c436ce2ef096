/*
 * Gson fills these groups of string maps from the server's word lists, and a screen reads a word
 * by its key from the map of its group. Every group has an empty default, so groups that are
 * absent from the JSON keep their empty maps.
 */
package com.elmerio.models

import com.elmerio.models.appArchitecture.Tab

/** The store's texts in the chosen language, grouped as the server groups them. */
data class LanguageWords(
    val mobileApp: MobileApp = MobileApp(),
    val common: CommonWords = CommonWords(),
    val pages: PagesWords = PagesWords(),
    val blocks: BlocksWords = BlocksWords(),
    val storeMoreOffersTitle: String? = null,
    val storeMoreOffersDesc: String? = null,
) {
    /** A word looked up in the mobile app's strings. */
    operator fun get(key: String): String? = mobileApp.strings[key]

    /**
     * The named subclass gives Gson a concrete map type with String keys and values to build for
     * each group, and it adds nothing to HashMap.
     */
    class ElmerioHashMap : HashMap<String, String>()

    /**
     * Strings is the map that the get operator above reads, while tabs stays null when the answer
     * carries none.
     */
    data class MobileApp(val strings: ElmerioHashMap = ElmerioHashMap(), val tabs: ArrayList<Tab>? = null)

    /**
     * Words shared across screens, split by kind into element labels, titles, texts, errors and
     * messages.
     */
    data class CommonWords(
        val elements: ElmerioHashMap = ElmerioHashMap(),
        val titles: ElmerioHashMap = ElmerioHashMap(),
        val texts: ElmerioHashMap = ElmerioHashMap(),
        val errors: ElmerioHashMap = ElmerioHashMap(),
        val messages: ElmerioHashMap = ElmerioHashMap(),
    )

    /**
     * There is one map per screen, and a key that is missing from its map gives null on lookup, as
     * HashMap does.
     */
    data class PagesWords(
        val products: ElmerioHashMap = ElmerioHashMap(),
        val cart: ElmerioHashMap = ElmerioHashMap(),
        val orders: ElmerioHashMap = ElmerioHashMap(),
        val loyaltyProgram: ElmerioHashMap = ElmerioHashMap(),
        val rating: ElmerioHashMap = ElmerioHashMap(),
        val notifications: ElmerioHashMap = ElmerioHashMap(),
        val checkout: ElmerioHashMap = ElmerioHashMap(),
        val profile: ElmerioHashMap = ElmerioHashMap(),
        val orderDetails: ElmerioHashMap = ElmerioHashMap(),
        val offer: ElmerioHashMap = ElmerioHashMap(),
        val customers: ElmerioHashMap = ElmerioHashMap(),
        val blogArticles: ElmerioHashMap = ElmerioHashMap(),
        val blogCategories: ElmerioHashMap = ElmerioHashMap(),
        val categories: ElmerioHashMap = ElmerioHashMap(),
    )

    /**
     * Words for blocks that several screens use.
     */
    data class BlocksWords(
        val home: ElmerioHashMap = ElmerioHashMap(),
        val header: ElmerioHashMap = ElmerioHashMap(),
        val comments: ElmerioHashMap = ElmerioHashMap(),
        val buyAsGift: ElmerioHashMap = ElmerioHashMap(),
    )
}
