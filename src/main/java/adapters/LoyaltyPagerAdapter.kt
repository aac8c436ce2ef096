package adapters

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elmerio.features.store.loyaltyProgram.subControllers.SelectPrizeFragment
import com.elmerio.models.LoyaltyProgram

/**
 * The loyalty sheet's three tabs (1 active, 2 all, 3 locked), each a list of the program's prizes.
 * The sheet names the tabs through [onTabLoaded] and hands [bindListener] its reload.
 */
class LoyaltyPagerAdapter(fragment: Fragment, private val prizes: ArrayList<LoyaltyProgram.PrizeItem>) : FragmentStateAdapter(fragment) {
    var onTabLoaded: ((Int) -> String)? = null
    var bindListener: (() -> Unit)? = null

    override fun getItemCount() = 3

    override fun createFragment(position: Int): Fragment = SelectPrizeFragment().apply {
        arguments = bundleOf("prizes_items" to prizes)
    }
}
