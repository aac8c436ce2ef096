package scan

import com.elmerio.models.Product
import com.elmerio.models.ResponseListModel
import viewmodel.FragmentAction

/** The products that a scanned code found. */
data class ProductsResult(val response: ResponseListModel<Product>) : FragmentAction
