package app.product.models

import viewmodel.FragmentAction

/** The cart was made ready for a quick buy. */
object CartUpdatedEvent : FragmentAction
