package events

import viewmodel.FragmentAction

/** The product details screen stopped. */
object ProductScreenClosedEvent : FragmentAction
