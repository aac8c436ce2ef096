package actions

import viewmodel.FragmentAction

/** A failure that a screen shows as [message]. */
data class ErrorAction(val message: String?) : FragmentAction
