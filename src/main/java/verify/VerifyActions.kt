package verify

import com.elmerio.models.AuthModel
import com.elmerio.models.LoginModel
import viewmodel.FragmentAction

/** The code was right: the customer's account, or a new customer to register. */
data class LoginAction(val loginModel: LoginModel) : FragmentAction

/** A new code was sent: the timer starts again. */
data class ResendAction(val authModel: AuthModel) : FragmentAction

/** Goes back from the verification. */
object BackAction : FragmentAction
