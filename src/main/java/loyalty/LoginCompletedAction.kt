package loyalty

import viewmodel.FragmentAction

/** The user signed in while the loyalty sheet was open. */
class LoginCompletedAction : FragmentAction
