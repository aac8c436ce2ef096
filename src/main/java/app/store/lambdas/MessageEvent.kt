package app.store.lambdas

import viewmodel.FragmentAction

/** The shell shows a message after a failed request. */
data class MessageEvent(val message: String? = null, val flag: Boolean = false) : FragmentAction
