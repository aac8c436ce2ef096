/*
 * Shows the custom design's side-menu categories and colours each title by whether it is selected.
 * updateItems replaces the rows and the design together and rebinds all rows. The items are copied
 * into the adapter's own list, so later changes to the caller's list don't reach it. Each bind
 * points the holder's click at onCategoryClicked for that row's category.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.category.ui.SideMenuCategoryViewHolder
import app.databinding.ImageTitleItemBinding
import com.elmerio.models.CustomCategoriesModel
import com.elmerio.muraduc.R
import com.google.gson.internal.ViewHelpers

/**
 * The custom design's side menu: a row per category, the selected one in the design's selected
 * colour; a tap goes to [onCategoryClicked].
 */
class SubCategoriesAdapter : RecyclerView.Adapter<SideMenuCategoryViewHolder>() {
    var onCategoryClicked: ((CustomCategoriesModel.CustomCategory) -> Unit)? = null
    private val items = arrayListOf<CustomCategoriesModel.CustomCategory>()
    private var design = CustomCategoriesModel.CategoriesDesign()

    fun updateItems(items: List<CustomCategoriesModel.CustomCategory>, design: CustomCategoriesModel.CategoriesDesign) {
        this.items.clear()
        this.items.addAll(items)
        this.design = design
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The holder gets the design that is current when it is created, while the colours set on bind
     * read the adapter's current design.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SideMenuCategoryViewHolder =
        SideMenuCategoryViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.cell_side_category, parent, false),
            design
        )

    override fun onBindViewHolder(holder: SideMenuCategoryViewHolder, position: Int) {
        val category = items[position]
        holder.binding.apply {
            tvTitle.text = category.settings?.title
            ViewHelpers.loadImage(ivImage, category.settings?.image, null, 6)
            val color = if (category.isSelected) design.selectedCategoryColor else design.unselectedCategoryColor
            // A design with no colour for the row's state falls back to the app's primary colour.
            tvTitle.setTextColor(color?.toInt() ?: ViewHelpers.primaryColor())
        }
        holder.onClick = { onCategoryClicked?.invoke(category) }
        holder.binding.root.setOnClickListener { holder.onClick?.invoke(category) }
    }
}
