package app.store.lambdas

import viewmodel.FragmentAction

/** The device's cart changed (a reorder filled a new one): what shows the cart loads it again. */
object ReloadAction : FragmentAction
