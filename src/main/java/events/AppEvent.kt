package events

import viewmodel.FragmentAction

/** The app-wide events that screens send to the activity. */
object AppEvent {
    val UserLoggedIn: FragmentAction = activity.UserLoggedIn
}
