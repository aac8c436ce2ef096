/*
 * Shows two tinted radio buttons on a rounded background, one checked from the given GenderType,
 * and hands each check change to a RadioCheckListener tagged with its option.
 */
package com.elmerio.features.store.profile.subControllers

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.gson.internal.ViewHelpers
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.User.GenderType
import com.elmerio.muraduc.R
import app.databinding.RadioOptionsBinding
import graphics.DrawableUtils
import javax.inject.Inject
import listeners.RadioCheckListener
import profile.GenderChangeHandler

/**
 * genderType only sets the starting check. The choice goes back to the host through
 * onGenderTypeSelected. Rebuilt by the fragment manager (a rotation, a process restore) the sheet
 * has neither, and closes at once: its choice could reach nothing, and the profile's tap opens it again.
 */
class SelectGenderSheetFragment(
    val genderType: GenderType = GenderType.male,
    val onGenderTypeSelected: GenderChangeHandler? = null,
) : Hilt_SelectGenderSheetFragment<RadioOptionsBinding, EmptyViewModel>() {

    @Inject lateinit var languageWords: LanguageWords

    private val viewModel by viewModels<EmptyViewModel>()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun setupViews() {
        // The check is made before any view is touched; the rest of setup still runs on the
        // binding afterwards.
        if (onGenderTypeSelected == null) dismiss()
        binding?.apply {
            val cornerRadius = ViewHelpers.dpToPxFloat(8.0f)
            container.apply {
                val fillColor = ViewHelpers.resolveColor(R.color.white, this)
                val drawable = DrawableUtils.createGradientDrawable(0, 0, -1, cornerRadius)
                // A resolved color of zero leaves the drawable with the fill set by
                // createGradientDrawable.
                if (fillColor != 0) {
                    drawable.setColor(ColorStateList.valueOf(fillColor))
                }
                background = drawable
            }

            // Same tint is shared by both radio buttons
            val tintList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(ViewHelpers.primaryColor())
            )

            secondOption.setSupportButtonTintList(tintList)
            secondOption.apply {
                ViewHelpers.setFontWeight(this, 0)
                // secondOption stands for male and firstOption for female, so at most one starts
                // checked. The initial check is set before the listener is attached, so it does
                // not report a choice.
                isChecked = genderType == GenderType.male
                setOnCheckedChangeListener(RadioCheckListener(this@SelectGenderSheetFragment, 0))
            }

            firstOption.setSupportButtonTintList(tintList)
            firstOption.apply {
                ViewHelpers.setFontWeight(this, 0)
                isChecked = genderType == GenderType.female
                // Tag 1 marks the female option, just as tag 0 marks the male one above.
                setOnCheckedChangeListener(RadioCheckListener(this@SelectGenderSheetFragment, 1))
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?,
    ): RadioOptionsBinding {
        val binding: RadioOptionsBinding = RadioOptionsBinding.inflate(inflater, container, false)
        binding.languageWords = languageWords
        return binding
    }
}
