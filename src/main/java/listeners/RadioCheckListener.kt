package listeners

import android.widget.CompoundButton
import com.elmerio.features.store.profile.subControllers.SelectGenderSheetFragment
import com.elmerio.models.User.GenderType

/** The gender sheet's options: the checked one (0 male, 1 female) goes to the host, and the sheet closes. */
class RadioCheckListener(private val sheet: SelectGenderSheetFragment, private val index: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (!isChecked) return
        sheet.onGenderTypeSelected?.invoke(if (index == 0) GenderType.male else GenderType.female)
        sheet.dismiss()
    }
}
