package app.cart

import viewmodel.FragmentAction

/** How many items the cart holds; -1 when no cart is stored. */
data class CartCountAction(val count: Int) : FragmentAction
