/*
 * Collects an email or phone number and sends the back-in-stock request through this sheet's own
 * ProductDetailsViewModel. The ways shown come lazily from NotifyModelProvider. The view model's
 * LoadingAction drives the button's loading state. Its ProductDetailsDoneEvent, sent after every
 * response to the request, closes the sheet.
 */
package com.elmerio.features.store.notifyMe

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.databinding.ContactInfoDataBinding
import app.notifyme.NotifyModelProvider
import app.product.models.ProductDetailsDoneEvent
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import viewmodel.FragmentAction
import viewmodel.LoadingAction

/**
 * Asks the store to tell the shopper when a sold-out product ("product_id", its variant "variant_id")
 * is back, at the email or mobile number typed here; "notify_model" names the ways the store may tell
 * ("email", "mobile"), the email alone when it names none.
 */
@AndroidEntryPoint
class NotifyMeSheetFragment : Hilt_NotifyMeSheetFragment<ContactInfoDataBinding, ProductDetailsViewModel>() {

    @Inject
    lateinit var sharedDependency: LanguageWords

    private val viewModel: ProductDetailsViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    private val notifyModel by lazy(NotifyModelProvider(this))

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ContactInfoDataBinding =
        ContactInfoDataBinding.inflate(inflater, container, false).also { it.setLanguageWords(sharedDependency) }

    override fun setupViews() {
        binding?.apply {
            val options = notifyModel.options.orEmpty()
            // Options are mapped to fields like this: empty shows email only, ["mobile"] shows
            // phone only, and ["email","mobile"] shows both.
            emailView.isVisible = options.isEmpty() || "email" in options
            phoneNumberView.isVisible = "mobile" in options
            notifyButton.setOnClickListener {
                viewModel.notifyWhenAvailable(
                    arguments?.getLong("product_id") ?: 0L,
                    arguments?.getLong("variant_id") ?: 0L,
                    emailView.text?.toString()?.takeIf { emailView.isVisible },
                    phoneNumberView.text?.toString()?.takeIf { phoneNumberView.isVisible }
                )
            }
            tvCancel.setOnClickListener { dismiss() }
        }
    }

    override fun handleAction(action: FragmentAction) {
        if (action is LoadingAction) {
            binding?.notifyButton?.setLoading(action.isLoading, true)
        } else if (action is ProductDetailsDoneEvent) {
            // The view model sends this after showing the store's message, so the sheet closes
            // once the request has an answer.
            dismiss()
        }
    }
}
