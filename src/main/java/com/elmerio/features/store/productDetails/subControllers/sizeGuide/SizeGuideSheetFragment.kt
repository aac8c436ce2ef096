/*
 * Bottom sheet that shows a list of size guides as tabs over a pager, one page per guide. The list
 * is read from the arguments and given both to the pager adapter and to the tab mediator, so tab
 * titles and pages share positions.
 */
package com.elmerio.features.store.productDetails.subControllers.sizeGuide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.gson.internal.ViewHelpers
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.ProductDetails
import com.elmerio.muraduc.R
import app.databinding.TabsPagerDataBinding as TabsDataBinding
import pager.SizeGuidePagerAdapter
import com.google.android.material.tabs.TabLayoutMediator

class SizeGuideSheetFragment : BaseBottomSheetFragment<TabsDataBinding, EmptyViewModel>() {

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = emptyViewModel

    /**
     * Copied into a fresh ArrayList; null when the argument is missing or is not an ArrayList.
     */
    private val sizeGuideTabs by lazy {
        (arguments?.getSerializable("size_guide_list") as? ArrayList<ProductDetails.SizeGuides?>)
            ?.toCollection(arrayListOf())
    }

    companion object {}

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): TabsDataBinding =
        TabsDataBinding.inflate(inflater, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout)
        val pager = view.findViewById<ViewPager2>(R.id.view_pager)

        tabLayout.setSelectedTabIndicatorColor(ViewHelpers.primaryColor())
        tabLayout.setTabTextColors(
            ViewHelpers.resolveColor(R.color.default_text_color, tabLayout),
            ViewHelpers.primaryColor()
        )

        pager.adapter = SizeGuidePagerAdapter(this, sizeGuideTabs)
        // Keeps up to four pages on each side of the current one alive, so nearby pages stay built
        // when the user switches tabs.
        pager.offscreenPageLimit = 4
        pager.isSaveEnabled = true
        // Swiping is turned off, so only tapping a tab changes the page.
        pager.isUserInputEnabled = false

        // Attached after the adapter is set, since the mediator needs one; a null guide or null
        // title gives an empty tab label.
        TabLayoutMediator(tabLayout, pager) { tab, position ->
            tab.text = sizeGuideTabs?.get(position)?.title ?: ""
        }.attach()
    }
}
