package com.elmerio.models

/** A payment method that the store accepts; its name picks its icon. */
data class PaymentMethodModel(val name: String? = null)
