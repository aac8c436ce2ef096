/*
 * Supplies both the closed view and the drop-down views of a picker from the items list, which the
 * owner fills, instead of from ArrayAdapter's own list. Both paths build a new LanguageCellView
 * through createSchemaView, and they differ only in whether the arrow is shown.
 */
package app.store.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.about.LanguageCellView
import com.elmerio.models.appArchitecture.SchemaModel

class SupportedSchemaAdapter(context: Context) : ArrayAdapter<Any>(context, 0) {

    val items = ArrayList<SchemaModel.Supported>()

    fun createSchemaView(position: Int, showArrow: Boolean): LanguageCellView {
        val context = context
        return LanguageCellView(context).apply {
            val data = items[position] as SchemaModel.Supported
            val binding = this.binding
            binding.arrowIcon.visibility = if (showArrow) View.VISIBLE else View.GONE
            // A null name shows as an empty label.
            binding.titleView.text = data.name ?: ""
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createSchemaView(position, false)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // The id is simply the position.
        return position.hashCode().toLong()
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createSchemaView(position, true)
    }
}
