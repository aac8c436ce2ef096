/*
 * Binds a product description row. It reads localized words and app settings once from the root
 * context, labels the header and text views, and sets up an embedded WebView for the description
 * content. The owning adapter assigns the click callbacks as plain nullable lambdas after
 * construction, and the holder only stores them.
 */
package app.store.productdetails

import android.graphics.Color
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeListAdapter
import app.databinding.ProductDetailsBinding4
import app.prefs2.LanguageWordsProvider
import app.prefs2.SchemaShared
import app.core.config.AppTheme
import com.elmerio.models.AppSetting
import handlers.ProductActionHandler
import productdetails.InstallmentsAdapter
import productdetails.OptionAdapter

class DescriptionViewHolder(val binding: ProductDetailsBinding4) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once per holder at construction, so an existing holder does not pick up later language
     * changes.
     */
    val languageWords = LanguageWordsProvider(binding.root.context).getWords()
    val appSettings: AppSetting = SchemaShared(binding.root.context).getAppSetting()

    /**
     * Each stays null until assigned, so it must be invoked with a safe call.
     */
    var onUploadImageClick: ((Any) -> Unit)? = null
    var onProductInfoClick: ((Any) -> Unit)? = null
    var onTableSizeClick: (() -> Unit)? = null
    var onShowDescriptionClick: (() -> Unit)? = null
    var onInstallmentClick: ((Any) -> Unit)? = null

    val selectedOptionsAdapter = OptionAdapter(0)
    val installmentsAdapter = InstallmentsAdapter()
    val tagsAdapter = MultiTypeListAdapter(7)

    val priceLiveData = ProductDetailsClickHandler(this, 0)
    val sharedDecoration = ProductActionHandler(this, 14)

    init {
        with(binding) {
            headerView.setBackgroundColor(AppTheme.accentColor)
            titleText.text = languageWords.mobileApp.strings["product_details"]
            readMoreText.text = languageWords.pages.products["read_more"]
            itemOptionsText.text = languageWords.pages.cart["item_options"]
            quickEditText.text = languageWords.pages.products["quick_edit"]

            // This is a static call, so it affects every WebView in the process, not only this
            // one.
            WebView.setWebContentsDebuggingEnabled(false)

            with(webView) {
                isScrollContainer = false
                settings.domStorageEnabled = true
                setBackgroundColor(Color.TRANSPARENT)
                webViewClient = DescriptionWebViewClient(0)

                addOnLayoutChangeListener(WebViewLayoutListener(this, this@DescriptionViewHolder, binding, 0))
            }
        }
    }
}
