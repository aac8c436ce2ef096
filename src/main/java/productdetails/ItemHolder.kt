/*
 * Plain holder that wraps a ProductCellView2, with no extra state or binding logic.
 */
package productdetails

import androidx.recyclerview.widget.RecyclerView
import app.product.ProductCellView2

class ItemHolder(itemView: ProductCellView2) : RecyclerView.ViewHolder(itemView) {

}
