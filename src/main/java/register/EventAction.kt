package register

import viewmodel.FragmentAction

/** The new customer was registered and signed in. */
object EventAction : FragmentAction
