package viewmodel

/** A request started or ended. */
data class LoadingAction(val isLoading: Boolean) : FragmentAction
