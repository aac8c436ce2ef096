package app.productoptions.actions

import viewmodel.FragmentAction

/** The cart line's options were chosen again. */
object OnCartItemUpdated : FragmentAction
