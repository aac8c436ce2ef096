/*
 * Lists a product's selected options, or, when constructed with any viewType other than 0, shows
 * loading placeholders. setItems replaces the options and the showAll flag. In option mode the
 * count is capped at three rows unless showAll is set. In loading mode, binding position 0 while
 * showAll is true shows the loading state once and clears the flag, so the order of setItems and
 * binding matters.
 */
package productdetails

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OptionRowBinding
import com.google.gson.internal.ViewHelpers
import app.product.views.BindingViewHolder
import com.elmerio.models.SelectedOption
import com.elmerio.muraduc.R
import loading.LoadingView
import loading.LoadingViewHolder

// viewType 0: selected options, any other value: loading placeholder
class OptionAdapter(private val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<SelectedOption>()
    private var showAll = true

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newList: ArrayList<SelectedOption>, showAll: Boolean) {
        this.showAll = showAll
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return when (viewType) {
            // Example: five options with showAll false give 3 rows. Two options give 2 rows either
            // way.
            0 -> if (items.size < 3 || showAll) items.size else 3
            else -> items.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val mHolder = holder as BindingViewHolder
                val data = items[position]
                with(mHolder.binding) {
                    optionName.text = data.name
                    // A missing valueName falls back to the string form of the raw value.
                    val name = data.valueName ?: data.value.toString()
                    valueName.text = name
                    // Out-of-stock values are coloured red, and all others use the default text
                    // colour.
                    valueName.setTextColor(ViewHelpers.resolveColor(if (data.isOutOfStock) R.color.red else R.color.default_text_color, valueName))
                }
            }
            else -> {
                val mHolder = holder as LoadingViewHolder
                // Because showAll is cleared here, later binds, including rebinds of row 0, do not
                // call showLoading again until setItems sets the flag back.
                if (showAll && position == 0) {
                    mHolder.loadingView.showLoading(true)
                    showAll = false
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                // With a null parent the row's XML root layout params are not applied.
                val binding = DataBindingUtil.inflate<OptionRowBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.cell_option_selected, null, false
                )
                return BindingViewHolder(binding)
            }
            else -> {
                val loadingView = LoadingView(parent.context)
                return LoadingViewHolder(loadingView)
            }
        }
    }
}
