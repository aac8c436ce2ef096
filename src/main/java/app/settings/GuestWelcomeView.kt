/*
 * Builds a centered vertical column for a visitor who is not signed in: a bold welcome line that
 * starts hidden, above a bold login button on a rounded background. The welcome text is a public
 * property created before init runs, so other code can reveal it, and init adds the button after
 * it so the button stays below. Both texts come from the injected languageWords, which must
 * already be set when the property initializer runs.
 */
package app.settings

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import app.core.config.AppTheme
import app.core.config.LayoutSize
import graphics.DrawableUtils
import app.product.options.OptionContainerLayout
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.LanguageWords
import com.elmerio.muraduc.R
import com.elmerio.views.widgets.ElmerioTextView
import javax.inject.Inject

class GuestWelcomeView(context: Context) : OptionContainerLayout(context) {

    @Inject
    lateinit var languageWords: LanguageWords

    val welcomeText =
        ElmerioTextView(context, null).apply {
            text = languageWords.mobileApp.strings["welcome_visitor"]
            ViewHelpers.setBold(this)
            setTextColor(context.getColor(R.color.black))
            textSize = 16f
            includeFontPadding = false
            // Stays GONE until other code changes its visibility; while gone it takes no space and
            // the button sits alone in the column.
            visibility = View.GONE
            gravity = Gravity.CENTER
            setPadding(
                ViewHelpers.dpToPx(32f),
                ViewHelpers.dpToPx(8f),
                ViewHelpers.dpToPx(32f),
                ViewHelpers.dpToPx(8f)
            )
            layoutParams =
                ViewHelpers.frameParams(LayoutSize.WRAP, LayoutSize.WRAP, 0, 0, Gravity.CENTER, 12)
        }

    init {
        addView(welcomeText)
        val loginBtn = ElmerioTextView(context, null).apply {
            text = languageWords.blocks.header["login"]
            ViewHelpers.setBold(this)
            includeFontPadding = false
            background =
                DrawableUtils.createRoundedDrawable(
                    0,
                    0,
                    0xffffffff.toInt(),
                    ViewHelpers.dpToPxFloat(8f)
                ).also {
                    // An accent color of 0 is treated as unset, leaving the fill color passed to
                    // createRoundedDrawable; any other value replaces it with a single-color state
                    // list.
                    if (AppTheme.accentColor != 0) {
                        it.color = ColorStateList.valueOf(AppTheme.accentColor)
                    }
                }
            gravity = Gravity.CENTER
            setPadding(
                ViewHelpers.dpToPx(32f),
                ViewHelpers.dpToPx(8f),
                ViewHelpers.dpToPx(32f),
                ViewHelpers.dpToPx(8f)
            )
            layoutParams =
                ViewHelpers.frameParams(LayoutSize.WRAP, LayoutSize.WRAP, 0, 0, Gravity.CENTER, 12)
        }
        addView(loginBtn)
        orientation = VERTICAL
        layoutParams = ViewHelpers.frameParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0, Gravity.CENTER, 12)
        setPadding(0, ViewHelpers.dpToPx(16f), 0, ViewHelpers.dpToPx(28f))
        gravity = Gravity.CENTER
    }
}
