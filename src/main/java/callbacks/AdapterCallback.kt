package callbacks

import android.view.View
import com.elmerio.features.store.profile.ProfileFragment
import com.elmerio.features.store.profile.subControllers.DeleteAccountSheetFragment

/**
 * The app's view callbacks, one class chosen by [kind].
 * 26: the profile's save button: sends the form (names, birthday, gender and a picked avatar).
 * 27: the delete-account sheet's cancel: closes the sheet.
 */
class AdapterCallback(private val owner: Any, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            26 -> (owner as ProfileFragment).run {
                val form = binding ?: return
                viewModel.updateProfile(form.emailInput.text.toString(), form.nameInput.text.toString(), form.deleteLabel.text.toString(), genderType, file)
            }
            27 -> (owner as DeleteAccountSheetFragment).dismiss()
        }
    }
}
