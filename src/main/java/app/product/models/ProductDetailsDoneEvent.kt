package app.product.models

import viewmodel.FragmentAction

/** The product screen's request ended in an error after its message was shown. */
object ProductDetailsDoneEvent : FragmentAction
