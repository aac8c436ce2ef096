package actions

import viewmodel.FragmentAction

/** The kind of screen that the store shell shows. */
enum class PageType { None, HomePage }

/** Tells the store shell which kind of screen is in it, so it shows that screen's toolbar. */
data class CacheAction(val page: PageType) : FragmentAction

/** A screen that shows the cart count started: the shell refreshes the count. */
object CartScreenLoad : FragmentAction
