/*
 * Lists the prize items passed in the arguments under "prizes_items" through a PrizeAdapter. Both
 * callbacks are copied into the adapter once, in setupViews. The host must therefore set them
 * before the views are set up, because later changes do not reach the adapter.
 */
package com.elmerio.features.store.loyaltyProgram.subControllers

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSelectPrizeBinding
import javax.inject.Inject
import app.loyalty.PrizeAdapter

@AndroidEntryPoint
class SelectPrizeFragment : Hilt_SelectPrizeFragment<FragmentSelectPrizeBinding, EmptyViewModel>() {

    private val viewModel: EmptyViewModel by viewModels()

    @Inject
    lateinit var languageWords: LanguageWords

    var onPrizeClick: ((LoyaltyProgram.PrizeItem) -> Unit)? = null
    var onPrizeSelected: ((LoyaltyProgram.PrizeItem) -> Unit)? = null


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSelectPrizeBinding {
        return FragmentSelectPrizeBinding.inflate(inflater, container, false);
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun setupViews() {
        val items = arguments?.let {
            // API 33 and later use the typed getParcelableArrayList overload, and older versions
            // fall back to the generic one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("prizes_items", LoyaltyProgram.PrizeItem::class.java)
            } else {
                it.getParcelableArrayList<LoyaltyProgram.PrizeItem>("prizes_items")
            }
        }
        // Without arguments or that list, no adapter is attached and the list stays empty.
        if (items != null) {
            val adapter = PrizeAdapter()
            adapter.onPrizeClick = onPrizeClick
            adapter.onExchangeClick = onPrizeSelected
            adapter.updatePlans(items, languageWords)
            binding?.rvPrize?.adapter = adapter
        }
    }

}
