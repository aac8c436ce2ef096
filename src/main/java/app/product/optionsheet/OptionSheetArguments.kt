package app.product.optionsheet

import android.os.Bundle
import com.elmerio.models.ProductOption

/** The option values sheet's arguments: the option, its chosen value, and whether one value only is chosen. */
object OptionSheetArguments {
    fun build(option: ProductOption, selectedValue: ProductOption.OptionValue, singleSelect: Boolean): Bundle =
        Bundle().apply {
            putParcelable("arg_item", option)
            putParcelable("arg_old_item", selectedValue)
            putBoolean("arg_single_select", singleSelect)
        }
}
