package app.ui.text

import android.text.Editable
import android.text.TextWatcher
import app.product.options.TextOptionViewHolder
import com.elmerio.models.ProductOption

/** A text option's field: hands each change, with the option's id, to the row's listener. */
internal class TextChangeWatcher(
    private val kind: Int,
    private val holder: TextOptionViewHolder,
    private val option: ProductOption,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        holder.onChange?.invoke(s.toString(), option.id)
    }
}
