/*
 * Builds a bottom sheet that lists gift messages as radio buttons and reports the chosen message's
 * text. The messages and the current selection come from the fragment arguments. onViewCreated
 * turns each message into a styled button inside the layout's radio group, pre-checks the one
 * whose text matches the selection, and only then installs the change listener. The caller must
 * set onGiftSelected before the user picks, because the listener passes the picked text to it and
 * then dismisses the sheet.
 */
package com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.viewModels
import com.google.gson.internal.ViewHelpers
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.ProductDetails
import com.elmerio.muraduc.R
import app.core.config.LayoutSize
import app.databinding.BindingBaseImpl

class SelectGiftMessagesSheetFragment :
    BaseBottomSheetFragment<BindingBaseImpl, EmptyViewModel>() {

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = emptyViewModel

    /**
     * Receives the text of the picked button; when it is null, a pick just dismisses the sheet.
     */
    var onGiftSelected: ((String) -> Unit)? = null
    private val giftItems by lazy {
        (arguments?.getSerializable("gift_messages") as? Array<ProductDetails.GiftIText>)
            ?.toCollection(arrayListOf())
    }

    /**
     * Empty when no selection was passed, which leaves every button unchecked.
     */
    private val selectedMessage by lazy { arguments?.getString("selected_message") ?: "" }


    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): BindingBaseImpl {
        return BindingBaseImpl.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val csl = ColorStateList(
            arrayOf(
                intArrayOf(
                    android.R.attr.state_enabled
                )
            ),
            intArrayOf(
                ViewHelpers.primaryColor()
            )
        )


        giftItems?.forEach { gift ->
            AppCompatRadioButton(context, null).apply {
                // The message id doubles as the view id so the listener can find the button by
                // checkedId, so each id must be non-null, parse as an Int and be distinct within
                // the group.
                id = gift.id!!.toInt()

                ViewHelpers.setFontWeight(this, DEFAULT_INDEX)

                val padding = ViewHelpers.dpToPx(6f)
                setPadding(padding, padding, padding, padding)

                includeFontPadding = false
                setTextColor(ViewHelpers.resolveColor(R.color.default_text_color, this))

                supportButtonTintList = csl

                layoutParams = ViewHelpers.linearParams(
                    LayoutSize.FILL,
                    LayoutSize.WRAP,
                    0,
                    0,
                    12
                )

                text = gift.text

                // For example, a selection of "Happy Birthday" checks only a button whose text is
                // exactly "Happy Birthday".
                isChecked =
                    selectedMessage.isNotEmpty() && selectedMessage == gift.text
            }.also {
                view.findViewById<RadioGroup>(R.id.radio_group).addView(it)
            }
        }

        // Installed after the buttons are added, so pre-checking the current selection neither
        // fires the callback nor dismisses the sheet.
        view.findViewById<RadioGroup>(R.id.radio_group).setOnCheckedChangeListener { group, checkedId ->
            onGiftSelected?.invoke(
                group.findViewById<RadioButton>(checkedId).text.toString()
            )
            dismiss()
        }
    }

}
