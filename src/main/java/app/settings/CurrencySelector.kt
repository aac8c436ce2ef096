/*
 * Presents the available currencies as a labeled drop-down and reports a choice of a different
 * currency through a callback. setData copies the list into the array the adapter reads, attaches
 * the selection listener, and preselects the entry whose code matches the stored currency code.
 * onItemSelected checks each selection against that stored code, so picking the currency already
 * in use, including the preselection, never reaches the callback.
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
import app.prefs2.CurrencyStorage
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.about.ArrowItemView
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.Currency
import com.elmerio.models.LanguageWords
import com.elmerio.muraduc.R
import com.elmerio.views.widgets.ElmerioTextView
import javax.inject.Inject

class CurrencySelector(context: Context) : OptionContainerLayout(context), AdapterView.OnItemSelectedListener {

    /**
     * Both injected fields are lateinit and languageWords is read in init, so injection must
     * happen before construction reaches that block or the read throws.
     */
    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var currencyShared: CurrencyStorage

    /**
     * Read at selection time, so it may be assigned after construction; while it is null,
     * selections are dropped.
     */
    internal var argOnSelectCurrency: ((Currency) -> Unit)? = null

    private val items = ArrayList<Currency>()
    /**
     * Backed by the same items list that setData refills, so notifyDataSetChanged is what makes a
     * refill visible; resource id 0 is never inflated because both view methods are overridden,
     * and each call builds a new ArrowItemView instead of reusing convertView.
     */
    private val adapter = object : ArrayAdapter<Currency>(context, 0, items) {
        // The open drop-down list hides the arrow, while the closed field shows it.
        fun createCurrencyView(position: Int, showArrow: Boolean): ArrowItemView = ArrowItemView(context).apply {
            arrowIcon.visibility = if (showArrow) View.VISIBLE else View.GONE
            titleView.text = items[position].name
        }

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = createCurrencyView(position, false)

        // Ids come from the hash of genId, so two currencies whose genId hashes match share an id.
        override fun getItemId(position: Int): Long = items[position].genId.hashCode().toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = createCurrencyView(position, true)
    }
    private val spinner = Spinner(context).apply {
        setAdapter(this@CurrencySelector.adapter)
        setBackgroundColor(Color.WHITE)
        layoutParams =
            ViewHelpers.weightedLinearParams(LayoutSize.FILL, null, ViewHelpers.dpToPx(50f), 0f, 22)
        setPadding(
            ViewHelpers.dpToPx(16f),
            0,
            ViewHelpers.dpToPx(16f),
            0
        )
    }

    init {
        val label = ElmerioTextView(context, null).apply {
            setTextColor(ContextCompat.getColor(context, R.color.dimmed_text))
            textSize = 16f
            text = languageWords.common.titles["currency"]
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            layoutParams =
                ViewHelpers.frameParams(
                    LayoutSize.WRAP,
                    LayoutSize.WRAP,
                    0,
                    0,
                    Gravity.START or Gravity.BOTTOM,
                    12
                )
            includeFontPadding = false
            ViewHelpers.setFontWeight(this, 0)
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
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val callback = argOnSelectCurrency
        // Example: with code USD stored, choosing EUR invokes the callback with that Currency,
        // while choosing USD does nothing.
        if (items[position].code != currencyShared.getCurrencyCode()) {
            callback?.invoke(items[position])
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    internal fun setData(list: ArrayList<Currency>?) {
        list?.let {
            items.clear()
            items.addAll(it)
            adapter.notifyDataSetChanged()
            // For an empty list this is -1, so the range 0..-1 is empty and no selection is made.
            val size = it.size - 1
            spinner.onItemSelectedListener = this
            val selectedCode = currencyShared.getCurrencyCode()
            for (i in 0..size) {
                val code = it[i].code
                // Entries with a null code are skipped, and the first matching entry wins.
                if (code != null && selectedCode == code) {
                    spinner.setSelection(i)
                    break
                }
            }
        }
    }
}
