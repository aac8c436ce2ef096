package homeactions

import com.elmerio.models.HomePageModel
import viewmodel.FragmentAction

/** The home page's sections came. */
data class HomePageItemsAction(val items: ArrayList<HomePageModel>?) : FragmentAction
