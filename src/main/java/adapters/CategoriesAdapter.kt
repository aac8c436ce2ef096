/*
 * Shows the custom design's categories as picture-and-title cards and routes their taps. The rows
 * come from the list and are compared through the nested diff callback, while the design is kept
 * apart, so a design change needs updateDesign to rebind every row. Each bind gives the holder a
 * new listener that either hands a category with sub-categories to the caller or opens that
 * category's products screen.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.MaterialCardBinding
import categories.BaseCategoryHolder
import com.elmerio.models.CustomCategoriesModel
import com.elmerio.muraduc.R
import com.google.gson.internal.ViewHelpers
import productscategory.ProductsCategoryArgs

/**
 * The custom design's categories as cards of their picture and title. A category with
 * sub-categories goes to [onSubCategoryClicked]; one without opens its products.
 */
class CategoriesAdapter : ListAdapter<CustomCategoriesModel.CustomCategory, BaseCategoryHolder>(Diff) {
    var onSubCategoryClicked: ((CustomCategoriesModel.CustomCategory) -> Unit)? = null
    private var design = CustomCategoriesModel.CategoriesDesign()

    /**
     * Rebinds all rows because each card's corner radius is read from the design at bind time.
     */
    fun updateDesign(design: CustomCategoriesModel.CategoriesDesign) {
        this.design = design
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCategoryHolder =
        BaseCategoryHolder(
            DataBindingUtil.inflate<MaterialCardBinding>(
                LayoutInflater.from(parent.context), R.layout.section_custom_categories_text_and_picture, parent, false
            )
        )

    override fun onBindViewHolder(holder: BaseCategoryHolder, position: Int) {
        val category = getItem(position)
        holder.binding.apply {
            titleText.text = category.settings?.title
            ViewHelpers.loadImage(image, category.settings?.image, null, 6)
            // square banner edges give square cards
            card.radius = if (design.selectedBannerFrameEdges == CustomCategoriesModel.FrameType.SQUARE) 0f else ViewHelpers.dpToPxFloat(8f)
        }
        // A category whose sub-category list is null or empty opens its products with its title
        // and id; one with neither sub-categories nor an id does nothing.
        holder.listener = { clicked ->
            if (!clicked.subCategories.isNullOrEmpty()) onSubCategoryClicked?.invoke(clicked)
            else clicked.id?.let {
                holder.binding.root.findNavController().navigate(
                    R.id.action_global_productsCategoryFragment,
                    ProductsCategoryArgs.create(clicked.settings?.title, it, null)
                )
            }
        }
        holder.binding.root.setOnClickListener { holder.listener?.invoke(category) }
    }

    /**
     * Rows match by category id; a row counts as unchanged only when it equals its old value, so a
     * changed title or picture rebinds it.
     */
    private object Diff : DiffUtil.ItemCallback<CustomCategoriesModel.CustomCategory>() {
        override fun areItemsTheSame(oldItem: CustomCategoriesModel.CustomCategory, newItem: CustomCategoriesModel.CustomCategory) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: CustomCategoriesModel.CustomCategory, newItem: CustomCategoriesModel.CustomCategory) =
            oldItem == newItem
    }
}
