package categories

import com.elmerio.models.CustomCategoriesModel
import com.elmerio.models.Product
import viewmodel.FragmentAction

/** The custom design's categories came. */
data class CategoriesLoadedAction(val data: CustomCategoriesModel) : FragmentAction

/** Show [data] in the categories list. */
data class CategoriesListAction(val data: ArrayList<CustomCategoriesModel.CustomCategory>) : FragmentAction

/** Show [data] as the top menu's tabs, their titles in [textColor]. */
data class CategoriesWithTabsAction(
    val data: ArrayList<CustomCategoriesModel.CustomCategory>,
    val textColor: Long?,
    val showSideMenu: Boolean,
) : FragmentAction

/** Show [data] in the side menu, drawn as [design] says. */
data class SideMenuAction(
    val design: CustomCategoriesModel.CategoriesDesign,
    val data: ArrayList<CustomCategoriesModel.CustomCategory>,
) : FragmentAction

/** A page of the products that a search found. */
data class SearchResultsAction(val products: ArrayList<Product>) : FragmentAction
