package ei

import com.elmerio.models.Brand
import com.elmerio.models.Product
import viewmodel.FragmentAction

/** A page of a brand's products came for its page, with the brand. */
class BrandDetailsLoadedAction(val newList: ArrayList<Product>, val brand: Brand?) : FragmentAction
