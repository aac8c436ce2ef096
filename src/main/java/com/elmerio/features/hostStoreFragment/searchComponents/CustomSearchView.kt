package com.elmerio.features.hostStoreFragment.searchComponents

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.elmerio.models.LanguageWords
import com.elmerio.views.widgets.ElmerioEditText
import com.google.gson.internal.o_2

/** The store's search field. */
class CustomSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val searchField = ElmerioEditText(context).apply {
        isSingleLine = true
        setPadding(o_2.t0(12f), 0, o_2.t0(12f), 0)
    }

    var languageWords: LanguageWords? = null
        set(value) {
            field = value
            searchField.hint = value?.let { it.common.elements["search"] }
        }

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(searchField, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
