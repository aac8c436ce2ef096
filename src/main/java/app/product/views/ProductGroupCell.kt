/*
 * Shows a product tile with image, name and price inside a fixed-size cell. Its height depends on
 * the theme's image size. Callers must set languageWords and userCurrency before calling
 * addProductData. Taps are reported through argProductClick. The price text and colour depend on
 * whether a starting price exists and whether a special price applies.
 */
package app.product.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.core.config.AppTheme
import app.core.config.LayoutSize
import app.core.config.setClickListener
import app.databinding.ProductPriceBindingBase
import app.prefs2.CurrencyStorage
import app.search.BaseCellView
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.muraduc.R

class ProductGroupCell(context: Context, fixedWidth : Boolean) : BaseCellView(context, 5) {
    private val binding = ProductPriceBindingBase.inflate(LayoutInflater.from(context), this, true)

    init {
        // With large images the guideline moves and the taller height dimension is used, otherwise
        // the shorter one.
        val height = if(AppTheme.productCellStyle.imageSize == ComponentsStyle.ProductCellImageSize.large){
            val guideLine = findViewById<View>(R.id.vertical_guide_line) as Guideline
            (guideLine.layoutParams as ConstraintLayout.LayoutParams).apply {
                guidePercent = 0.65f
                // Reassigning the params is what applies the new guide percent.
                guideLine.layoutParams = this
            }
            R.dimen.long_height_product_group_cell
        }else{
            R.dimen.short_height_product_group_cell
        }
        // fixedWidth chooses LayoutSize.FILL over LayoutSize.NONE, and the height dimension comes
        // from the branch above.
        layoutParams = ViewHelpers.linearParams(if(fixedWidth) LayoutSize.FILL else LayoutSize.NONE, null, resources.getDimension(R.dimen.width_product_group_cell).toInt(), resources.getDimension(height).toInt(), 2)
    }

    /**
     * This is read only when a starting price exists, so it must be set before such a product is
     * bound.
     */
    lateinit var languageWords :  LanguageWords
    /**
     * This is read on the first formatted price, so userCurrency must be set by then. The symbol
     * is then fixed for this cell.
     */
    private val userCurrencySymbol by lazy { userCurrency.getCurrencySymbol() }
    /**
     * Reading it before it is assigned throws, and because the symbol is lazy it is read only
     * once.
     */
    lateinit var userCurrency: CurrencyStorage
    /**
     * While this is null, taps on the cell do nothing.
     */
    internal var argProductClick: (( product: Product ) -> Unit)? = null

    fun addProductData(
        product: Product?,
        disableClick: Boolean
    ) {
        binding.apply {
            // A null product leaves the views showing whatever they held before.
            product?.let { product ->
                ViewHelpers.loadProductImage(ivProduct, product.thumbnail)
                ivProductName.text = product.name
                // With disableClick, no new listener is attached, but a listener set by an earlier
                // call stays on root.
                if(!disableClick){
                    root.setClickListener {
                        argProductClick?.invoke(product)
                    }
                }

                // With a starting price, the text is the "starting_price" word followed by the
                // sale price when special, otherwise the starting price, always in the primary
                // colour.
                product.startingPrice?.let {
                    priceTv.setTextColor(ViewHelpers.primaryColor())
                    val price = if(product.hasSpecialPrice == true){
                        "${languageWords.pages.products["starting_price"]} ${product.salePrice?.formatPrice(userCurrencySymbol)}"
                    }else{
                        "${languageWords.pages.products["starting_price"]} ${product.startingPrice?.formatPrice(userCurrencySymbol)}"
                    }
                    priceTv.text = price
                } ?: run {
                    // Without a starting price, a special price shows the sale price in red and
                    // otherwise the regular price in the primary colour; a missing price clears
                    // the text.
                    if (product.hasSpecialPrice == true) {
                        priceTv.setTextColor(ViewHelpers.resolveColor(R.color.red, this@ProductGroupCell))
                        priceTv.text = product.salePrice?.formatPrice(userCurrencySymbol)
                    } else {
                        priceTv.setTextColor(ViewHelpers.primaryColor())
                        priceTv.text = product.regularPrice?.formatPrice(userCurrencySymbol)
                    }
                }
            }
        }
    }
}
