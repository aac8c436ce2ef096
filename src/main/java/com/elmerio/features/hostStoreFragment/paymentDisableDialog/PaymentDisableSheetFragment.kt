/*
 * Bottom sheet that shows a fixed message and closes when its icon is tapped. It has no data, so
 * it uses the empty view model.
 */
package com.elmerio.features.hostStoreFragment.paymentDisableDialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.IconTextLayoutBinding
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.muraduc.R

/** Preview builds take no payment: checkout opens this sheet, which says so, instead of the payment page. */
class PaymentDisableSheetFragment : Hilt_PaymentDisableSheetFragment<IconTextLayoutBinding, EmptyViewModel>() {

    lateinit var languageWords: LanguageWords

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): EmptyViewModel = emptyViewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): IconTextLayoutBinding =
        DataBindingUtil.inflate(inflater, R.layout.sheet_fragment_payment_disable, container, false)

    override fun bindViews() {
        binding?.let {
            // The text comes from string resources, not from languageWords.
            it.tvMessage.text = getString(R.string.payment_disabled_in_preview)
            // The icon is the only control this code gives for closing the sheet.
            it.imgIcon.setOnClickListener { dismissSheet() }
        }
    }
}
