package viewmodel

/** The title that the store shell's toolbar shows for the screen in it. */
data class OrdersTitleAction(val title: String?) : FragmentAction
