package com.akexorcist.roundcornerprogressbar

import android.view.View
import com.elmerio.features.store.profile.subControllers.DeleteAccountSheetFragment

/**
 * The app's click listeners, one class chosen by [kind].
 * 22: the delete-account sheet's confirm button: runs the sheet's callback, then closes it.
 */
class a_2(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            22 -> (owner as DeleteAccountSheetFragment).apply {
                callback?.invoke()
                dismiss()
            }
        }
    }
}
