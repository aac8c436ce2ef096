package loginflow

import viewmodel.FragmentAction

/** Opens the sign-in page of a social provider. */
data class LoginWithProviderAction(val provider: String) : FragmentAction
