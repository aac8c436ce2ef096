/*
 * Resolves the ViewModelProvider.Factory for a lazily obtained store owner and recomputes it on
 * every call. invoke forwards to createViewModelFactory. That method takes the owner from
 * FragmentViewModelUtils.ownerOf and uses its default factory when it implements
 * HasDefaultViewModelProviderFactory. Otherwise the factory comes from the fragment passed to the
 * constructor. That fragment need not be the owner, so a fallback factory belongs to that fragment
 * and not to the owner.
 */
package profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.util.FragmentViewModelUtils
import kotlin.Lazy

// Supplies the owner's default factory, falling back to the fragment's own default factory.
class ViewModelFactoryProvider(private val fragment: Fragment, ownerLazy: Lazy<ViewModelStoreOwner>, private val selector: Int) : Function0<ViewModelProvider.Factory> {
    /**
     * Only read inside createViewModelFactory; constructing this provider does not touch the
     * owner.
     */
    private val ownerLazy = ownerLazy
    fun createViewModelFactory(): ViewModelProvider.Factory {
        return when (selector) {
            // All selector values, including else, run this same expression. For example, an owner
            // that implements ViewModelStoreOwner but not HasDefaultViewModelProviderFactory makes
            // the cast give null, so fragment.defaultViewModelProviderFactory is returned.
            0 -> (FragmentViewModelUtils.ownerOf(ownerLazy) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            1 -> (FragmentViewModelUtils.ownerOf(ownerLazy) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            2 -> (FragmentViewModelUtils.ownerOf(ownerLazy) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            3 -> (FragmentViewModelUtils.ownerOf(ownerLazy) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            4 -> (FragmentViewModelUtils.ownerOf(ownerLazy) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            5 -> (FragmentViewModelUtils.ownerOf(ownerLazy) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            6 -> (FragmentViewModelUtils.ownerOf(ownerLazy) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            7 -> (FragmentViewModelUtils.ownerOf(ownerLazy) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            8 -> (FragmentViewModelUtils.ownerOf(ownerLazy) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            9 -> (FragmentViewModelUtils.ownerOf(ownerLazy) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            else -> (FragmentViewModelUtils.ownerOf(ownerLazy) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
    }
    /**
     * Function0 entry point; every branch delegates to createViewModelFactory, so selector never
     * alters the factory that is returned.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return when (selector) {
            0 -> createViewModelFactory()
            1 -> createViewModelFactory()
            2 -> createViewModelFactory()
            3 -> createViewModelFactory()
            4 -> createViewModelFactory()
            5 -> createViewModelFactory()
            6 -> createViewModelFactory()
            7 -> createViewModelFactory()
            8 -> createViewModelFactory()
            9 -> createViewModelFactory()
            else -> createViewModelFactory()
        }
    }
}
