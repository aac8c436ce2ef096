package app.store.lambdas

import viewmodel.FragmentAction

/** What a screen tells the store shell about the tabs. */
sealed class CartScreenEvent : FragmentAction {
    /** The screen left as another tab was chosen. */
    object BottomNavigationClicked : CartScreenEvent()
}
