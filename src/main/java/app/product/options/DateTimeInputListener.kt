/*
 * Receives picker output and stores it as the container's date when mode is 0, or as its time
 * otherwise, then reports the combined string. For example, date D and time T gives "D T".
 */
package app.product.options

import com.elmerio.features.store.productOptions.sections.DateTimeInputContainer

/**
 * Date/time picker callback: mode 0 stores the date, any other mode the time.
 */
internal class DateTimeInputListener(
    private val container: DateTimeInputContainer,
    private val mode: Int,
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (mode) {
            0 -> {
                container.date = value
                // Both parts are sent on every call, whichever of the two was just picked.
                container.onSetTime?.invoke("${container.date} ${container.time}")
            }
            else -> {
                container.time = value
                container.onSetTime?.invoke("${container.date} ${container.time}")
            }
        }
    }
}
