package homeactions

import com.elmerio.models.StoreCategory
import viewmodel.FragmentAction

/** An entry of the categories row was chosen: [position] 0 is the home page itself. */
data class ShowSectionAction(val position: Int, val homePageItem: StoreCategory) : FragmentAction
