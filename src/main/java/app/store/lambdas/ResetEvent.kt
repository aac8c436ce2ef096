package app.store.lambdas

import viewmodel.FragmentAction

/** The shell's state goes back to idle after a failed request. */
object ResetEvent : FragmentAction
