/*
 * Shows a bottom sheet that places a one-item quick checkout for a single product, using the email
 * the user types as the login. The title, subtitle, button label and whether email is required all
 * come from the QuickCheckout model in the arguments. Tapping the button hands a fixed payload to
 * ProductDetailsViewModel. handleAction then shows loading on the button and closes the sheet when
 * a ProductDetailsDoneEvent arrives.
 */
package com.elmerio.features.store.productDetails.subControllers

import viewmodel.FragmentAction
import viewmodel.LoadingAction
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.AppSetting
import com.elmerio.models.LanguageWords
import com.elmerio.bases.BaseViewModel
import com.elmerio.muraduc.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BaseRegisterBinding as SheetFragmentQuickOrderBinding
import app.product.models.ProductDetailsDoneEvent
import javax.inject.Inject

@AndroidEntryPoint
class QuickOrderSheetFragment :
    Hilt_QuickOrderSheetFragment<SheetFragmentQuickOrderBinding, ProductDetailsViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    private val quickCheckoutLazy by lazy {
        // This throws if arguments are missing, and the cast fails if "quick_order_model" is absent.
        // The sheet must always be opened with this entry.
        requireArguments().getParcelable<AppSetting.QuickCheckout>("quick_order_model") as AppSetting.QuickCheckout
    }
    /**
     * This is null only when there are no arguments; a missing "product_id" key gives 0, and that
     * value is sent as the item id.
     */
    private val productId by lazy {
        arguments?.getLong("product_id")
    }

    private val viewModel: ProductDetailsViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun setupViews() {
        binding?.apply {
            // the words' texts (the button's "ok") go in first, so that the store's label below stays
            executePendingBindings()
            // Only the value 1 marks email as required; null data or any other value counts as
            // optional.
            val isRequired = quickCheckoutLazy.data?.emailRequired == 1L
            // The optional word is appended right after the hint with no separator, while a
            // required email shows the bare hint.
            email.hint = getString(R.string.email_hint) + (if (isRequired) "" else languageWords.common.elements["optional"])

            button.apply {
                // With no button text in the model, the button is left blank.
                text = quickCheckoutLazy.data?.buttonPlaceholder ?: ""
                setOnClickListener {
                    viewModel.sendQuickCheckoutRequest(
                        payload = hashMapOf(
                            "referrer" to 0,
                            "coupon_code" to null,
                            "payment_method" to 2,
                            "items" to arrayListOf(
                                hashMapOf(
                                    "id" to productId,
                                    "quantity" to 1,
                                    "options" to null,
                                    "gift" to false
                                )
                            ),
                            "login" to email.text.toString(),
                            "password" to null,
                            "app" to true
                        )
                    )
                }
            }
            subtitle.text = quickCheckoutLazy.data?.subTitle
            title.text = quickCheckoutLazy.data?.title
        }
    }

    override fun handleAction(action: FragmentAction) {
        if (action is LoadingAction) {
            // Shows the loading state on the confirm button while the request runs.
            binding?.button?.setLoading(action.isLoading, true)
        } else if (action is ProductDetailsDoneEvent) {
            dismiss()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SheetFragmentQuickOrderBinding =
        SheetFragmentQuickOrderBinding.inflate(inflater, container, false).also { it.languageWords = languageWords }
}
