/*
 * Resolves, on each call, the creation extras used when a view model is built for a lazily
 * obtained store owner. invoke forwards to createCreationExtras. That method gets the owner from
 * FragmentViewModelUtils.ownerOf and reads its default extras when it implements
 * HasDefaultViewModelProviderFactory. Otherwise it returns CreationExtras.Empty. Nothing is cached
 * here, so the owner is looked up again on every call.
 */
package profile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.util.FragmentViewModelUtils
import kotlin.Lazy
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies the owner's default creation extras, or empty extras when it has none.
class CreationExtrasProvider(ownerLazy: Lazy<ViewModelStoreOwner>, private val selector: Int) : Function0<CreationExtras> {
    /**
     * Not read at construction; the owner behind it is only reached through ownerOf inside
     * createCreationExtras.
     */
    private val ownerLazy = ownerLazy
    fun createCreationExtras(): CreationExtras {
        return when (selector) {
            // Every selector value, 0 to 9 and the else branch alike, evaluates this same
            // expression, so selector does not change the result. The safe cast gives null for an
            // owner without default factory support, and the elvis then returns
            // CreationExtras.Empty instead of failing.
            0 -> (FragmentViewModelUtils.ownerOf(ownerLazy) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            1 -> (FragmentViewModelUtils.ownerOf(ownerLazy) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            2 -> (FragmentViewModelUtils.ownerOf(ownerLazy) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            3 -> (FragmentViewModelUtils.ownerOf(ownerLazy) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            4 -> (FragmentViewModelUtils.ownerOf(ownerLazy) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            5 -> (FragmentViewModelUtils.ownerOf(ownerLazy) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            6 -> (FragmentViewModelUtils.ownerOf(ownerLazy) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            7 -> (FragmentViewModelUtils.ownerOf(ownerLazy) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            8 -> (FragmentViewModelUtils.ownerOf(ownerLazy) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            9 -> (FragmentViewModelUtils.ownerOf(ownerLazy) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            else -> (FragmentViewModelUtils.ownerOf(ownerLazy) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
    /**
     * Function0 entry point; each branch calls createCreationExtras, so the result is that
     * method's result whatever the selector.
     */
    override fun invoke(): CreationExtras {
        return when (selector) {
            0 -> createCreationExtras()
            1 -> createCreationExtras()
            2 -> createCreationExtras()
            3 -> createCreationExtras()
            4 -> createCreationExtras()
            5 -> createCreationExtras()
            6 -> createCreationExtras()
            7 -> createCreationExtras()
            8 -> createCreationExtras()
            9 -> createCreationExtras()
            else -> createCreationExtras()
        }
    }
}
