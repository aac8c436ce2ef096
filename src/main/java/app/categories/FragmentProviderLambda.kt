/*
 * Wraps a single fragment as a function that returns that same instance on every call.
 */
package app.categories

import androidx.fragment.app.Fragment

/** Provides the given fragment. **/
class FragmentProviderLambda(private val fragment: Fragment) : () -> Fragment{
    override fun invoke(): Fragment {
        return fragment
    }
}
