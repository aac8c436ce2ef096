package callbacks

import android.view.View
import com.elmerio.features.store.profile.subControllers.DeleteAccountSheetFragment

/**
 * The app's view callbacks, one class chosen by [kind].
 * 27: the delete-account sheet's cancel: closes the sheet.
 */
class AdapterCallback(private val owner: Any, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            27 -> (owner as DeleteAccountSheetFragment).dismiss()
        }
    }
}
