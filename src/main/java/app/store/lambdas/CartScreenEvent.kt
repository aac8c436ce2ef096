package app.store.lambdas

import viewmodel.FragmentAction

/** The cart screen's events: a product to book from the cart, the cart tab tapped, or the cart screen left (the companion). */
open class CartScreenEvent(val productId: Long? = null) : FragmentAction {
    companion object : CartScreenEvent()

    object BottomNavigationClicked : CartScreenEvent()
}
