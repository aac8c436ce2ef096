/*
 * Supplies the ViewModelStore of a lazily obtained owner on each call, which decides where created
 * view models are kept. invoke forwards to createViewModelStore, which reads viewModelStore from
 * the owner returned by FragmentViewModelUtils.ownerOf.
 */
package profile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.util.FragmentViewModelUtils
import kotlin.Lazy

// Supplies the view model store of the lazily resolved owner.
class ViewModelStoreProvider(ownerLazy: Lazy<ViewModelStoreOwner>, private val selector: Int) : Function0<ViewModelStore> {
    private val ownerLazy = ownerLazy
    fun createViewModelStore(): ViewModelStore {
        return when (selector) {
            // No cast or fallback is needed, because every ViewModelStoreOwner exposes
            // viewModelStore. A failure inside ownerOf is not caught here. All selector branches
            // are identical.
            0 -> FragmentViewModelUtils.ownerOf(ownerLazy).viewModelStore
            1 -> FragmentViewModelUtils.ownerOf(ownerLazy).viewModelStore
            2 -> FragmentViewModelUtils.ownerOf(ownerLazy).viewModelStore
            3 -> FragmentViewModelUtils.ownerOf(ownerLazy).viewModelStore
            4 -> FragmentViewModelUtils.ownerOf(ownerLazy).viewModelStore
            5 -> FragmentViewModelUtils.ownerOf(ownerLazy).viewModelStore
            6 -> FragmentViewModelUtils.ownerOf(ownerLazy).viewModelStore
            7 -> FragmentViewModelUtils.ownerOf(ownerLazy).viewModelStore
            8 -> FragmentViewModelUtils.ownerOf(ownerLazy).viewModelStore
            9 -> FragmentViewModelUtils.ownerOf(ownerLazy).viewModelStore
            else -> FragmentViewModelUtils.ownerOf(ownerLazy).viewModelStore
        }
    }
    override fun invoke(): ViewModelStore {
        return when (selector) {
            // Each branch delegates, so selector has no effect on the store returned.
            0 -> createViewModelStore()
            1 -> createViewModelStore()
            2 -> createViewModelStore()
            3 -> createViewModelStore()
            4 -> createViewModelStore()
            5 -> createViewModelStore()
            6 -> createViewModelStore()
            7 -> createViewModelStore()
            8 -> createViewModelStore()
            9 -> createViewModelStore()
            else -> createViewModelStore()
        }
    }
}
