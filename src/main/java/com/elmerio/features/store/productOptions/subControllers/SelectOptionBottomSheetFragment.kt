/*
 * Shows one product option in a bottom sheet as a list of selectable values and reports the user's
 * picks through two callbacks. The option and the earlier pick come in as the fragment arguments
 * "arg_item" and "arg_old_item". bindViews clears the container and builds one view per value,
 * giving each view the value's id as its view id so listeners can map a view back to its value.
 * Options of type "radio" and "product" get radio buttons that report through onSelectionChanged;
 * any other type gets check boxes that report each click through onSelectionConfirmed. The host
 * sets both callbacks before the user interacts, and refreshSelection closes the sheet.
 */
package com.elmerio.features.store.productOptions.subControllers

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.viewModels
import com.google.gson.internal.ViewHelpers
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.ProductOption
import com.elmerio.models.ProductOption.OptionValue
import com.elmerio.muraduc.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.SheetFragmentSelectOptionBinding
import app.core.config.LayoutSize
import app.prefs2.CurrencyStorage
import javax.inject.Inject

@AndroidEntryPoint
class SelectOptionBottomSheetFragment() : Hilt_SelectOptionBottomSheetFragment<SheetFragmentSelectOptionBinding, EmptyViewModel>() {
    /**
     * Receives the newly checked value and oldItem; the host sets it, and while it is null a pick
     * is shown but not reported.
     */
    var onSelectionChanged: ((new: OptionValue, old: OptionValue) -> Unit?)? = null
    /**
     * Fires on every check-box click with the state after the click, so unticking a box reports
     * false for that value.
     */
    var onSelectionConfirmed: ((value: OptionValue, checked: Boolean) -> Unit?)? = null

    @Inject
    lateinit var currencyStorage: CurrencyStorage

    /**
     * Replaced in bindViews from "arg_old_item"; until then, or when the argument is absent, it is
     * an empty OptionValue.
     */
    internal var oldItem: OptionValue = OptionValue()
    @Suppress("DEPRECATION")
    internal val option: ProductOption by lazy {
        val args = arguments
        (if (args == null) null
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) args.getParcelable("arg_item", ProductOption::class.java)
        else args.getParcelable<Parcelable>("arg_item") as ProductOption?) ?: ProductOption()
    }
    /**
     * Only the exact types "radio" and "product" allow one choice; any other type, null included,
     * lets several values be ticked.
     */
    private val singleSelect: Boolean by lazy {  option.type == "radio" || option.type == "product" }

    private val viewModel: EmptyViewModel by viewModels()
    /**
     * Read from storage once and then reused by formatPrice for every label.
     */
    private val currencyCode: String? by lazy { currencyStorage.getCurrencyCode() }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SheetFragmentSelectOptionBinding {
        return SheetFragmentSelectOptionBinding.inflate(inflater, container, false)
    }

    @Suppress("DEPRECATION")
    override fun bindViews() {
       setHeight()
        val args = arguments
        oldItem = (if (args == null) null
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) args.getParcelable("arg_old_item", OptionValue::class.java)
        else args.getParcelable<Parcelable>("arg_old_item") as OptionValue?) ?: OptionValue()
        val options = option
        binding?.apply {

            // Clearing first means a repeated bindViews rebuilds the list instead of adding a
            // second copy of every value.
            if(radioGroup.childCount>0)
                radioGroup.removeAllViews()

            tvSection.apply {
                text = options.name
                textSize = 18F
                // required is nullable, so only true adds the red " *"; null and false show the
                // bare name.
                if(options.required == true)
                    ViewHelpers.appendColored(this, " *", Color.RED)
            }
            // Single-choice options are shown as radio buttons, the others as check boxes
            if(singleSelect){
                // One state with one color, so every enabled button is tinted with the primary
                // color.
                val colorStateList = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled)), intArrayOf(ViewHelpers.primaryColor()))

                binding?.apply {
                    radioGroup?.apply {
                        // Removing the listener while buttons are added keeps the preselected
                        // value from firing onSelectionChanged as if the user had picked it.
                        setOnCheckedChangeListener(null)
                        options.values?.forEach { value ->
                            val materialRadioButton = AppCompatRadioButton(context, null).apply {
                                // The listener below finds the value by comparing this id, so an
                                // id string "42" becomes view id 42 and must parse as an Int.
                                id = value.id!!.toInt()
                                ViewHelpers.setFontWeight(this, 0)
                                val horizontalPadding = ViewHelpers.dpToPx(6F)
                                val verticalPadding = ViewHelpers.dpToPx(8F)
                                setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                                textSize = 16F
                                textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                                includeFontPadding = false
                                setTextColor(ViewHelpers.resolveColor(R.color.default_text_color, this))
                                supportButtonTintList = colorStateList
                                layoutParams = ViewHelpers.linearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0, 12)
                                // A price is shown only when it is above zero: amount 2.5 gives
                                // "name (formatted price)", while a null or 0.0 amount shows the
                                // name alone.
                                text = if((value.price?.amount ?: 0.0) >0) "${value.name} (${value.price?.formatPrice(currencyCode = currencyCode)})" else value.name
                                isChecked = value.isSelected

                            }
                            addView(materialRadioButton)
                        }
                        // The second argument is the item passed as "arg_old_item", or an empty
                        // OptionValue if none was passed. It is not updated after a change.
                        setOnCheckedChangeListener { _, checkedId ->
                            val selected = option.values?.firstOrNull { it.id?.toInt() == checkedId }
                            if (selected != null)
                                onSelectionChanged?.invoke(selected, oldItem)

                        }

                    }
                }
            }else{
                val colorStateList = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled)), intArrayOf(ViewHelpers.primaryColor()))
                binding?.radioGroup?.apply {
                    options.values?.onEachIndexed { _, value ->
                        val checkBox = AppCompatCheckBox(context, null).apply {
                            // The click handler looks the value up by this id, the same way the
                            // radio listener does.
                            id = value.id!!.toInt()
                            ViewHelpers.setFontWeight(this, 0)
                            val padding = ViewHelpers.dpToPx(6F)
                            setPadding(padding, padding, padding, padding)
                            setTextColor(ViewHelpers.resolveColor(R.color.default_text_color, this))
                            supportButtonTintList = colorStateList
                            // A click listener, not a check-change listener, so setting isChecked
                            // while building the list reports nothing; only taps do.
                            setOnClickListener { view ->
                                val selected = option.values?.firstOrNull { it.id?.toInt() == view.id }
                                if (selected != null)
                                    onSelectionConfirmed?.invoke(selected, (view as AppCompatCheckBox).isChecked)

                            }
                            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                            layoutParams = ViewHelpers.linearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0, 12)
                            text = if((value.price?.amount ?:0.0) > 0) "${value.name} (${value.price?.formatPrice(currencyCode = currencyCode)})" else value.name
                            isChecked = value.isSelected


                        }
                        // Check boxes share the radio group container, but its one-choice rule
                        // covers only radio buttons, so each box toggles on its own.
                        binding?.radioGroup?.addView(checkBox)
                    }
                }
            }
        }

    }

    /** A value was picked from the row's list: the sheet has done its work. */
    fun refreshSelection() = dismiss()

    companion object{
         const val DEFAULT_INDEX = 0
    }
}
