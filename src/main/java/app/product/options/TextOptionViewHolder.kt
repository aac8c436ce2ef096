/*
 * Sets up a text input option row whose input style is fixed at construction. isNumber switches
 * the keyboard to digits. isTextArea makes the field multi-line with a custom touch listener and a
 * height between 90dp and 180dp; otherwise the field is kept to a single line. The binder sets
 * onChange and keeps the current watcher in textWatcher.
 */
package app.product.options

import android.text.InputType
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import app.core.config.LayoutSize
import app.databinding.SectionInputBindingBase
import com.google.gson.internal.ViewHelpers

internal class TextOptionViewHolder(
    internal val binding: SectionInputBindingBase,
    isTextArea: Boolean = false,
    isNumber: Boolean = false
) : RecyclerView.ViewHolder(binding.root) {
    internal var onChange: ((s: Any?, index: Any?) -> Unit)? = null
    /** The watcher of the option bound last, which the next bind removes. */
    internal var textWatcher: TextWatcher? = null

    init {
        binding.root.layoutParams = ViewHelpers.linearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0, 12)

        binding.editText.apply {
            // The two flags are independent, so a number-only text area is possible.
            if (isNumber)
                inputType = InputType.TYPE_CLASS_NUMBER
            if (isTextArea) {
                setOnTouchListener(ScrollableTouchListener())
                minHeight = ViewHelpers.dpToPx(90f)
                maxHeight = ViewHelpers.dpToPx(180f)
            } else {
                maxLines = 1
                isSingleLine = true
            }
        }
    }
}
