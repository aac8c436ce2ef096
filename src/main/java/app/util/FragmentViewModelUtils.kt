package app.util

import androidx.lifecycle.ViewModelStoreOwner

/** Reads the owner that a view model's owner Lazy holds, as the profile providers ask for it. */
object FragmentViewModelUtils {
    fun ownerOf(ownerLazy: Lazy<ViewModelStoreOwner>): ViewModelStoreOwner = ownerLazy.value
}
