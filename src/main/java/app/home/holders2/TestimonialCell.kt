/*
 * Builds the card entirely in code: a vertical LinearLayout holding three TextViews for name,
 * stars and text. Padding, a rounded white background, text colours and layout params are set once
 * in init. Assigning data then only rewrites the three texts.
 */
package app.home.holders2

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.widget.LinearLayout
import android.widget.TextView
import app.core.config.LayoutSize
import app.core.config.ViewUtils
import com.elmerio.models.HomePageModel
import com.elmerio.muraduc.R
import com.google.gson.internal.ViewHelpers
import graphics.DrawableUtils

/** A customer's testimonial: their name, their stars and what they wrote, on a white card. */
@SuppressLint("ViewConstructor")
class TestimonialCell(context: Context, design: HomePageModel.TestimonialDesign?) : LinearLayout(context) {

    private val nameView = TextView(context)
    private val starsView = TextView(context)
    private val textView = TextView(context)

    /**
     * Assigning null clears all three texts, so a recycled cell shows nothing stale.
     */
    var data: HomePageModel.Testimonial? = null
        set(value) {
            field = value
            nameView.text = value?.name
            // A null testimonial or a null star count gives zero stars, an empty string; stars = 3
            // gives "★★★". A negative count makes String.repeat throw IllegalArgumentException.
            starsView.text = "★".repeat(value?.stars ?: 0)
            textView.text = value?.text
        }

    init {
        orientation = VERTICAL
        val padding = ViewHelpers.dpToPx(12f)
        setPadding(padding, padding, padding, padding)
        // The colour int -1 is 0xFFFFFFFF, opaque white, so the card is filled white, with an 8 dp
        // radius converted to pixels.
        background = DrawableUtils.createDrawable(0, 0, -1, ViewHelpers.dpToPxFloat(8f)).apply { setColor(ColorStateList.valueOf(-1)) }
        nameView.setTextColor(ViewHelpers.primaryColor())
        starsView.setTextColor(ViewHelpers.resolveColor(R.color.red, this))
        textView.setTextColor(ViewHelpers.resolveColor(R.color.dimmed_text, this))
        // The views are added in list order, so the name sits above the stars and the stars above
        // the text, each aligned to the view's start.
        for (view in listOf(nameView, starsView, textView)) {
            view.textAlignment = TEXT_ALIGNMENT_VIEW_START
            addView(view)
        }
        // a card a bit narrower than the screen, so the next one shows beside it
        layoutParams = ViewHelpers.linearParams(null, LayoutSize.WRAP, (ViewUtils.screenSize().second * 0.8).toInt(), 0, 9)
    }
}
