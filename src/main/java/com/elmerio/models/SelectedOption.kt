package com.elmerio.models

/**
 * An option chosen for a product in the cart: the option's id and its value (a value id, a list of
 * value ids, a text or a file's address), with the names that the screens show.
 */
data class SelectedOption(
    val id: Long? = null,
    val value: Any? = null,
    val name: String? = null,
    var valueName: String? = null,
    val actionRequired: Boolean = false,
    val isOut: Boolean = false,
) {
    val isOutOfStock: Boolean get() = isOut
}
