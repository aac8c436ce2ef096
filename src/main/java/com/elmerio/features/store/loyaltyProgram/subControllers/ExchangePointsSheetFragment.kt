/*
 * Asks the user to confirm exchanging points for one prize item taken from the fragment arguments,
 * building the question from LanguageWords loyalty-program entries. The host must assign
 * onConfirmCallback before confirm is tapped. Confirming runs the callback and then dismisses,
 * while cancel only dismisses.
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
import app.databinding.ExchangePointsSheetBindingImpl as ExchangePointsSheetFragmentBinding
import javax.inject.Inject

@AndroidEntryPoint
class ExchangePointsSheetFragment : Hilt_ExchangePointsSheetFragment<ExchangePointsSheetFragmentBinding, EmptyViewModel>() {

    companion object {
        const val INITIAL_STATE = 0
    }

    private val viewModel: EmptyViewModel by viewModels()

    /**
     * Has no default value, so tapping confirm before the host assigns it throws.
     */
    lateinit var onConfirmCallback: () -> Unit

    /**
     * The arguments must carry a PrizeItem under BundleConstants.PLAN, and the !! makes a missing
     * one throw when the value is first read.
     */
    private val prizeLazy = lazy {
        arguments?.getParcelable<LoyaltyProgram.PrizeItem>(BundleConstants.PLAN)!!
    }

    @Inject
    lateinit var languageWords: LanguageWords

    override fun getViewModel(): BaseViewModel = viewModel

    override fun setupViews() {

        binding?.let { views ->
            views.txtSubtitle.text = languageWords.pages.loyaltyProgram?.get("are_you_sure_to_exchange") + " (${prizeLazy.value.costPoints}) ${languageWords.pages.loyaltyProgram?.get("point")} ${languageWords.pages.loyaltyProgram?.get("for")}"
            views.txtPrizeName.text = "(${prizeLazy.value.name})"
            views.btnConfirm.setOnClickListener {
                onConfirmCallback.invoke()
                dismissSheet()
            }
            views.btnCancel.setOnClickListener {
                dismissSheet()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ExchangePointsSheetFragmentBinding {
        val binding = ExchangePointsSheetFragmentBinding.inflate(inflater, container, false)
        // The layout binds languageWords itself, so it is set before the binding is returned.
        binding.languageWords = languageWords
        return binding
    }

}
