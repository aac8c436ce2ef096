package qrpreview

import viewmodel.FragmentAction

/** The previewed store is set: start the app again on it. */
object NavigateToSplashAction : FragmentAction
