package app.product.options

import com.elmerio.models.ProductOption

/** A date and time option's chosen "date time": kept on the option and handed, with its id, to the row's listener. */
internal class OptionTimeSelectListener(
    private val view: DateTimeOptionView,
    private val option: ProductOption?,
) : (String) -> Unit {
    override fun invoke(dateTime: String) {
        option?.inputField = dateTime
        view.onSetTime?.invoke(dateTime, option?.id ?: 0L)
    }
}
