/*
 * Serves as the radio-group check listener in two modes chosen by kind. With kind 0 it updates a
 * RadioOptionViewHolder, and with any other kind it updates a SelectOptionBottomSheetFragment.
 * Both modes run the same steps: check the button, find the value whose id equals checkedId, clear
 * the old value's flag, set the new one, call the callback with (new, old), then store the new
 * value as the old one.
 */
package app.product.options

import android.widget.RadioButton
import android.widget.RadioGroup
import com.elmerio.features.store.productOptions.subControllers.SelectOptionBottomSheetFragment
import com.elmerio.models.ProductOption

/**
 * `RadioGroup.OnCheckedChangeListener` for both [RadioOptionViewHolder] (`kind` 0,
 * `target` is the holder, `extra` is the product option) and [SelectOptionBottomSheetFragment]
 * (any other `kind`, `target` is the radio group, `extra` is the fragment).
 */
internal class OptionCheckChangeListener(
    private val kind: Int,
    private val target: Any,
    private val extra: Any
) : RadioGroup.OnCheckedChangeListener {
    /**
     * If no value id equals checkedId, only the button check happens and no state or callback
     * changes.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (kind == 0) {
            // These casts are unchecked against kind, so pairing kind 0 with the wrong target or
            // extra types throws ClassCastException.
            val holder = target as RadioOptionViewHolder
            val option = extra as ProductOption
            holder.binding.root.findViewById<RadioButton>(checkedId)?.isChecked = true
            option.values?.find { it.id == checkedId.toLong() }?.let { selected ->
                holder.selectedValue.isSelected = false
                selected.isSelected = true
                // The callback runs before selectedValue is replaced, so it still receives the
                // previous value.
                holder.onValueSelected?.invoke(selected, holder.selectedValue)
                holder.selectedValue = selected
            }
        } else {
            val optionsView = target as RadioGroup
            val fragment = extra as SelectOptionBottomSheetFragment
            optionsView.findViewById<RadioButton>(checkedId)?.isChecked = true
            fragment.option.values?.find { it.id == checkedId.toLong() }?.let { selected ->
                fragment.oldItem.isSelected = false
                selected.isSelected = true
                // As in the holder branch, oldItem is replaced only after the callback has seen
                // it.
                fragment.onSelectionChanged?.invoke(selected, fragment.oldItem)
                fragment.oldItem = selected
            }
        }
    }
}
