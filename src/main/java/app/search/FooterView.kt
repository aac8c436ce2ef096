package app.search

import android.content.Context
import android.view.Gravity
import app.prefs2.LanguageWordsProvider
import com.elmerio.views.widgets.ElmerioTextView
import com.google.gson.internal.ViewHelpers

/** The search results' last row: a "more" link to the next page. */
class FooterView(context: Context) : ElmerioTextView(context) {
    init {
        gravity = Gravity.CENTER
        ViewHelpers.dpToPx(12f).let { setPadding(it, it, it, it) }
        text = LanguageWordsProvider(context).getWords()["more"] ?: "More"
    }
}
