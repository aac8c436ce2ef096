package optionvalues

/** What the options report of the chosen values' availability, for the rows that keep the product's availability as it loaded. */
object AvailableQuantityProviders {
    val DEFAULT: (Boolean?, Long?) -> Unit = { _, _ -> }
}
