/*
 * Shows a three-point progress row for rating an order, labelled store, shipping and products.
 * init inflates the layout and sets the three labels from the rating words. Each updateStep call
 * restyles the points through applyStepStyle, colours the connector bars with the primary colour,
 * and may advance currentStepNumber depending on the flags in orderRating. Assign orderRating
 * before calling updateStep, because its flags are read on each call.
 */
package com.elmerio.features.store.ratingDetails.subControllers

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderDetailsRating
import com.elmerio.muraduc.R
import com.elmerio.views.widgets.ElmerioTextView
import app.core.config.LayoutSize
import app.databinding.ViewStepperBinding
import graphics.DrawableUtils
import rating.RatingStep
import app.search.BaseCellView
import javax.inject.Inject

class StepperView(context : Context, attributeSet: AttributeSet) : BaseCellView(context, attributeSet){


    @Inject
    lateinit var languageWords: LanguageWords
    /**
     * Holds the last status passed to updateStep. init never calls updateStep, so the points keep
     * their layout styling until the first call.
     */
    internal var currentStep : RatingStep = RatingStep.RateStore

    /**
     * Only testimonialsEnabled and shippingEnabled are read from this, and only in the
     * RateShipping and RateProducts branches of updateStep.
     */
    var orderRating : OrderDetailsRating = OrderDetailsRating()
    /**
     * Starts at 1 and is only ever incremented, never reset here. With testimonials on,
     * RateShipping takes it to 2 and RateProducts takes it to 3. With only shipping on,
     * RateShipping leaves it at 1 and RateProducts takes it to 2.
     */
    internal var currentStepNumber : Int = 1
    /**
     * Only read, in the RateProducts check; nothing here changes it.
     */
    internal var totalSteps : Int = 3


    var binding: ViewStepperBinding


    init {

        // Passing true attaches the inflated layout as a child of this view.
        binding = ViewStepperBinding.inflate(LayoutInflater.from(context), this, true)
        layoutParams = ViewHelpers.linearParams(LayoutSize.FILL, LayoutSize.WRAP)


        // The labels are looked up by key in the rating map, so a missing key leaves that label
        // without text.
        binding.tvFirstName.text = languageWords.pages.rating["store"]
        binding.tvSecondName.text = languageWords.pages.rating["shipping"]
        binding.tvThirdName.text = languageWords.pages.rating["products"]
    }

