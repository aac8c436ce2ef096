/*
 * A profile list cell that inflates the view_logout layout into itself and takes full width with
 * wrap-content height. Outside the layout editor it also fills the title with the delete_customer
 * phrase from languageWords, and sets a fixed icon glyph drawn in the dimmed text colour.
 */
package com.elmerio.features.store.profile.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.LanguageWords
import com.elmerio.muraduc.R
import com.elmerio.views.widgets.ElmerioIcons
import com.elmerio.views.widgets.ElmerioTextView
import app.core.config.LayoutSize
import app.search.BaseCellView

class DeleteAccountView(
    context: Context,
    attrs: AttributeSet?,
) : BaseCellView(context, attrs) {
    lateinit var languageWords: LanguageWords

    init {
        View.inflate(context, R.layout.view_logout, this)

        layoutParams = ViewHelpers.linearParams(LayoutSize.FILL, LayoutSize.WRAP)

        if (!isInEditMode) {
            findViewById<ElmerioTextView>(R.id.tv_title).text = languageWords.pages.customers["delete_customer"]
            findViewById<ElmerioIcons>(R.id.tv_icon).text = "\uf041"
            findViewById<ElmerioIcons>(R.id.tv_icon).setTextColor(ViewHelpers.resolveColor(R.color.dimmed_text, this))
        }
    }
}
