/*
 * Holds a side-menu row and fixes which of its icon, image and title views are shown from the
 * design passed in at construction. Because this happens only in init, a holder keeps the same
 * layout for its whole life. Only the click callback is set afterwards.
 */
package app.category.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTitleItemBinding as SideMenuCategoryBinding
import com.elmerio.models.CustomCategoriesModel

/**
 * ViewHolder for side menu category items
 */
class SideMenuCategoryViewHolder(
    val binding: SideMenuCategoryBinding,
    val categoriesDesign: CustomCategoriesModel.CategoriesDesign
) : RecyclerView.ViewHolder(binding.root) {
    var onClick: ((Any?) -> Unit)? = null

    init {
        binding.apply {
            // The visibility mapping is as follows. Name shows the title only, Image shows the
            // image only, NameImage shows the image and the title, and NameIcon shows the icon and
            // the title. Any other design value hides all three views.
            ivIcon.visibility = if (categoriesDesign.sideMenuDesign == CustomCategoriesModel.SideMenuDesign.NameIcon) {
                View.VISIBLE
            } else {
                View.GONE
            }
            ivImage.visibility =
                if (categoriesDesign.sideMenuDesign == CustomCategoriesModel.SideMenuDesign.Image ||
                    categoriesDesign.sideMenuDesign == CustomCategoriesModel.SideMenuDesign.NameImage
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            tvTitle.visibility =
                if (categoriesDesign.sideMenuDesign == CustomCategoriesModel.SideMenuDesign.Name ||
                    categoriesDesign.sideMenuDesign == CustomCategoriesModel.SideMenuDesign.NameImage ||
                    categoriesDesign.sideMenuDesign == CustomCategoriesModel.SideMenuDesign.NameIcon
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    companion object {
        const val viewType = 0
    }
}
