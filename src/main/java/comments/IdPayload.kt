package comments

import viewmodel.FragmentAction

/** The server took the request about the item of [id]. */
data class IdPayload(val id: Long) : FragmentAction
