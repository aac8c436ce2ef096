package app.store.lambdas

import viewmodel.FragmentAction

/** The screen loads its data again. */
object ReloadAction : FragmentAction
