package app.store.lambdas

import viewmodel.FragmentAction

/** The signed-in user has no usable mobile number: the shell asks for one. */
object MobileNumberRequired : FragmentAction
