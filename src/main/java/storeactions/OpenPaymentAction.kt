package storeactions

import viewmodel.FragmentAction

/** Checkout's answer: the payment page to open, and the cart id to use after paying. */
data class OpenPaymentAction(val url: String, val cartId: Long) : FragmentAction
