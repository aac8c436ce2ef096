/*
 * Builds the trailing "plus" cell for a product group row, sized to the same height dimensions as
 * the product cells beside it. With large images it centres the plus label vertically by rewriting
 * the constraint set.
 */
package app.product.views

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.core.config.AppTheme
import app.core.config.LayoutSize
import app.databinding.ViewProductGroupPlusBinding
import app.search.BaseCellView
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.muraduc.R

class ProductGroupPlusCell(context: Context) : BaseCellView(context, 6) {
    init {
        ViewProductGroupPlusBinding.inflate(LayoutInflater.from(context), this, true)
        val height = if(AppTheme.productCellStyle.imageSize == ComponentsStyle.ProductCellImageSize.large){
            findViewById<ConstraintLayout>(R.id.main_view).let { layout ->
                ConstraintSet().run {
                    clone(layout)
                    // The bias is applied through a cloned ConstraintSet so other constraints in
                    // the layout are kept.
                    setVerticalBias(R.id.tv_plus, 0.5f)
                    applyTo(layout)
                }
            }
            R.dimen.long_height_product_group_cell
        }else{
           R.dimen.short_height_product_group_cell
        }
        // The width wraps its content, while the height follows the chosen dimension.
        layoutParams = ViewHelpers.linearParams(LayoutSize.WRAP, null, 0, resources.getDimension(height).toInt(), 0)
    }
}
