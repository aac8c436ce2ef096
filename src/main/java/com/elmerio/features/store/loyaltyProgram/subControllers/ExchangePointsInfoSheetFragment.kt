/*
 * Shows the conditions attached to one loyalty point. The point comes from the fragment arguments
 * and supplies the header title and the condition rows handed to InfoAdapter. The injected
 * LanguageWords is passed along for the adapter's text.
 */
package com.elmerio.features.store.loyaltyProgram.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ListWithHeaderBinding
import javax.inject.Inject
import app.loyalty.InfoAdapter

@AndroidEntryPoint
class ExchangePointsInfoSheetFragment : Hilt_ExchangePointsInfoSheetFragment<ListWithHeaderBinding, EmptyViewModel>() {
    private val viewModel: EmptyViewModel by viewModels()
    @Inject
    lateinit var languageWords: LanguageWords

    private val conditionsAdapter = InfoAdapter()
    /**
     * Read on first use, so the arguments must hold a LoyaltyProgram.Point under
     * BundleConstants.POINT by the time setupViews runs, otherwise the cast fails.
     */
    private val point by lazy { (arguments?.get(BundleConstants.POINT) as LoyaltyProgram.Point) }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun setupViews() {
        binding?.let { views ->
            views.itemList.apply {
                adapter = conditionsAdapter
                setItemViewCacheSize(5)
                setHasFixedSize(true)
            }
            views.headerView.setTitle(point.name .toString())

            // A point with no conditions gives an empty list, so the adapter is still updated and
            // simply shows no rows.
            val conditions = point.conditions ?: arrayListOf()
            conditionsAdapter.updateConditions(conditions, languageWords = languageWords)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ListWithHeaderBinding {
        return ListWithHeaderBinding.inflate(inflater, container, false)
    }

}
