package app.store.lambdas

import com.elmerio.models.DeepLinking
import viewmodel.FragmentAction

/** Opens the screen of a store link that the store resolved. */
data class OpenDeepLinkAction(val linking: DeepLinking) : FragmentAction
