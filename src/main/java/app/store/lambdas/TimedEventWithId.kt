package app.store.lambdas

import viewmodel.FragmentAction

/** A product without options to put in the cart by its id; [isQuickBuy] goes on to checkout. */
data class TimedEventWithId(val productId: Long, val isQuickBuy: Boolean) : FragmentAction
