package actions

import viewmodel.FragmentAction

/** A screen in the store shell shows ([show] true) or takes away its toolbar button. */
data class ToggleAction(val show: Boolean) : FragmentAction
