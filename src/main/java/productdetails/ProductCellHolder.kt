/*
 * Holder for ProductAdapter's two cell kinds. Its two constructors accept only a ProductGroupCell
 * or a ProductGroupPlusCell.
 */
package productdetails

import androidx.recyclerview.widget.RecyclerView
import app.product.views.ProductGroupCell
import app.product.views.ProductGroupPlusCell

class ProductCellHolder : RecyclerView.ViewHolder {

    constructor(view: ProductGroupCell) : super(view)
    constructor(view: ProductGroupPlusCell) : super(view)


}
