package productdetails

import androidx.recyclerview.widget.RecyclerView
import com.elmerio.features.store.productDetails.cells.ProductGroupCell
import com.elmerio.features.store.productDetails.cells.ProductGroupPlusCell

/**
 * Two constructors let one holder type wrap either cell view.
 */
class ProductCellHolder : RecyclerView.ViewHolder {

    constructor(view: ProductGroupCell) : super(view)
    constructor(view: ProductGroupPlusCell) : super(view)


}
