package app.product.options

import com.elmerio.models.ProductOption

/** A date option's chosen date: kept on the option and handed, with the option's id, to the row's listener. */
internal class OptionDateSelectListener(
    private val view: DateOptionView,
    private val option: ProductOption,
) : (String) -> Unit {
    override fun invoke(date: String) {
        option.inputField = date
        view.dateView.text = date
        view.onSetDate?.invoke(date, option.id)
    }
}
