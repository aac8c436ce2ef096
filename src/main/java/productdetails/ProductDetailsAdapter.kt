/*
 * Shows one product's detail screen as a fixed list of eight slots, each of which either renders a
 * section or collapses to an empty placeholder view. getItemViewType decides for each position
 * which section it holds, using the product data, the three show flags and
 * AppTheme.productDetailsStyle.type. onCreateViewHolder then inflates the matching holder for that
 * style, and onBindViewHolder casts the holder back, hands it the caller's callbacks and fills its
 * views from product, offerItems or similarProducts. The style is read again in each of those
 * steps, so it must not change between creating and binding a row, or the safe casts yield null
 * and the row stays unbound. Binding position 0 stores a state callback in cachedState that the
 * options section at position 1 reads, and binding position 1 publishes priceChangeState and
 * sharedDecoration for the caller.
 */
package productdetails

import actions.HolderClickAction
import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import availability.ProductAvailableQuantity
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.AppSetting
import com.elmerio.models.Comment
import com.elmerio.models.ImageModel
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.muraduc.R
import com.elmerio.views.SendCommentCell
import comments.CommentsAdapter
import app.core.config.AppTheme
import app.core.config.ViewUtils
import databinding.SectionMaybeYouLikeProductsBinding
import databinding.SectionOffersBinding
import databinding.SectionProductCommentsBinding
import app.databinding.ProductDetailsBinding4 as SectionProductDescriptionDefaultDesignBinding
import app.databinding.BaseProductDetailsBinding as SectionProductDescriptionNewDesignBinding
import app.databinding.SectionProductGroupBinding
import app.databinding.ProductDetailsBinding as SectionProductInfoBinding
import app.databinding.ProductCardBindingBase as SectionProductInfoDigitalCardsBinding
import app.databinding.ProductSummaryBaseBinding as SectionProductInfoNewDesignBinding
import app.databinding.SectionQuickOrderBinding
import decoration.ItemSpacingDecoration
import drawables.ShapeDrawables
import groupactions.ShowAllGroupAction
import optionvalues.AvailableQuantityProviders
import app.store.productdetails.ProductDetailsClickHandler as DescriptionAction
import app.store.productdetails.DescriptionViewHolder
import app.store.productdetails.InstallmentClickHandler
import app.store.productdetails.InstallmentClickHandler2 as OptionsInstallmentClickHandler
import app.store.productdetails.ProductDetailsCallback as ProductOptionsAction
import app.store.productdetails.ProductOptionsViewHolder
import productinfo.DigitalCardsAction
import app.product.details.DigitalCardsInfoHolder
import app.product.details.ProductDetailsViewHolder
import app.product.details.ProductDetailsViewHolder2
import app.product.details.ShareProductAction
import app.home.holders.NestedListHolder
import productsections.OfferItemFilter
import app.home.holders.ProductGroupHolder
import app.home.holders.QuickCheckoutHolder
import productsections.QuickOrderAction
import app.home.holders.SectionHeaderHolder
import app.home.holders.SimilarProductsHolder
import quantity.QuantityChangeAction
import app.ui.TabListener
import app.search.ViewHolderWrapper
import viewtypes.LanguageTextUtilsKt

/**
 * Callers set the callbacks and data below and then notify the adapter. Nothing here observes
 * these fields, so a change appears only after the affected position is rebound.
 */
class ProductDetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each on... callback is copied into the holders during onBindViewHolder, not when the holders
     * are created. Replacing one after a bind reaches the views only on their next bind, and a
     * null value is passed on as null.
     */
    var onOptionSelected: ((Any?, Any?) -> Unit)? = null
    var onImageClick: ((Any?) -> Unit)? = null
    var onShowDescriptionClick: (() -> Unit)? = null
    var onTableSizeClick: (() -> Unit)? = null
    var onFeedbackSent: ((Any?) -> Unit)? = null
    var onSignInClick: (() -> Unit)? = null
    var onCommentsChanged: (() -> Unit)? = null
    var onCommentClick: ((Any?) -> Unit)? = null
    var onQuickOrderClick: ((Any?) -> Unit)? = null
    var onOfferSelected: ((Any?, Any?) -> Unit)? = null
    var onInstallmentClick: ((Any?) -> Unit)? = null
    var onGroupItemClick: ((Any?) -> Unit)? = null
    var onMaybeYouLikeAction: ((Any?, Any?) -> Unit)? = null
    var onUploadImageClick: ((Any?) -> Unit)? = null
    var onProductInfoClick: ((Any?) -> Unit)? = null
    var onProductOptionChange: ((Any?, Any?) -> Unit)? = null
    var onGroupSelected: ((Any?) -> Unit)? = null

    /**
     * Filled from the description or options holder's priceLiveData while position 1 is bound. It
     * stays null until that section has been bound once, and it stays null if position 1 collapses
     * to the empty placeholder.
     */
    var priceChangeState: ((Any) -> Unit)? = null
    /**
     * Taken from the same holder as priceChangeState during the position 1 bind, and follows the
     * same null-until-bound rule.
     */
    var sharedDecoration: ((ImageModel, Long) -> Unit)? = null

    /**
     * Written while position 0 binds and read while position 1 binds with the options holder,
     * which casts it to a one-argument function. Position 1 therefore sees whatever value was
     * written before its own bind, and that is null if position 0 has not been bound yet. A
     * non-null value that is not a one-argument function makes that cast throw.
     */
    var cachedState: Function<*>? = null

    /**
     * These three flags decide whether positions 7, 4 and 5 show their sections; position 4 also
     * requires DefaultDesign. getItemViewType reads them on every call, so after changing one the
     * caller must notify that position.
     */
    var showMaybeYouLike: Boolean = false
    var showSendComment: Boolean = false
    var showQuickCheckout: Boolean = false

    /**
     * The single data source for positions 0 to 4. Binding and getItemViewType also mutate it:
     * they clear its tags when showTags is false, and updateComments replaces its comments.
     */
    var product: ProductDetails = ProductDetails()
    /**
     * Filled in place by the caller for position 6. Binding removes every entry matching
     * OfferItemFilter from this list itself, before copying what remains into the offers adapter.
     */
    val offerItems = ArrayList<Product>()
    /**
     * Filled in place by the caller for position 7 and handed to the similar-products adapter on
     * each bind. When it is empty, the section's title is hidden, but the row still exists as long
     * as showMaybeYouLike is true.
     */
    val similarProducts = ArrayList<Product>()


    /**
     * Maps the ordinal from getItemViewType back to a section and inflates its binding with
     * attachToParent false, as RecyclerView requires. Where a section depends on the design style,
     * the same style test made here must still hold in onBindViewHolder, or the bind cast finds a
     * different holder type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Indexing values() works only because viewType is always an ordinal returned by
        // getItemViewType; any other number would throw an index error.
        return when (LanguageTextUtilsKt.values()[viewType]) {
            LanguageTextUtilsKt.PRODUCT_DETAILS_INFO -> {
                // NewDesign and DefaultDesign each get their own holder. Every other style,
                // DigitalCards included, falls to the digital-cards holder.
                when (AppTheme.productDetailsStyle.type) {
                    ComponentsStyle.ProductDetailsType.DefaultDesign -> ProductDetailsViewHolder2(
                        SectionProductInfoBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )
                    )
                    ComponentsStyle.ProductDetailsType.NewDesign -> ProductDetailsViewHolder(
                        SectionProductInfoNewDesignBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )
                    )
                    else -> DigitalCardsInfoHolder(
                        SectionProductInfoDigitalCardsBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )
                    )
                }
            }

            // Only DefaultDesign uses the plain description holder. Every other style gets the
            // options holder, which builds tabs and also carries the comments for NewDesign.
            LanguageTextUtilsKt.PRODUCT_DESCRIPTION -> {
                if (AppTheme.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.DefaultDesign)
                    DescriptionViewHolder(
                        SectionProductDescriptionDefaultDesignBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )
                    )
                else
                    ProductOptionsViewHolder(
                        SectionProductDescriptionNewDesignBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )
                    )
            }
            LanguageTextUtilsKt.PRODUCT_GROUP_ITEM -> {
                ProductGroupHolder(SectionProductGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            LanguageTextUtilsKt.SECTION_HEADER -> {
                SectionHeaderHolder(SectionProductCommentsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            // Built in code rather than inflated and wrapped in ViewHolderWrapper. Its bind step
            // therefore reaches the cell through holder.itemView instead of through a holder type.
            LanguageTextUtilsKt.REVIEW_TEXT_SECTION -> {
                ViewHolderWrapper(
                    SendCommentCell(parent.context, null).apply {
                        // the list's full width, as the rows inflated with their parent have
                        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                )
            }
            // Quick-checkout card; its colours and texts are all chosen at bind time from the
            // holder's quickCheckout settings.
            LanguageTextUtilsKt.SECTION_HEADER_WITH_CONTENT -> {
                QuickCheckoutHolder(
                    SectionQuickOrderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            LanguageTextUtilsKt.OFFER_ITEMS_SECTION -> {
                NestedListHolder(
                    SectionOffersBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            LanguageTextUtilsKt.SIMILAR_PRODUCTS_SECTION -> {
                SimilarProductsHolder(
                    SectionMaybeYouLikeProductsBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            // Empty placeholder for every slot whose section has nothing to show. Its bind branch
            // does nothing, so it is a bare View with no content.
            LanguageTextUtilsKt.TABBY_VIEW -> ViewHolderWrapper(11, View(parent.context))
        }
    }


    /**
     * Always eight slots, one for each position handled in getItemViewType. A section that does
     * not apply is turned into the placeholder rather than removed, so positions never shift and
     * updateComments can address sections by fixed index.
     */
    override fun getItemCount() = 8


    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is recomputed here rather than read from the holder. If product data
        // changed without a notify, this branch and the holder can disagree, and the as? cast then
        // skips binding entirely.
        when (LanguageTextUtilsKt.values()[getItemViewType(position)]) {
            LanguageTextUtilsKt.PRODUCT_DETAILS_INFO -> {
                when (AppTheme.productDetailsStyle.type) {
                    // DefaultDesign: onOptionSelected becomes the holder's item click and
                    // onImageClick its brand click, before setData renders the whole product.
                    ComponentsStyle.ProductDetailsType.DefaultDesign -> (holder as? ProductDetailsViewHolder2)?.apply {
                        onItemClick = this@ProductDetailsAdapter.onOptionSelected
                        onBrandClick = this@ProductDetailsAdapter.onImageClick
                        setData(this@ProductDetailsAdapter.product)
                    }
                    ComponentsStyle.ProductDetailsType.NewDesign -> (holder as? ProductDetailsViewHolder)?.apply {
                        onOptionSelected = this@ProductDetailsAdapter.onOptionSelected
                        onBrandClick = this@ProductDetailsAdapter.onImageClick
                        // Position 1 reads cachedState when it binds, so this assignment must run
                        // before that bind for the options holder to receive it.
                        this@ProductDetailsAdapter.cachedState = cachedState
                        setData(this@ProductDetailsAdapter.product)
                    }
                    else -> (holder as? DigitalCardsInfoHolder)?.let { infoHolder ->
                        cachedState = infoHolder.playersState
                        infoHolder.onProductInfoClick = onProductInfoClick
                        val product = this.product
                        val binding = infoHolder.binding
                        // The details link is shown when any detail content exists. Unlike the
                        // position 1 test in getItemViewType, tags are not counted here.
                        val hasDetails = !product.description.isNullOrEmpty() ||
                            !product.servicesBlocks?.installments.isNullOrEmpty() ||
                            product.weightLabel != null || product.hasSizeGuide == true ||
                            !product.sku.isNullOrEmpty()
                        binding.tvDetails.visibility = if (hasDetails) View.VISIBLE else View.GONE
                        ViewUtils.setOnSafeClick(binding.tvDetails, DigitalCardsAction(infoHolder, 1))
                        // An 8dp radius is applied to all four corners, and the first image's URL
                        // (or null when there are no images) is loaded into the view.
                        val radius = ViewHelpers.dpToPxFloat(8.0f)
                        val imageView = binding.ivProduct
                        ViewHelpers.roundCorners(imageView, radius, radius, radius, radius)
                        ViewHelpers.loadImage(imageView, product.images?.firstOrNull()?.url, null, 6)
                        // hasSpecialPrice is true unless the flag is exactly false, so a null flag
                        // counts as a special price for the colour and for picking salePrice. The
                        // struck-through regular price below is shown only when the flag is
                        // exactly true. Example: flag null, sale 80, regular 100 gives a red 80
                        // and no regular price.
                        val hasSpecialPrice = product.hasSpecialPrice != false
                        val quantityView = binding.quantityView
                        quantityView.onChangeQuantity = QuantityChangeAction(binding, product, infoHolder, 26)
                        // With no per-user limit the quantity picker caps at 100.
                        quantityView.maxQuantity = product.maxItemsPerUser ?: 100
                        quantityView.quantity = product.selectedProductQuantity
                        // The picker is visible only when hideQuantity is exactly false and the
                        // per-user limit is not 1, so a null hideQuantity also hides it.
                        quantityView.visibility =
                            if (product.hideQuantity == false && product.maxItemsPerUser != 1) View.VISIBLE else View.GONE
                        binding.tvName.text = product.name ?: ""
                        val tvPrice = binding.tvPrice
                        tvPrice.setTextColor(if (hasSpecialPrice) ViewHelpers.resolveColor(R.color.red, tvPrice) else ViewHelpers.primaryColor())
                        val price = if (product.hasSpecialPrice != false) product.salePrice else product.regularPrice
                        val currency = infoHolder.currency
                        tvPrice.text = price?.formatPrice(currency = currency)
                        val tvRegularPrice = binding.tvRegularPrice
                        tvRegularPrice.visibility = if (product.hasSpecialPrice == true) View.VISIBLE else View.GONE
                        tvRegularPrice.text = product.regularPrice?.formatPrice(currency = currency)
                        // The strike flag is OR-ed into the existing flags, so other paint flags
                        // survive and repeated binds leave it set.
                        tvRegularPrice.paintFlags = tvRegularPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        binding.btnShare.setUnlikeDrawable(binding.btnShare.context.getDrawable(R.drawable.ic_share))
                        ViewUtils.setOnSafeClick(binding.btnShare, ShareProductAction(product, infoHolder))
                        val tvTax = binding.tvTax
                        // The tax note is shown only when includedTax is exactly true; null hides
                        // it.
                        tvTax.visibility = if (product.includedTax != true) View.GONE else View.VISIBLE
                        val languageWords = infoHolder.languageWords
                        tvTax.text = languageWords.pages.cart["prices_taxed"] as CharSequence?
                        val tvRemainingQuantity = binding.tvRemainingQuantity
                        // Visibility follows the product's own hideRemainingQuantity check. The
                        // label is the remaining_quantity word followed by product.quantity.
                        tvRemainingQuantity.visibility = if (product.hideRemainingQuantity()) View.GONE else View.VISIBLE
                        tvRemainingQuantity.text =
                            "${languageWords.mobileApp.strings["remaining_quantity"]} ${product.quantity}"
                        val tvSoldQuantity = binding.tvSoldQuantity
                        tvSoldQuantity.visibility = if (!product.hideSoldQuantityView()) View.VISIBLE else View.GONE
                        // formatSoldTimes receives the sold_times word and the sold count. Its
                        // result is placed after the page's sold word.
                        val soldTimes = ViewUtils.formatSoldTimes(
                            LanguageTextUtilsKt.getWord(languageWords, "sold_times"),
                            product.soldQuantity
                        )
                        tvSoldQuantity.text = "${languageWords.pages.products["sold"]} $soldTimes"
                    }
                }
            }
            // The description section is only created when getItemViewType found at least one kind
            // of detail content, so every block below is guarded separately and shown only if its
            // own data exists.
            LanguageTextUtilsKt.PRODUCT_DESCRIPTION -> {
                if (AppTheme.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.DefaultDesign) {
                    (holder as? DescriptionViewHolder)?.let { descriptionHolder ->
                        descriptionHolder.onShowDescriptionClick = onShowDescriptionClick
                        descriptionHolder.onTableSizeClick = onTableSizeClick
                        descriptionHolder.onInstallmentClick = onInstallmentClick
                        descriptionHolder.onUploadImageClick = onUploadImageClick
                        descriptionHolder.onProductInfoClick = onProductInfoClick
                        // Publishes the holder's price callback and shared decoration to the
                        // adapter, where the caller can reach them after this bind.
                        priceChangeState = descriptionHolder.priceLiveData
                        sharedDecoration = descriptionHolder.sharedDecoration
                        val product = this.product
                        val binding = descriptionHolder.binding
                        val description = product.description
                        // A null description leaves the container's visibility as the layout or a
                        // previous bind set it.
                        if (description != null) {
                            // Short descriptions are not worth showing in the web view
                            if (description.length > 14) {
                                // Reached only with 15 or more characters; a description of
                                // exactly 14 characters hides the container instead.
                                binding.webViewContainer.visibility = View.VISIBLE
                                ViewHelpers.loadHtml(binding.webView, description, ViewUtils.descriptionStyle())
                                ViewUtils.setOnSafeClick(binding.showMoreText, DescriptionAction(descriptionHolder, 3))
                            } else {
                                binding.webViewContainer.visibility = View.GONE
                            }
                        }
                        // Any option at all shows the container here. The new-design path below
                        // counts only options that are always shown and are not splitters.
                        binding.optionsContainer.visibility =
                            if (product.options.isNullOrEmpty()) View.GONE else View.VISIBLE
                        // Only an exact true moves option editing to a separate window, where the
                        // row shows a summary list of cachedSelectedOptions. Null or false hides
                        // the edit link and arrow and renders the full options view inline.
                        if (AppTheme.productDetailsStyle.showInSeparateWindow == true) {
                            ViewUtils.setOnSafeClick(binding.quickEditText, DescriptionAction(descriptionHolder, 1))
                            val selectedOptionsAdapter = descriptionHolder.selectedOptionsAdapter
                            selectedOptionsAdapter.setItems(product.cachedSelectedOptions, true)
                            val rvSelectedOption = binding.rvSelectedOption
                            rvSelectedOption.adapter = selectedOptionsAdapter
                            rvSelectedOption.visibility =
                                if (product.cachedSelectedOptions.isEmpty()) View.GONE else View.VISIBLE
                        } else {
                            binding.quickEditText.visibility = View.GONE
                            binding.ivArrow.visibility = View.GONE
                            val optionsView = binding.optionsView
                            optionsView.visibility = View.VISIBLE
                            optionsView.onUploadImageClick = descriptionHolder.onUploadImageClick
                            // This path uses the DEFAULT quantity provider, whereas the new-design
                            // path builds a ProductAvailableQuantity from the product.
                            optionsView.availableQuantity = AvailableQuantityProviders.DEFAULT
                            optionsView.setData(product, false)
                        }
                        // The installments list is filled only when installments exist. With none,
                        // its visibility is left as the layout or a previous bind set it.
                        if (!product.servicesBlocks?.installments.isNullOrEmpty()) {
                            val installmentClickHandler = InstallmentClickHandler(descriptionHolder)
                            val installmentsAdapter = descriptionHolder.installmentsAdapter
                            installmentsAdapter.onItemClick = installmentClickHandler
                            installmentsAdapter.setItems(product.servicesBlocks?.installments)
                            val spacing = ViewHelpers.dpToPx(8.0f)
                            val rvInstallments = binding.rvInstallments
                            // The decoration is added only once, so rebinding a recycled holder
                            // does not stack another 8dp of spacing on every bind.
                            if (rvInstallments.itemDecorationCount == 0)
                                rvInstallments.addItemDecoration(ItemSpacingDecoration(0, 0, spacing, spacing))
                            rvInstallments.adapter = installmentsAdapter
                            rvInstallments.visibility = View.VISIBLE
                        }
                        if (!product.tags.isNullOrEmpty()) {
                            val rvTags = binding.rvTags
                            if (rvTags.itemDecorationCount == 0)
                                rvTags.addItemDecoration(ItemSpacingDecoration(ViewHelpers.dpToPx(4.0f), ViewHelpers.dpToPx(4.0f), ViewHelpers.dpToPx(4.0f), ViewHelpers.dpToPx(4.0f)))
                            val tagsAdapter = descriptionHolder.tagsAdapter
                            rvTags.adapter = tagsAdapter
                            // Flexbox direction 0 and flexWrap 1 are the library's row and wrap
                            // modes, so tags flow along a line and wrap onto new lines. A fresh
                            // manager is created on each bind.
                            val manager = FlexboxLayoutManager(rvTags.context, 0)
                            manager.flexWrap = 1
                            rvTags.layoutManager = manager
                            rvTags.visibility = View.VISIBLE
                            tagsAdapter.itemClickListener = (DescriptionAction(descriptionHolder, 2))
                            tagsAdapter.replaceItems(product.tags ?: ArrayList())
                        }
                        // The weight and size block appears when there is a weight label, a
                        // size-guide flag that is exactly true, or a non-empty SKU.
                        if (product.weightLabel != null || product.hasSizeGuide == true || !product.sku.isNullOrEmpty()) {
                            val weightAndSizeView = binding.weightAndSizeView
                            weightAndSizeView.visibility = View.VISIBLE
                            weightAndSizeView.onTableSizeClicked = descriptionHolder.onTableSizeClick
                            weightAndSizeView.setData(product)
                        }
                    }
                } else {
                    (holder as? ProductOptionsViewHolder)?.let { optionsHolder ->
                        optionsHolder.onShowDescriptionClick = onShowDescriptionClick
                        // Every callback is copied before any view is filled, so actions created
                        // below that refer to the holder already see the current handlers.
                        optionsHolder.onTableSizeClick = onTableSizeClick
                        optionsHolder.onInstallmentClick = onInstallmentClick
                        optionsHolder.onUploadImageClick = onUploadImageClick
                        optionsHolder.onCommentsChanged = onCommentsChanged
                        optionsHolder.onCommentClick = onCommentClick
                        optionsHolder.onFeedbackSent = onFeedbackSent
                        optionsHolder.onSignInClick = onSignInClick
                        @Suppress("UNCHECKED_CAST")
                        optionsHolder.cachedState = cachedState as Function1<Any?, Unit>?
                        optionsHolder.onProductInfoClick = onProductInfoClick
                        // Same publishing as in the description branch, here from the options
                        // holder.
                        priceChangeState = optionsHolder.priceLiveData
                        sharedDecoration = optionsHolder.sharedDecoration
                        val product = this.product
                        val binding = optionsHolder.binding
                        // This branch runs for every style except DefaultDesign. For DigitalCards
                        // the tabs, description, installments, tags and weight block are all
                        // skipped.
                        if (AppTheme.productDetailsStyle.type != ComponentsStyle.ProductDetailsType.DigitalCards) {
                            val layout = binding.tabLayout
                            // Old listeners and tabs are removed first, so a rebind does not stack
                            // listeners or duplicate tabs.
                            layout.clearOnTabSelectedListeners()
                            layout.addOnTabSelectedListener(TabListener(layout, optionsHolder, product, 1))
                            layout.removeAllTabs()
                            // The same clearing as in getItemViewType, done before hasDetails so
                            // that hidden tags are not counted as content.
                            if (AppTheme.productDetailsStyle.showTags == false) {
                                product.tags?.clear()
                            }
                            val hasDetails = !product.description.isNullOrEmpty() ||
                                !product.servicesBlocks?.installments.isNullOrEmpty() ||
                                !product.tags.isNullOrEmpty() ||
                                product.weightLabel != null || product.hasSizeGuide == true ||
                                !product.sku.isNullOrEmpty()
                            val languageWords = optionsHolder.languageWords
                            // The details tab is added only when some detail content exists;
                            // otherwise only the comments tab can appear.
                            if (hasDetails) {
                                if (AppTheme.productDetailsStyle.type != ComponentsStyle.ProductDetailsType.DigitalCards) {
                                    val description = product.description
                                    if (description != null) {
                                        // Short descriptions are not worth showing in the web view
                                        if (description.length > 14) {
                                            binding.webViewContainer.visibility = View.VISIBLE
                                            ViewHelpers.loadHtml(binding.webView, description, ViewUtils.descriptionStyle())
                                            ViewUtils.setOnSafeClick(binding.showMoreText, ProductOptionsAction(optionsHolder, 4))
                                        } else {
                                            binding.webViewContainer.visibility = View.GONE
                                        }
                                    }
                                }
                                val tab = layout.newTab()
                                tab.setCustomView(
                                    ProductOptionsViewHolder.tabContent(
                                        layout.context,
                                        languageWords.mobileApp.strings["product_details"] as String?
                                    )
                                )
                                layout.addTab(tab)
                            }
                            val appSetting = optionsHolder.appSettings
                            // Feedback counts as enabled unless isFeedbackEnabled is exactly
                            // false. Then a missing guest setting, or one that does not forbid
                            // feedback, allows commenting, and otherwise a logged-in session is
                            // needed. Example: feedback enabled, guest.canAddFeedback false,
                            // logged out gives false.
                            val canAddComment = if (appSetting.isFeedbackEnabled != false) {
                                val guest = appSetting.guest
                                (guest == null || guest.canAddFeedback != false) || optionsHolder.userSession.isLoggedIn()
                            } else {
                                false
                            }
                            // The comments tab is added when comments exist or the user may write
                            // one.
                            if (!product.comments.isNullOrEmpty() || canAddComment) {
                                val tab = layout.newTab()
                                tab.setCustomView(
                                    ProductOptionsViewHolder.tabContent(
                                        layout.context,
                                        languageWords.blocks.comments["title"] as String?
                                    )
                                )
                                layout.addTab(tab)
                            }
                            // The tab bar is visible only with both tabs. Example: details content
                            // but no comments and no right to comment gives one tab, so the bar is
                            // hidden.
                            layout.visibility = if (layout.tabCount > 1) View.VISIBLE else View.GONE
                        }
                        // Only options whose condition is Always and whose name is not "splitter"
                        // count. Example: a list holding just a splitter and one conditional
                        // option filters to empty, which hides the container.
                        val visibleOptions = product.options?.filter { option ->
                            option.hasCondition == ProductOption.HasConditionEnum.Always && option.name != "splitter"
                        }
                        binding.optionsContainer.visibility =
                            if (visibleOptions.isNullOrEmpty()) View.GONE else View.VISIBLE
                        if (AppTheme.productDetailsStyle.showInSeparateWindow == true) {
                            // In the separate-window mode the edit link opens editing elsewhere,
                            // and the row only lists the cached selection.
                            ViewUtils.setOnSafeClick(binding.editOptionsText, ProductOptionsAction(optionsHolder, 2))
                            val selectedOptionsAdapter = optionsHolder.selectedOptionsAdapter
                            selectedOptionsAdapter.setItems(product.cachedSelectedOptions, true)
                            val rvSelectedOption = binding.rvSelectedOption
                            rvSelectedOption.adapter = selectedOptionsAdapter
                            rvSelectedOption.visibility =
                                if (product.cachedSelectedOptions.isEmpty()) View.GONE else View.VISIBLE
                        } else {
                            binding.editOptionsText.visibility = View.GONE
                            binding.ivArrow.visibility = View.GONE
                            val optionsView = binding.optionsView
                            optionsView.visibility = View.VISIBLE
                            optionsView.onUploadImageClick = optionsHolder.onUploadImageClick
                            // Unlike the DefaultDesign path, the inline options view here also
                            // reports total-cost changes back through the holder.
                            optionsView.onTotalCostChange = ProductOptionsAction(optionsHolder, 3)
                            optionsView.availableQuantity = ProductAvailableQuantity(product, 16)
                            optionsView.setData(product, false)
                        }
                        // Installments, tags and the weight block below each need their own data
                        // and a style other than DigitalCards. Their decorations are again added
                        // only once per recycled list.
                        if (!product.servicesBlocks?.installments.isNullOrEmpty() &&
                            AppTheme.productDetailsStyle.type != ComponentsStyle.ProductDetailsType.DigitalCards
                        ) {
                            val installmentClickHandler = OptionsInstallmentClickHandler(optionsHolder)
                            val installmentsAdapter = optionsHolder.installmentsAdapter
                            installmentsAdapter.onItemClick = installmentClickHandler
                            installmentsAdapter.setItems(product.servicesBlocks?.installments)
                            val spacing = ViewHelpers.dpToPx(8.0f)
                            val rvInstallments = binding.slogsRecycler
                            if (rvInstallments.itemDecorationCount == 0)
                                rvInstallments.addItemDecoration(ItemSpacingDecoration(0, 0, spacing, spacing))
                            rvInstallments.adapter = installmentsAdapter
                            rvInstallments.visibility = View.VISIBLE
                        }
                        if (!product.tags.isNullOrEmpty() &&
                            AppTheme.productDetailsStyle.type != ComponentsStyle.ProductDetailsType.DigitalCards
                        ) {
                            val rvTags = binding.tagsRecycler
                            if (rvTags.itemDecorationCount == 0)
                                rvTags.addItemDecoration(ItemSpacingDecoration(ViewHelpers.dpToPx(4.0f), ViewHelpers.dpToPx(4.0f), ViewHelpers.dpToPx(4.0f), ViewHelpers.dpToPx(4.0f)))
                            val tagsAdapter = optionsHolder.tagsAdapter
                            rvTags.adapter = tagsAdapter
                            val manager = FlexboxLayoutManager(rvTags.context, 0)
                            manager.flexWrap = 1
                            rvTags.layoutManager = manager
                            rvTags.visibility = View.VISIBLE
                            // The tag click handler is set before replaceItems loads the current
                            // tags.
                            tagsAdapter.itemClickListener = (ProductOptionsAction(optionsHolder, 5))
                            tagsAdapter.replaceItems(product.tags ?: ArrayList())
                        }
                        if ((product.weightLabel != null || product.hasSizeGuide == true || !product.sku.isNullOrEmpty()) &&
                            AppTheme.productDetailsStyle.type != ComponentsStyle.ProductDetailsType.DigitalCards
                        ) {
                            val weightAndSizeView = binding.weightAndSizeTable
                            weightAndSizeView.visibility = View.VISIBLE
                            weightAndSizeView.onTableSizeClicked = optionsHolder.onTableSizeClick
                            weightAndSizeView.setData(product)
                        }
                    }
                }
            }
            // Group products section; getItemViewType gives position 2 this type only when
            // consistedProducts is non-empty.
            LanguageTextUtilsKt.PRODUCT_GROUP_ITEM -> {
                (holder as? ProductGroupHolder)?.let { groupHolder ->
                    groupHolder.onGroupItemClick = onGroupItemClick
                    groupHolder.onGroupSelected = onGroupSelected
                    val consistedProducts = product.consistedProducts
                    val btnShowAll = groupHolder.binding.btnShowAll
                    // Only the first ten products are listed inline
                    btnShowAll.visibility = if ((consistedProducts?.size ?: 0) > 10) View.VISIBLE else View.GONE
                    // The show-all action receives the complete list, not just the ten shown
                    // inline.
                    ViewUtils.setOnSafeClick(btnShowAll, ShowAllGroupAction(4, groupHolder, consistedProducts))
                    val productsAdapter = groupHolder.productsAdapter
                    productsAdapter.clickListener = groupHolder.onGroupItemClick
                    if (consistedProducts != null) {
                        if (consistedProducts.size > 10) {
                            // The first ten are copied into a new list, so the adapter does not
                            // hold a view backed by the product's list. Example: 12 products shows
                            // items 0–9 and the show-all button; exactly 10 shows all ten and
                            // hides the button.
                            productsAdapter.setItems(ArrayList(consistedProducts.subList(0, 10)), false, false)
                        } else {
                            productsAdapter.setItems(consistedProducts, false, false)
                        }
                    }
                }
            }
            // Comments list, used only in DefaultDesign; in other styles comments belong to the
            // options holder's tab.
            LanguageTextUtilsKt.SECTION_HEADER -> {
                (holder as? SectionHeaderHolder)?.let { commentsHolder ->
                    commentsHolder.onCommentsChanged = onCommentsChanged
                    commentsHolder.onCommentClick = onCommentClick
                    val comments = product.comments
                    val binding = commentsHolder.binding
                    val btnShowAllComments = binding.btnShowAllComments
                    // The show-all button needs at least three comments. Example: 2 hides it and 3
                    // shows it, and a null list counts as 0.
                    btnShowAllComments.visibility = if ((comments?.size ?: 0) < 3) View.GONE else View.VISIBLE
                    ViewUtils.setOnSafeClick(btnShowAllComments, HolderClickAction(commentsHolder, 17))
                    // True only for a non-null empty list; a null list leaves the list and title
                    // visible and passes an empty list to the adapter.
                    val noComments = comments?.isEmpty() == true
                    val commentsAdapter = commentsHolder.commentsAdapter
                    commentsAdapter.onCommentClick = commentsHolder.onCommentClick
                    binding.rvComment.visibility = if (noComments) View.GONE else View.VISIBLE
                    binding.tvSectionTitle.visibility = if (noComments) View.GONE else View.VISIBLE
                    // The adapter also gets the language words, an RTL flag that is true only when
                    // rtl is exactly true, and the reporting flag with null treated as false.
                    CommentsAdapter.setComments(
                        commentsAdapter,
                        comments ?: ArrayList(),
                        commentsHolder.languageWords,
                        commentsHolder.language.rtl == true,
                        commentsHolder.appSetting.isFeedbackReportingEnabled ?: false
                    )
                }
            }
            LanguageTextUtilsKt.REVIEW_TEXT_SECTION -> {
                (holder.itemView as? SendCommentCell)?.apply {
                    // Both callbacks are attached before setupViews runs, on every bind.
                    argOnSendFeedbackClicked = this@ProductDetailsAdapter.onFeedbackSent
                    argOnSignClick = this@ProductDetailsAdapter.onSignInClick
                    setupViews()
                }
            }
            LanguageTextUtilsKt.SECTION_HEADER_WITH_CONTENT -> {
                (holder as? QuickCheckoutHolder)?.let { quickHolder ->
                    quickHolder.onQuickOrderClick = onQuickOrderClick
                    val binding = quickHolder.binding
                    val root = binding.root
                    // These defaults of black text, a black button and white button text apply to
                    // the Gray and White themes; every other theme value, including null, switches
                    // to the app's primary colours.
                    var textColor = ViewHelpers.resolveColor(R.color.black, root)
                    var buttonColor = ViewHelpers.resolveColor(R.color.black, root)
                    var buttonTextColor = ViewHelpers.resolveColor(R.color.white, root)
                    val quickCheckout = quickHolder.quickCheckout
                    // Gray and White only change the card background. Any other value gives text
                    // and button the primary colour, button text onPrimaryColor, and also uses
                    // onPrimaryColor as the card background.
                    val backgroundColor = when (quickCheckout?.data?.customize?.color) {
                        AppSetting.QuickCheckoutTheme.Gray -> ViewHelpers.resolveColor(R.color.gray_F3, root)
                        AppSetting.QuickCheckoutTheme.White -> ViewHelpers.resolveColor(R.color.white, root)
                        else -> {
                            textColor = AppTheme.primaryColor
                            buttonColor = textColor
                            buttonTextColor = AppTheme.onPrimaryColor
                            AppTheme.onPrimaryColor
                        }
                    }
                    // The card gets a 1dp light_border outline, 8dp corners and the background
                    // chosen above. The button gets 8dp corners, no outline and the button colour.
                    val borderWidth = ViewHelpers.dpToPx(1.0f)
                    val cardContainer = binding.cardContainer
                    cardContainer.background = ShapeDrawables.roundedDrawable(
                        borderWidth, ViewHelpers.resolveColor(R.color.light_border, cardContainer), ViewHelpers.dpToPxFloat(8.0f), backgroundColor, 16
                    )
                    val drawable: GradientDrawable = ShapeDrawables.roundedDrawable(0, 0, ViewHelpers.dpToPxFloat(8.0f), buttonColor, 19)
                    val btnQuickOrder = binding.btnQuickOrder
                    btnQuickOrder.background = drawable
                    btnQuickOrder.setTextColor(buttonTextColor)
                    btnQuickOrder.text = quickCheckout?.data?.buttonAlertPlaceholder
                    // The title, subtitle and button text all come from quickCheckout data, and a
                    // missing quickCheckout leaves them null.
                    ViewUtils.setOnSafeClick(btnQuickOrder, QuickOrderAction(quickHolder))
                    binding.tvSubTitle.setTextColor(textColor)
                    binding.tvSubTitle.text = quickCheckout?.data?.subTitle
                    binding.tvTitle.setTextColor(textColor)
                    binding.tvTitle.text = quickCheckout?.data?.title
                }
            }
            LanguageTextUtilsKt.OFFER_ITEMS_SECTION -> {
                (holder as? NestedListHolder)?.let { offersHolder ->
                    offersHolder.onInstallmentClick = onInstallmentClick
                    offersHolder.onOfferSelected = onOfferSelected
                    offersHolder.onGroupItemClick = onGroupItemClick
                    offersHolder.onMaybeYouLikeAction = onMaybeYouLikeAction
                    offersHolder.onProductOptionChange = onProductOptionChange
                    // Offers section; position 6 uses it only while offerItems is non-empty.
                    val items = offerItems
                    val offersAdapter = offersHolder.offersAdapter
                    offersAdapter.onMaybeYouLikeAction = onMaybeYouLikeAction
                    offersAdapter.onProductOptionChange = onProductOptionChange
                    offersAdapter.onItemClick = onGroupItemClick
                    offersAdapter.onItemAction = HolderClickAction(offersHolder, 16)
                    offersAdapter.onOfferSelected = onOfferSelected
                    // Filtering mutates offerItems itself, so removed entries are also gone for
                    // later binds and for getItemViewType. The offers adapter's items are then
                    // replaced wholesale and fully refreshed, which is why the method suppresses
                    // the notify warning.
                    items.removeAll(OfferItemFilter)
                    offersAdapter.items.clear()
                    offersAdapter.items.addAll(items)
                    offersAdapter.notifyDataSetChanged()
                    // Loading is switched off only after the new items are in place.
                    offersAdapter.isLoading = false
                }
            }
            LanguageTextUtilsKt.SIMILAR_PRODUCTS_SECTION -> {
                (holder as? SimilarProductsHolder)?.let { similarHolder ->
                    similarHolder.onOfferSelected = onOfferSelected
                    similarHolder.onGroupItemClick = onGroupItemClick
                    similarHolder.onMaybeYouLikeAction = onMaybeYouLikeAction
                    similarHolder.onProductOptionChange = onProductOptionChange
                    // The row's callbacks are passed both to the holder and to its inner adapter,
                    // before the list is handed over.
                    val productsAdapter = similarHolder.productsAdapter
                    productsAdapter.onOfferSelected = onOfferSelected
                    productsAdapter.onProductOptionChange = onProductOptionChange
                    productsAdapter.onMaybeYouLikeAction = onMaybeYouLikeAction
                    productsAdapter.onItemClick = onGroupItemClick
                    productsAdapter.setItems(similarProducts)
                    // The title hides when the list is empty, but the row itself stays as long as
                    // showMaybeYouLike is true.
                    similarHolder.binding.titleView.visibility =
                        if (similarProducts.isEmpty()) View.GONE else View.VISIBLE
                }
            }
            // The placeholder has no data to bind.
            LanguageTextUtilsKt.TABBY_VIEW -> {}
        }
    }



    /**
     * Replaces the comments and rebinds the fixed comments slot at position 3. A changed item has
     * its view type queried again, so that slot can switch between the placeholder and the
     * comments section as the list empties or fills. In NewDesign the comments tab belongs to the
     * options section, so position 1 is rebound too.
     */
    fun updateComments(comments: ArrayList<Comment>) {
        product.comments = comments
        notifyItemChanged(3)
        if (AppTheme.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.NewDesign)
            notifyItemChanged(1)
    }

    /**
     * Ids equal positions. Each position is a fixed slot, so an id always names the same slot even
     * when that slot's section changes.
     */
    override fun getItemId(position: Int) = position.toLong()

    // Each position holds one fixed section; a section without content falls back to an empty view.
    override fun getItemViewType(position: Int): Int {
        AppTheme.apiBaseUrl
        // The style is read once for this call; positions 3 and 4 depend on it.
        val type = AppTheme.productDetailsStyle.type

        when (position) {
            0 -> return LanguageTextUtilsKt.PRODUCT_DETAILS_INFO.ordinal
            1 -> {
                // This clears the product's tags whenever the view type is asked for, so hidden
                // tags never count as content for this or any later check.
                if (AppTheme.productDetailsStyle.showTags == false) {
                    product.tags?.clear()
                }

                val descriptionEmpty = product.description.isNullOrEmpty()
                val optionsEmpty = product.options.isNullOrEmpty()
                val installmentsEmpty = product.servicesBlocks?.installments.isNullOrEmpty()
                val tagsEmpty = product.tags.isNullOrEmpty()
                val weightStatusEmpty =
                    product.weightLabel == null && product.hasSizeGuide != true && product.sku.isNullOrEmpty()

                // Any one kind of detail content makes position 1 a description section. Example:
                // no description, options, installments or SKU, tags hidden by showTags, and
                // hasSizeGuide null gives the placeholder.
                if (!descriptionEmpty || !optionsEmpty || !installmentsEmpty || !tagsEmpty || !weightStatusEmpty) {
                    return LanguageTextUtilsKt.PRODUCT_DESCRIPTION.ordinal
                }
            }
            2 -> {
                if (product.consistedProducts.isNullOrEmpty().not())
                    return LanguageTextUtilsKt.PRODUCT_GROUP_ITEM.ordinal
            }
            3 -> {
                // Comments get their own slot only in DefaultDesign; other styles show them inside
                // the options section.
                if (!product.comments.isNullOrEmpty() && type == ComponentsStyle.ProductDetailsType.DefaultDesign)
                    return LanguageTextUtilsKt.SECTION_HEADER.ordinal
            }
            4 -> {
                // The send-comment cell needs both the showSendComment flag and DefaultDesign.
                if (showSendComment && type == ComponentsStyle.ProductDetailsType.DefaultDesign)
                    return LanguageTextUtilsKt.REVIEW_TEXT_SECTION.ordinal
            }
            5 -> {
                // Quick checkout depends only on its flag and not on any product data.
                if (showQuickCheckout)
                    return LanguageTextUtilsKt.SECTION_HEADER_WITH_CONTENT.ordinal
            }
            6 -> {
                if (offerItems.isNotEmpty())
                    return LanguageTextUtilsKt.OFFER_ITEMS_SECTION.ordinal
            }
            7 -> {
                if (showMaybeYouLike)
                    return LanguageTextUtilsKt.SIMILAR_PRODUCTS_SECTION.ordinal
            }
        }

        // Fallback for every position whose condition failed, and for any position outside 0 to 7.
        return LanguageTextUtilsKt.TABBY_VIEW.ordinal
    }
}
