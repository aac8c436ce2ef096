/*
 * Packs the verification screen's arguments; bundleOf throws if AuthModel is of a type a Bundle
 * can't hold.
 */
package navargs

import androidx.core.os.bundleOf
import com.elmerio.models.AuthModel

/** The arguments of the verification screen. */
object VerificationArgs {
    fun createBundle(authModel: AuthModel, isRootScreen: Boolean, title: String?) =
        bundleOf("auth_model" to authModel, "isRootScreen" to isRootScreen, "arg_title" to title)
}
