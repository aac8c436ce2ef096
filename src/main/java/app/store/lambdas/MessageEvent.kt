package app.store.lambdas

import viewmodel.FragmentAction

/** A message for the user, and whether it tells of an error. */
data class MessageEvent(val message: String? = null, val isError: Boolean = false) : FragmentAction
