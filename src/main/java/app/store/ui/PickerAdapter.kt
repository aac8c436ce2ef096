/*
 * Backs two kinds of list: currency rows and image-source rows with camera or gallery entries.
 * mode is fixed by the constructor used and picks the path in every override. data holds the
 * currency list in mode 0 but the Context in mode 1, and every cast depends on that pairing. Mode
 * 0 builds a fresh ArrowItemView on each call, while mode 1 reuses convertView and reads
 * ArrayAdapter's stored list.
 */
package app.store.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import app.about.ArrowItemView
import com.onesignal.r3_2
import com.elmerio.models.Currency
import com.elmerio.muraduc.R
import compat.ColorHolder
import compat.DrawableResolver
import media.ImageSourceItem

@Suppress("UNCHECKED_CAST")
class PickerAdapter : ArrayAdapter<Any> {
    val mode: Int
    val data: Any

    constructor(
        context: Context,
        items: ArrayList<*>
    ) : super(context, 0, items as List<Any>) {
        // The same list goes to super and into data, so the mode 0 overrides read it directly.
        data = items
        mode = 0
    }

    // The third argument is not used; this constructor always selects the image source rows.
    constructor(context: Context, list: ArrayList<*>, mode: Int) : super(context, R.layout.belvedere_dialog_row, list as List<Any>) {
        data = context
        this.mode = 1
    }

    /**
     * position indexes the currency list directly, so it must be below the list's size or the call
     * throws.
     */
    fun createCurrencyView(position: Int, showArrow: Boolean): ArrowItemView {
        val context = context
        val currency = (data as ArrayList<Currency>)[position]
        return ArrowItemView(context).apply {
            arrowIcon.visibility = if (showArrow) View.VISIBLE else View.GONE
            titleView.text = currency.name
        }
    }

    /**
     * Drop-down rows hide the arrow, while the closed view returned by getView shows it.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when (mode) {
            0 -> createCurrencyView(position, false)
            else -> super.getDropDownView(position, convertView, parent)
        }
    }

    override fun getCount(): Int {
        return when (mode) {
            0 -> (data as java.util.ArrayList<*>).size
            else -> super.getCount()
        }
    }

    override fun getItem(position: Int): Any? {
        return when (mode) {
            0 -> (data as java.util.ArrayList<Currency>)[position]
            else -> super.getItem(position)
        }
    }

    override fun getItemId(position: Int): Long {
        return when (mode) {
            // The id comes from the hash of genId, so two currencies with an equal genId share an
            // id.
            0 -> (data as java.util.ArrayList<Currency>)[position].genId.hashCode().toLong()
            else -> super.getItemId(position)
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when (mode) {
            0 -> createCurrencyView(position, true)
            else -> {
                val context = data as Context

                var view = convertView
                // A new row is inflated only when there is no recycled view to reuse.
                if (view == null) {
                    view =
                        LayoutInflater.from(context).inflate(R.layout.belvedere_dialog_row, parent, false)
                }

                (getItem(position) as ImageSourceItem).apply {
                    // sourceType 2 selects the camera row and 1 the gallery row; any other value
                    // falls through to the else row.
                    val rowData = when (sourceType) {
                        2 -> r3_2(
                            R.drawable.belvedere_ic_camera,
                            context.getString(R.string.belvedere_dialog_camera)
                        )
                        1 -> r3_2(
                            R.drawable.belvedere_ic_image,
                            context.getString(R.string.belvedere_dialog_gallery)
                        )
                        else -> r3_2(-1, "")
                    }

                    val icon = view.findViewById<ImageView>(R.id.belvedere_dialog_row_image)
                    ColorHolder.lock
                    icon.setImageDrawable(DrawableResolver.getDrawable(context, rowData.a))

                    val text = view.findViewById<TextView>(R.id.belvedere_dialog_row_text)
                    text.text = rowData.b

                    // Tagging the row with its item lets a click handler read the ImageSourceItem
                    // back from the view.
                    view.tag = this
                }

                view
            }
        }
    }
}
