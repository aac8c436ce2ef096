/*
 * Turns a two-argument callback into an update on ProductOptionsAdapter. Type 0 forwards a
 * Boolean? and a Long? to onValueChanged. Any other type stores a String into inputField of the
 * item whose id matches the Long?.
 */
package app.productoptions

class InputFieldUpdater(
    private val state: ProductOptionsAdapter,
    private val type: Int,
) : Function2<Any?, Any?, Unit> {

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Unit {
        return when (type) {
            // With no onValueChanged set, this returns Unit and does nothing.
            0 -> state.onValueChanged?.invoke(p1 as Boolean?, p2 as Long?) ?: Unit

            else -> {
                // p1 must be a non-null String or the cast throws. If no item id matches p2, the
                // value is dropped.
                val value = p1 as String
                val categoryId = p2 as Long?
                state.items.firstOrNull { it.id == categoryId }?.let {
                    it.inputField = value
                }
                Unit
            }
        }
    }
}
