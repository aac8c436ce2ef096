package events

import viewmodel.FragmentAction

/** A screen that shows the cart count stopped. */
object CartScreenStop : FragmentAction
