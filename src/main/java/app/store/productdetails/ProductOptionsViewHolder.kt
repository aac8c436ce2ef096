/*
 * Backs the product options row in the details list. It loads localized words, app settings, the
 * chosen language and the user session from the root context, then labels the options texts. It
 * configures an embedded WebView the same way the description holder does, but passes variant 1 to
 * its client and layout listener. The owner sets the many nullable callbacks, and
 * ProductDetailsCallback objects read them back from this holder when invoked, so a callback left
 * null does nothing. The companion builds the styled tab label views.
 */
package app.store.productdetails

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeListAdapter
import app.databinding.BaseProductDetailsBinding
import app.prefs2.LanguageShared
import app.prefs2.LanguageWordsProvider
import app.prefs2.SchemaShared
import app.prefs2.UserShared
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.AppSetting
import com.elmerio.models.LanguageWords
import com.elmerio.muraduc.R
import com.elmerio.views.widgets.ElmerioTextView
import handlers.ProductActionHandler
import words.word as getText
import productdetails.InstallmentsAdapter
import productdetails.OptionAdapter
import comments.CommentsAdapter
import app.core.config.LayoutSize

class ProductOptionsViewHolder(
    val binding: BaseProductDetailsBinding
) : RecyclerView.ViewHolder(binding.root) {


    /**
     * Invoked by ProductDetailsCallback action 3 with a String argument.
     */
    var cachedState: ((Any?) -> Unit)? = null
    var onSignInClick: (() -> Unit)? = null
    var onInstallmentClick: ((Any) -> Unit)? = null
    var onProductInfoClick: ((Any) -> Unit)? = null
    var onCommentsChanged: (() -> Unit)? = null
    var onShowDescriptionClick: (() -> Unit)? = null
    var onTableSizeClick: (() -> Unit)? = null


    val languageWords: LanguageWords = LanguageWordsProvider(binding.root.context).getWords()
    val appSettings: AppSetting = SchemaShared(binding.root.context).getAppSetting()
    val schema = LanguageShared(binding.root.context).getLanguage()
    val userSession = UserShared(binding.root.context)

    val selectedOptionsAdapter = OptionAdapter(0)
    val installmentsAdapter = InstallmentsAdapter()
    val tagsAdapter = MultiTypeListAdapter(7)
    var onUploadImageClick: ((Any) -> Unit)? = null
    var onFeedbackSent: ((Any) -> Unit)? = null
    var onCommentClick: ((Any) -> Unit)? = null

    val analytics = CommentsAdapter()
    /**
     * Action 0 copies the options view's current selection into the cached options of the
     * ProductDetails it receives.
     */
    val priceLiveData = ProductDetailsCallback(this, 0)

    val sharedDecoration = ProductActionHandler(this, 15)

    init {
        with(binding) {
            showMoreText.text = languageWords.getText("read_more")
            optionsText.text = languageWords.pages.cart["item_options"]
            editOptionsText.text = languageWords.pages.products["quick_edit"]

            // This is a static call, so it applies to every WebView in the process.
            WebView.setWebContentsDebuggingEnabled(false)

            with(webView) {
                isScrollContainer = false
                settings.domStorageEnabled = true
                setBackgroundColor(Color.TRANSPARENT)
                webViewClient = DescriptionWebViewClient(1)

                addOnLayoutChangeListener(WebViewLayoutListener(this, this@ProductOptionsViewHolder, binding, 1))
            }
            
        }
    }

    companion object {
        /**
         * Builds a one-line, centered label that ellipsizes at the end, has 8 dp padding on every
         * side and uses FILL layout params in both dimensions. generateViewId gives each new label
         * its own id.
         */
        fun tabContent(
            context: Context,
            text: String?
        ) = ElmerioTextView(context, null).apply {
            id = View.generateViewId()
            this.text = text
            gravity = Gravity.CENTER
            includeFontPadding = false
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
            setTextColor(ViewHelpers.resolveColor(R.color.gray_A1, this))
            ViewHelpers.dpToPx(8f).let { padding ->
                setPadding(padding, padding, padding, padding)
            }
            ViewHelpers.setFontWeight(this, 1)
            layoutParams = ViewHelpers.linearParams(LayoutSize.FILL, LayoutSize.FILL)
        }

        const val DEFAULT_GRAVITY = Gravity.NO_GRAVITY
    }

}
