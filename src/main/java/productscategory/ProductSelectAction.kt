package productscategory

import com.elmerio.models.StoreCategory
import viewmodel.FragmentAction

/** Another category was chosen for the products screen that the home page shows. */
data class ProductSelectAction(val homePageItem: StoreCategory) : FragmentAction
