package categoryactions

import com.elmerio.models.StoreCategory
import viewmodel.FragmentAction

/** The store's categories came. */
data class CategoriesLoadedAction(val categories: ArrayList<StoreCategory>) : FragmentAction
