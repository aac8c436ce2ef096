package activity

import viewmodel.FragmentAction

/** Asks for the permission to show notifications. */
object RequestNotificationPermission : FragmentAction

/** Creates a notification channel for each of the store's notification sounds. */
data class CreateNotificationChannels(val sounds: List<Sound>) : FragmentAction {
    data class Sound(val channelId: String, val soundUrl: String? = null, val useDefaultSound: Boolean? = null)
}

/** Signs the user out and goes back to the splash. */
object Logout : FragmentAction

/** Opens the sheet that confirms deleting the account. */
object ShowDeleteAccountSheet : FragmentAction

/** Opens the sign-in sheet. */
object ShowLoginSheet : FragmentAction

/** Tells the open screens that the user signed in. */
object UserLoggedIn : FragmentAction
