package actions

import viewmodel.FragmentAction

/** The title a screen gives the toolbar of the screen that holds it. */
data class ToolbarHeader(val title: String?) : FragmentAction
