package viewmodel

/** A message to show the user. */
data class ErrorEvent(val message: String?) : FragmentAction
