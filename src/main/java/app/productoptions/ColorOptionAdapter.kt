/*
 * Shows product option values as round color swatches. Callers fill items directly, and nothing in
 * the adapter notifies RecyclerView of changes. During binding, the first item marked isSelected
 * is recorded in selectedValue. A tap then reports the tapped value together with that recorded
 * selection through onOptionClick.
 */
package app.productoptions

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.config.ViewUtils
import databinding.CellColorBinding as ColorCellBinding
import app.ui.holders.SimpleBindingViewHolder
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.ProductOption
import graphics.DrawableUtils

class ColorOptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<ProductOption.OptionValue>()
    var onOptionClick: ((ProductOption.OptionValue, ProductOption.OptionValue) -> Unit)? = null
    /**
     * The selection is recorded only while this value's id is null. Once a selected item has been
     * stored, later bindings do not replace it.
     */
    var selectedValue = ProductOption.OptionValue()

    override fun getItemCount() = items.size
    /**
     * RecyclerView uses this only when stable ids are enabled. An item with a null id gets 0.
     */
    override fun getItemId(position: Int): Long {
        return items[position].id?.hashCode()?.toLong() ?: 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return SimpleBindingViewHolder(
            ColorCellBinding.inflate(LayoutInflater.from(parent.context))
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SimpleBindingViewHolder).binding.apply {
            val item = items[position]
            if (item.isSelected && selectedValue.id == null) {
                selectedValue = item
            }
            tvMessage.text = item.name ?: ""
            root.setOnClickListener {
                // selectedValue is read at tap time, so the callback sees the recorded selection
                // as it is when the user taps.
                onOptionClick?.invoke(item, selectedValue)
            }
            val radius = ViewHelpers.dpToPxFloat(16f)
            // displayValue must be a string Color.parseColor accepts, such as "#FF0000".
            // Color.parseColor throws for anything else.
            val color = Color.parseColor(item.displayValue)
            // The stroke is 2dp wide, and its color is derived from the fill by
            // ViewUtils.shadeColor with factor 0.93f.
            val colorStroke = ViewUtils.shadeColor(0.93f, color)
            mImgIcon.background =
                DrawableUtils.createRoundedDrawable(0, ViewHelpers.dpToPx(2f), colorStroke, radius).apply {
                    // A fill of 0, as from "#00000000", is not applied, so the drawable keeps its
                    // own fill.
                    if (color != 0) {
                        setColor(ColorStateList.valueOf(color))
                    }
                }
            // The check mark follows item.isSelected, not selectedValue.
            ivIsCheck.visibility = if (item.isSelected.not()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            viewOutOfStockBadge.visibility = if (item.isOutOfStock == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