    /**
     * Styles all three points for the given step. Earlier points become SUCCESS, the matching
     * point becomes CURRENT, and later points become DEFAULT only in the RateStore branch. The
     * bars behind finished steps turn primary, and the counter changes only in the shipping and
     * products branches.
     */
    fun updateStep(status : RatingStep)
    {
        currentStep = status
        when(status){
            RatingStep.RateStore -> {
                // The connector bars are left as they are here, so calling this after a later step
                // does not recolour them back.
                applyStepStyle(ViewNumberStates.CURRENT, binding.tvFirstName , binding.firstPointView)
                applyStepStyle(ViewNumberStates.DEFAULT, binding.tvSecondName, binding.secondPointView)
                applyStepStyle(ViewNumberStates.DEFAULT, binding.tvThirdName, binding.thirdPointView)
            }
            RatingStep.RateShipping -> {

                // The third point's style is not touched here, so it keeps whatever style it
                // already had.
                applyStepStyle(ViewNumberStates.SUCCESS, binding.tvFirstName , binding.firstPointView)
                applyStepStyle(ViewNumberStates.CURRENT, binding.tvSecondName, binding.secondPointView)
                binding.progressBar.setBackgroundColor(ViewHelpers.primaryColor())

                // Testimonials count as the extra step passed at this point.
                if (orderRating.testimonialsEnabled){

                    currentStepNumber++
                }

            }
            RatingStep.RateProducts -> {

                applyStepStyle(ViewNumberStates.SUCCESS, binding.tvFirstName , binding.firstPointView)
                applyStepStyle(ViewNumberStates.SUCCESS, binding.tvSecondName, binding.secondPointView)
                applyStepStyle(ViewNumberStates.CURRENT, binding.tvThirdName , binding.thirdPointView)
                binding.progressShipping.setBackgroundColor(ViewHelpers.primaryColor())
                binding.progressBar.setBackgroundColor(ViewHelpers.primaryColor())

                // The inner check adds one only when the counter is still 1, so a flow that
                // skipped RateShipping also reaches 2 here. The block at 83 then adds one more,
                // giving 3.
                if (orderRating.testimonialsEnabled){
                    if (currentStepNumber == 1 && totalSteps == 3){
                        currentStepNumber++
                    }
                }

                if (orderRating.shippingEnabled || orderRating.testimonialsEnabled){

                    currentStepNumber ++
                }
            }
            RatingStep.AddTestimonial ->
            {

                // Every point becomes SUCCESS and both bars turn primary; the counter is left
                // unchanged.
                applyStepStyle(ViewNumberStates.SUCCESS, binding.tvFirstName , binding.firstPointView)
                applyStepStyle(ViewNumberStates.SUCCESS, binding.tvSecondName, binding.secondPointView)
                applyStepStyle(ViewNumberStates.SUCCESS, binding.tvThirdName , binding.thirdPointView)
                binding.progressShipping.setBackgroundColor(ViewHelpers.primaryColor())
                binding.progressBar.setBackgroundColor(ViewHelpers.primaryColor())
            }
        }
    }


    /**
     * Gives the label a colour and gives the point view a new rounded background for each state.
     * DEFAULT uses a 2dp light stroke and the lighter fill, CURRENT uses a 2dp primary stroke with
     * the same fill, and SUCCESS uses a primary fill. The 180dp radius is far larger than a small
     * point, so its corners are fully rounded.
     */
    fun applyStepStyle(status: ViewNumberStates, title: ElmerioTextView, number: View) {
        when (status) {
            ViewNumberStates.DEFAULT -> {
                title.setTextColor(ViewHelpers.resolveColor(R.color.default_text_color, this))
                val strokeWidth = ViewHelpers.dpToPx(2.0f)
                val strokeColor = ViewHelpers.resolveColor(R.color.light_border, this)
                val radius = ViewHelpers.dpToPxFloat(180.0f)
                val fillColor = ViewHelpers.resolveColor(R.color.lighter_border, this)
                val background = DrawableUtils.createShape(GradientDrawable.RECTANGLE, strokeWidth, strokeColor, radius)
                // A zero fill color keeps the drawable's own fill
                if (fillColor != 0) {
                    background.color = ColorStateList.valueOf(fillColor)
                }
                number.background = background
            }
            ViewNumberStates.CURRENT -> {
                title.setTextColor(ViewHelpers.primaryColor())
                val strokeWidth = ViewHelpers.dpToPx(2.0f)
                val strokeColor = ViewHelpers.primaryColor()
                val radius = ViewHelpers.dpToPxFloat(180.0f)
                val fillColor = ViewHelpers.resolveColor(R.color.lighter_border, this)
                val background = DrawableUtils.createShape(GradientDrawable.RECTANGLE, strokeWidth, strokeColor, radius)
                if (fillColor != 0) {
                    background.color = ColorStateList.valueOf(fillColor)
                }

                number.background = background


            }
            ViewNumberStates.SUCCESS -> {
                title.setTextColor(ViewHelpers.primaryColor())
                val radius = ViewHelpers.dpToPxFloat(180.0f)
                val fillColor = ViewHelpers.primaryColor()
                val background = DrawableUtils.createShape(GradientDrawable.RECTANGLE, 0, -1, radius)
                if (fillColor != 0) {
                    background.color = ColorStateList.valueOf(fillColor)
                }

                number.background = background

            }

        }
    }


}
