package productscategory

import com.elmerio.models.Product
import viewmodel.FragmentAction

/** The products of the shown category. */
data class ProductsLoadedAction(val products: ArrayList<Product>) : FragmentAction
