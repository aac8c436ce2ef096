/*
 * Presents the supported languages as a labeled drop-down and reports a choice of a language other
 * than the current one through a callback. setData refills the SupportedSchemaAdapter items,
 * attaches the listener, and selects the entry whose isoCode matches the current language.
 * onItemSelected ignores any selection matching that language, so the preselection does not fire
 * the callback.
 */
package app.settings

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.core.content.ContextCompat
import app.core.config.LayoutSize
import app.product.options.OptionContainerLayout
import app.prefs2.LanguageShared
import app.store.ui.SupportedSchemaAdapter
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.AppSetting
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.SchemaModel
import com.elmerio.muraduc.R
import com.elmerio.views.widgets.ElmerioTextView
import javax.inject.Inject

class LanguageSelector(context: Context) : OptionContainerLayout(context), AdapterView.OnItemSelectedListener {

    /**
     * All four injected fields are lateinit, and appData and languageWords are read during
     * construction, so they must be set before the spinner initializer and init run.
     */
    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var appSetting: AppSetting
    @Inject
    lateinit var currentLang: LanguageShared
    @Inject
    lateinit var appData: AppData
    internal var argOnSelectLanguage: ((SchemaModel.Supported) -> Unit)? = null

    private val adapter = SupportedSchemaAdapter(context)
    private val spinner = Spinner(context).apply {
        setAdapter(this@LanguageSelector.adapter)
        setBackgroundColor(Color.WHITE)
        layoutParams =
            ViewHelpers.weightedLinearParams(LayoutSize.FILL, null, ViewHelpers.dpToPx(50f), 0f, 22)
        // The menu theme gets 8 dp of left padding only; every other theme gets 4 dp left and 16
        // dp right.
        if (appData.themeType == AppData.ThemeType.menu) {
            setPadding(
                ViewHelpers.dpToPx(8f),
                0,
                0,
                0
            )
        } else {
            setPadding(
                ViewHelpers.dpToPx(4f),
                0,
                ViewHelpers.dpToPx(16f),
                0
            )
        }
    }

    init {

        val label = ElmerioTextView(context, null).apply {
            setTextColor(ContextCompat.getColor(context, R.color.dimmed_text))
            textSize = 16f
            text = languageWords.common.titles["language"]
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            // The label is placed with RIGHT and BOTTOM gravity while its text aligns to the view
            // start.
            layoutParams = ViewHelpers.frameParams(
                LayoutSize.WRAP,
                LayoutSize.WRAP,
                0,
                0,
                Gravity.RIGHT or Gravity.BOTTOM,
                12
            )
            includeFontPadding = false
            setPadding(
                ViewHelpers.dpToPx(16f),
                ViewHelpers.dpToPx(6f),
                ViewHelpers.dpToPx(16f),
                ViewHelpers.dpToPx(12f)
            )
        }
        orientation = VERTICAL
        addView(label)
        addView(spinner)
        layoutParams =
            ViewHelpers.frameParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0, 0, 28)
        setPadding(0, 0, 0, ViewHelpers.dpToPx(16f))
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // getOrNull guards against a position outside the adapter items, and a null callback drops
        // the selection.
        val supported = adapter.items.getOrNull(position)
        val callback = argOnSelectLanguage
        // Example: with current isoCode "en", choosing an entry with "fr" calls the callback with
        // it; choosing "en" again does nothing.
        if (supported != null && supported.isoCode !=
            currentLang.getLanguage().isoCode && callback != null
        ) {
            callback(supported)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    internal fun setData(list: ArrayList<SchemaModel.Supported>?) {
        list?.let {
            adapter.items.clear()
            adapter.items.addAll(it)
            adapter.notifyDataSetChanged()
            spinner.onItemSelectedListener = this
            // indexOfFirst gives -1 when no entry matches the current language, and that -1 is
            // passed straight to setSelection.
            val position =
                it.indexOfFirst { supported -> supported.isoCode == currentLang.getLanguage().isoCode }
            spinner.setSelection(position)
        }
    }
}
