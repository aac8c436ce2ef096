package loginflow

import com.elmerio.models.AuthModel
import viewmodel.FragmentAction

/** The code was sent: opens the verification of [accountIdentifier]. */
data class VerificationAction(val accountIdentifier: AuthModel) : FragmentAction
