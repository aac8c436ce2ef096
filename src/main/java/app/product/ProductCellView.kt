/*
 * Builds one product row for a list: the constructor picks a layout and styles the add-to-cart
 * button from the theme's product-cell style, and setData fills the row from a Product each time
 * it is bound. The constructor inflates one of two layouts, finds the child views by id, and sets
 * the rounded background, the struck-through previous price and the button drawable. setData then
 * sets, in order, the like button, the cart label and handler, the promotion badge, the rating,
 * discount and images, the prices, the availability buttons and the calories label, showing or
 * hiding each one. The fully detailed button type uses an image pager with an indicator instead of
 * a single image. Injected word tables supply the labels, and the injected currency storage
 * supplies the symbol for every price, read once per cell.
 */
package app.product

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.setPadding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.core.config.AppTheme
import app.core.config.LayoutSize
import app.core.config.ViewUtils
import app.core.config.ViewUtils.createIconDrawable
import app.core.config.onClick
import app.prefs2.CurrencyStorage
import app.prefs2.UserShared
import app.search.BaseCellView
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.internal.ViewHelpers
import com.like.LikeButton
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.models.appArchitecture.enums.getFont
import com.elmerio.muraduc.R
import com.elmerio.views.CornerRibbonView
import com.elmerio.views.pagerIndicator.PagerIndicator
import com.elmerio.views.widgets.ElmerioAutoTextSizeView
import com.elmerio.views.widgets.ElmerioTextView
import com.elmerio.views.widgets.ElmerioTextWithIconView
import dagger.hilt.android.AndroidEntryPoint
import drawables.DrawableLoader
import javax.inject.Inject
import listeners.QuantityChangeListener
import productdetails.ImageSliderAdapter
import graphics.DrawableUtils
import styles.createGradientDrawable
import java.util.Locale

@AndroidEntryPoint
class ProductCellView(context: Context) : Hilt_ProductCellView(context) {

    /**
     * Holds the label tables that setData and getCartButtonLabel look up by key, such as
     * "starting_price", "out_of_stock", "notify_availability", "calories", "book_now" and
     * "add_to_cart".
     */
    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var userShare: UserShared

    /**
     * The nullable views may be missing from whichever layout was inflated, because findViewById
     * returns null when no child has that id. For that reason most uses go through safe calls.
     * tvPrice, tvPreviousPrice and tvMainTitle are used without checks, so both layouts need those
     * ids.
     */
    var btnAddToCart: TextView? = null
    lateinit var tvPrice: ElmerioTextView
    lateinit var tvPreviousPrice: ElmerioTextView
    var ivProduct: ShapeableImageView? = null
    lateinit var tvMainTitle: ElmerioTextView
    var tvSubTitle: ElmerioTextView? = null
    var tvSoldOut: ElmerioAutoTextSizeView? = null
    var tvNotifyMe: TextView? = null
    var containerIconAddToCart: ConstraintLayout? = null
    var tvPromotionTitle: ElmerioAutoTextSizeView? = null
    var cornerRibbonView: CornerRibbonView? = null
    var tvCalories: ElmerioTextWithIconView? = null
    var mainView: ConstraintLayout? = null
    var tvRating: ElmerioTextWithIconView? = null
    var tvDiscountValue: ElmerioTextView? = null
    var rvProductImages: RecyclerView? = null
    var pagerIndicator: PagerIndicator? = null
    var btnLikeProduct: LikeButton? = null
    /**
     * These handlers take a Long first and are internal, so code in the same module can read them.
     * No line in this class calls them.
     */
    internal var argOnBtnLikeClick: ((Long, Boolean) -> Unit)? = null
    internal var argOnAddToCartClick: ((Long, String) -> Unit)? = null
    internal var argOnNotifyMeClick: ((Long, Product.AvailabilityNotify) -> Unit)? = null

    /**
     * Read only through currencySymbolLazy below.
     */
    @Inject
    lateinit var userCurrency: CurrencyStorage
    /**
     * Lazy, so the stored currency is read on the first price format rather than at construction.
     * After that the symbol is fixed for this cell. If no currency is stored, CurrencyStorage's
     * default is used instead.
     */
    private val currencySymbolLazy =
        lazy { userCurrency.getCurrencySymbol() }
    /**
     * There is one adapter per cell, and it is kept across binds. setupRvImages sets it on the
     * image list and replaces its items on each fully detailed bind.
     */
    val imageAdapter = ImageSliderAdapter()

    init {
       // The layout is chosen only here, at construction, so a later change of buttonType in the
       // theme does not re-inflate an existing cell. ButtonFullyDetailed gets its own layout.
       // Every other type shares cell_product_as_list, and their differences come from the styling
       // further down.
       when(AppTheme.productCellStyle.buttonType) {

           ComponentsStyle.ProductCellButtonType.ButtonFullyDetailed -> {
               // Passing this as the root attaches the inflated views as children of the cell, and
               // the findViewById calls below depend on that.
               inflate(
                   context,
                   R.layout.cell_product_fully_detailed_as_list,
                   this
               )
           }

           else -> {
               inflate(
                   context,
                   R.layout.cell_product_as_list,
                   this
               )
           }


        }
        // Set in the constructor so the cell fills the parent's width and wraps its content height
        // even when the parent adds it without its own params.
        layoutParams = ViewHelpers.linearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0, 12)

        //<editor-fold desc="Widgets">
        btnAddToCart = findViewById(R.id.btn_add_to_cart)
        tvPrice = findViewById(R.id.tv_price)
        tvPreviousPrice = findViewById(R.id.tv_previous_price)
        ivProduct = findViewById(R.id.iv_product)
        tvMainTitle = findViewById(R.id.tv_main_title)
        tvSubTitle = findViewById(R.id.tv_sub_title)
        tvSoldOut = findViewById(R.id.tv_sold_out)
        tvNotifyMe = findViewById(R.id.tv_notify_me)
        containerIconAddToCart = findViewById(R.id.container_icon_add_to_cart)
        tvPromotionTitle = findViewById(R.id.tv_promotion_title)
        cornerRibbonView = findViewById(R.id.corner_ribbon_view)
        tvCalories = findViewById(R.id.tv_calories)
        // mainView must be a ConstraintLayout, because setData re-anchors the calories label
        // inside it for the fully detailed type.
        mainView = findViewById(R.id.main_view)
        tvRating = findViewById(R.id.tv_rating)
        tvDiscountValue = findViewById(R.id.tv_discount_value)
        rvProductImages = findViewById(R.id.rv_product_images)
        pagerIndicator = findViewById(R.id.pager_indicator)
        btnLikeProduct = findViewById(R.id.btn_like_product)
        //</editor-fold>

        val cornerRadius = ViewHelpers.dpToPxFloat(8f)
        // White card with 8dp corners. The same cornerRadius value is reused for the image corners
        // and for the cart button shapes below.
        background = createGradientDrawable(
            backgroundColor = ViewHelpers.resolveColor(R.color.white, this),
            cornerRadius = cornerRadius
        )
        // Or-ing the flag keeps any paint flags already set and adds strike-through. Because this
        // runs only at construction, the previous price stays struck through across every rebind.
        tvPreviousPrice.paintFlags = tvPreviousPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // Passes the radius as the second and fourth of the four corner arguments, so the other
        // two corners stay square.
        ivProduct?.let { ViewHelpers.roundCorners(it, 0f, cornerRadius, 0f, cornerRadius) }

        val defaultDrawable = createGradientDrawable(
            backgroundColor = AppTheme.accentColor
        )

        // set add to cart button style
        when(AppTheme.productCellStyle.buttonType){
            // ButtonCorner switches the button to the icon font. getCartButtonLabel returns a
            // single glyph rather than a word for this type, so that glyph is drawn as an icon.
            ComponentsStyle.ProductCellButtonType.ButtonCorner -> {
                btnAddToCart?.apply {
                    setPadding(ViewHelpers.dpToPx(8f))
                    typeface = this@ProductCellView.context.getFont("sallaicons.ttf")
                }
                // This is the same masked-corner call that ButtonFit uses, and setData reuses it
                // for the notify-me button in the ButtonCorner case.
                defaultDrawable.cornerRadii = ViewHelpers.cornerRadiiMasked(cornerRadius, cornerRadius, 0f, 9)
            }
            ComponentsStyle.ProductCellButtonType.ButtonFit -> {
                btnAddToCart?.textSize = 13f
                defaultDrawable.cornerRadii = ViewHelpers.cornerRadiiMasked(cornerRadius, cornerRadius, 0f, 9)
            }
            // ButtonWide rounds all four corners and pads the icon container by 6dp on every side.
            ComponentsStyle.ProductCellButtonType.ButtonWide -> {
                btnAddToCart?.textSize = 13f
                defaultDrawable.cornerRadii = ViewHelpers.cornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                val spacing = ViewHelpers.dpToPx(6f)
                containerIconAddToCart?.setPadding(spacing)
            }
            // ButtonFullyDetailed uses a much smaller 2dp radius on all corners, and the notify-me
            // button copies it in setData.
            ComponentsStyle.ProductCellButtonType.ButtonFullyDetailed -> {
                val radius = ViewHelpers.dpToPxFloat(2f)
                defaultDrawable.cornerRadii = ViewHelpers.cornerRadii(radius, radius, radius, radius)
                btnAddToCart?.let { ViewHelpers.setFontWeight(it, 0) }
            }
            else -> {
            }
        }
        btnAddToCart?.background = defaultDrawable
    }

    /**
     * The first read, during the first price format in setData, triggers the currency lookup.
     * Later reads reuse that value.
     */
    private val userCurrencySymbol get() = currencySymbolLazy.value

    /**
     * Called only from setData for the fully detailed button type, before the pager indicator is
     * attached to the same list.
     */
    private fun setupRvImages(product: Product) {
        rvProductImages?.apply {
            adapter = imageAdapter
            setHasFixedSize(true)
            // Keeps up to 10 off-screen image pages bound, so swiping back does not rebind them.
            setItemViewCacheSize(10)
            // This runs on every setData, so a snap helper is attached only when this list does
            // not have one yet.
            if (onFlingListener !is PagerSnapHelper) {
                // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when the list
                // already has an OnFlingListener, so any other listener is cleared first.
                onFlingListener = null
                PagerSnapHelper().attachToRecyclerView(this)
            }
        }
        // When images is null, a one-item list built from the thumbnail is shown instead. A
        // non-null but empty list is passed through unchanged.
        imageAdapter.setItems(
            product.images ?: arrayListOf(
                ProductDetails.Image(
                    url = product.thumbnail,
                )
            ), true, false
        )
        // A new click handler is made on each bind, so image taps refer to the product currently
        // shown.
        imageAdapter.clickListener = ProductDetailsImageHandler(this, product)
    }


    /**
     * A null product skips both blocks below and leaves every view as the previous bind set it.
     * Most parts below set visibility in both directions, because a cell is filled again for each
     * product it shows.
     */
    internal fun setData(product: Product?) {
        product?.apply {


            // like button drawables
            this@ProductCellView.btnLikeProduct?.let {
                // The liked and unliked icons use the same glyph code, red for liked and dimmed
                // for unliked, and are drawn into 20-unit ARGB bitmaps. They are rebuilt on every
                // bind.
                it.setLikeDrawable(
                    BitmapDrawable(
                        resources,
                        createIconDrawable(
                            context,
                            60577,
                            ContextCompat.getColor(context, R.color.red),
                            16f
                        ).toBitmap(ViewHelpers.pxToInt(20f), ViewHelpers.pxToInt(20f), Bitmap.Config.ARGB_8888)
                    )
                )
            }
            this@ProductCellView.btnLikeProduct?.let {
                it.setUnlikeDrawable(
                    BitmapDrawable(
                        resources,
                        createIconDrawable(
                            context,
                            60577,
                            ContextCompat.getColor(context, R.color.dimmed_text),
                            16f
                        ).toBitmap(ViewHelpers.pxToInt(20f), ViewHelpers.pxToInt(20f), Bitmap.Config.ARGB_8888)
                    )
                )
            }

            // like button
            this@ProductCellView.btnLikeProduct?.setLiked(this.favorite?.status ?: false)
            // A new listener is made per bind and carries the product being shown.
            this@ProductCellView.btnLikeProduct?.setOnLikeListener(LikeClickListener(this@ProductCellView, product))

            // add to cart button

            btnAddToCart?.apply {
                // The booking type and ButtonCorner change this label; see getCartButtonLabel.
                this.text = getCartButtonLabel(product.type, AppTheme.productCellStyle.buttonType)
                // The quantity handler gets the product, the button and this cell.
                onClick(QuantityChangeListener(product, this, this@ProductCellView))
            }

            // When a promotion exists, the badge is positioned and then styled. The subtitle and
            // main title are set whether or not the promotion has a title.
            promotion?.let { promotion ->
                val title = promotion.title
                if (title != null) {
                    // setup badge position
                    when (AppTheme.productCellStyle.badgeType) {
                        // This first pass only places the text badge. Corner badges are placed in
                        // the next branch, and Ribbon, which falls to else, is left as the layout
                        // has it.
                        ComponentsStyle.ProductCellBadgeType.Simple,
                        ComponentsStyle.ProductCellBadgeType.Modern,
                        ComponentsStyle.ProductCellBadgeType.Icon -> {
                            val params = tvPromotionTitle?.layoutParams as FrameLayout.LayoutParams
                            // Example: Top placement sets a 14dp top margin, an 8dp end margin and
                            // gravity TOP|START. Any other placement uses the bottom margin and
                            // BOTTOM|START instead.
                            var verticalGravity = Gravity.TOP
                            //placement top or bottom
                            if (AppTheme.productCellStyle.badgePlacement == ComponentsStyle.BadgePlacement.Top) {
                                params.topMargin = ViewHelpers.dpToPx(14f)
                            } else {
                                params.bottomMargin = ViewHelpers.dpToPx(14f)
                                verticalGravity = Gravity.BOTTOM
                            }
                            if (AppTheme.productCellStyle.badgeType == ComponentsStyle.ProductCellBadgeType.Ribbon) {
                                val margin = ViewHelpers.dpToPx(8f)
                                params.marginEnd = margin
                                params.marginStart = margin
                                params.gravity = verticalGravity or Gravity.CENTER
                            } else {
                                params.marginEnd = ViewHelpers.dpToPx(8f)
                                params.gravity = verticalGravity or Gravity.START
                            }
                            // The edited params are assigned back so the view lays out again with
                            // the new margins and gravity.
                            tvPromotionTitle?.layoutParams = params
                        }

                        // The corner ribbon hugs the start edge and goes to the top or the bottom,
                        // following the same placement setting.
                        ComponentsStyle.ProductCellBadgeType.Corner -> {
                            (this@ProductCellView.cornerRibbonView?.layoutParams as FrameLayout.LayoutParams).gravity =
                                Gravity.START or if (AppTheme.productCellStyle.badgePlacement == ComponentsStyle.BadgePlacement.Top) Gravity.TOP else Gravity.BOTTOM
                        }

                        else -> Unit
                    }

                    // badge background and title
                    when (AppTheme.productCellStyle.badgeType) {
                        // The second argument is true only when the device's default language is
                        // "ar".
                        ComponentsStyle.ProductCellBadgeType.Corner -> {
                            this@ProductCellView.cornerRibbonView?.visibility = VISIBLE
                            this@ProductCellView.cornerRibbonView?.setData(
                                title,
                                Locale.getDefault().language == "ar"
                            )
                        }

                        // Icon badges use a drawable resource tinted with the badge colour. The
                        // title colour is parsed from the style's colour string.
                        ComponentsStyle.ProductCellBadgeType.Icon -> {
                            this@ProductCellView.tvPromotionTitle?.background = DrawableLoader.getDrawable(
                                R.drawable.ic_badge1,
                                this@ProductCellView.context,
                                AppTheme.badgeBackgroundColor
                            )
                            this@ProductCellView.tvPromotionTitle?.visibility = VISIBLE
                            this@ProductCellView.tvPromotionTitle?.text = title
                            this@ProductCellView.tvPromotionTitle?.setTextColor(
                                ViewHelpers.parseColor(AppTheme.productCellStyle.badgeTitleColor)
                            )
                        }

                        // The badge colour is applied only when it is non-zero, so 0 is treated as
                        // unset and the drawable keeps the fill createDrawable gave it.
                        ComponentsStyle.ProductCellBadgeType.Modern -> {
                            this@ProductCellView.tvPromotionTitle?.apply {
                                val strokeColor = Color.WHITE
                                val badgeColor = AppTheme.badgeBackgroundColor
                                val backgroundDrawable = DrawableUtils.createDrawable(
                                    0,
                                    0,
                                    strokeColor,
                                    ViewHelpers.dpToPxFloat(8f)
                                )
                                if (badgeColor != 0) {
                                    backgroundDrawable.setColor(ColorStateList.valueOf(badgeColor))
                                }
                                background = backgroundDrawable
                                visibility = VISIBLE
                                text = title
                                setTextColor(ViewHelpers.parseColor(AppTheme.productCellStyle.badgeTitleColor))
                            }
                        }

                        // Same as Modern except that createDrawable gets radius 0, and the radii
                        // are then set to alternate 8dp and 0 across the four corner arguments.
                        ComponentsStyle.ProductCellBadgeType.Simple -> {
                            this@ProductCellView.tvPromotionTitle?.apply {
                                val strokeColor = Color.WHITE
                                val badgeColor = AppTheme.badgeBackgroundColor
                                val backgroundDrawable = DrawableUtils.createDrawable(
                                    0,
                                    0,
                                    strokeColor,
                                    0f
                                )
                                if (badgeColor != 0) {
                                    backgroundDrawable.setColor(ColorStateList.valueOf(badgeColor))
                                }
                                val cornerRadius = ViewHelpers.dpToPxFloat(8f)
                                backgroundDrawable.cornerRadii = ViewHelpers.cornerRadii(cornerRadius, 0f, cornerRadius, 0f)
                                background = backgroundDrawable
                                visibility = VISIBLE
                                text = title
                                setTextColor(ViewHelpers.parseColor(AppTheme.productCellStyle.badgeTitleColor))
                            }
                        }

                        else -> {}
                    }

                } else {
                    tvPromotionTitle?.visibility = GONE
                    cornerRibbonView?.visibility = GONE
                }
                // A missing subtitle is made INVISIBLE rather than GONE, so it still takes its
                // space in the row.
                promotion.subTitle?.let {
                    tvSubTitle?.apply {
                        text = it
                    }
                    tvSubTitle?.visibility = VISIBLE
                } ?: kotlin.run {
                    tvSubTitle?.visibility = INVISIBLE
                }
                // A null name leaves the title from the previous bind.
                name?.let {
                    tvMainTitle.text = it
                }
            }
            // Same resets as a promotion without a title, plus hiding the subtitle, since no
            // promotion subtitle exists.
            if (promotion == null) {
                tvPromotionTitle?.visibility = GONE
                cornerRibbonView?.visibility = GONE
                tvSubTitle?.visibility = INVISIBLE
                name?.let {
                    tvMainTitle.text = it
                }
            }

            // Only the fully detailed type shows a rating, the favorite button and the image
            // pager. Other types load a single thumbnail in the else branch.
            if (AppTheme.productCellStyle.buttonType == ComponentsStyle.ProductCellButtonType.ButtonFullyDetailed) {

                // logic product rating in card view
                product.rating?.let { rating ->
                    rating.rate?.let {
                        // A rate of 0 hides the label. Any other rate is shown with two decimals
                        // in the English locale, so 4.5 becomes "4.50" with a dot separator on
                        // every device.
                        val rating = it.toFloat()
                        tvRating?.visibility = if (rating == 0f) GONE else VISIBLE
                        tvRating?.setTitle(
                            String.format(Locale.ENGLISH, "%.2f", rating)
                        )
                    } ?: kotlin.run {
                        tvRating?.visibility = GONE
                    }

                } ?: kotlin.run {
                    tvRating?.visibility = GONE
                }

                // logic product discount percent in card view
                product.discountPercent?.let { discount ->
                    val discountPercent = discount
                    // An empty string hides the label. In RTL the minus sign goes after the value,
                    // so "20" shows as "20-" in RTL and "-20" otherwise.
                    tvDiscountValue?.visibility =
                        if (discountPercent.isNotEmpty()) VISIBLE else GONE
                    tvDiscountValue?.text = if (ViewUtils.isRtl()) {
                        "$discountPercent-"
                    } else {
                        "-$discountPercent"
                    }
                } ?: kotlin.run {
                    tvDiscountValue?.visibility = GONE
                }
                // The button is made visible only when the style enables it. This line never hides
                // it.
                if (AppTheme.productCellStyle.showFavoriteButton) {
                    btnLikeProduct?.visibility = VISIBLE
                }
                setupRvImages(product)
                // The pager indicator is attached and shown only when there is more than one image.
                if ((product.images?.size ?: 0) > 1) {
                    pagerIndicator?.visibility = VISIBLE
                    pagerIndicator?.let {
                        // The page count is the size of the images list. When images is null the
                        // thumbnail fallback has a single page, so this branch is skipped.
                        it.attachToRecyclerView(
                            rvProductImages!!,
                            product.images?.size ?: 0,
                            true
                        )
                    }
                } else {
                    pagerIndicator?.visibility = GONE
                }

            } else {
                // Non-detailed types show only the thumbnail. The discount logic matches the
                // detailed branch above.
                ivProduct?.let { ViewHelpers.loadProductImage(it, product.thumbnail) }
                // logic product discount percent in card view
                product.discountPercent?.let { discount ->
                    val discountPercent = discount
                    tvDiscountValue?.visibility =
                        if (discountPercent.isNotEmpty()) VISIBLE else GONE
                    tvDiscountValue?.text = if (ViewUtils.isRtl()) {
                        "$discountPercent-"
                    } else {
                        "-$discountPercent"
                    }
                } ?: kotlin.run {
                    tvDiscountValue?.visibility = GONE
                }
            }

            /** check product startingPrice **/

            if (this.startingPrice != null) {

                // With a starting price, only the fully detailed type shows the regular price as
                // the struck-through previous price.
                if (AppTheme.productCellStyle.buttonType == ComponentsStyle.ProductCellButtonType.ButtonFullyDetailed) {
                    tvPreviousPrice.visibility = VISIBLE
                    tvPreviousPrice.text = this.regularPrice?.formatPrice(nativeCurrency = userCurrencySymbol)
                } else {
                    tvPreviousPrice.visibility = GONE
                }

                tvPrice.setTextColor(ViewHelpers.primaryColor())
                // Fit and Wide use two lines with a newline after the label, and all other types
                // use one line with a space. Example: "<starting_price label> \n<formatted
                // price>". The sale price replaces the starting price when hasSpecialPrice is
                // true.
                if (AppTheme.productCellStyle.buttonType == ComponentsStyle.ProductCellButtonType.ButtonFit
                    || AppTheme.productCellStyle.buttonType == ComponentsStyle.ProductCellButtonType.ButtonWide
                    ) {
                    tvPrice.setLines(2)
                    tvPrice.text =
                        if (this.hasSpecialPrice == true) "${languageWords.pages.products["starting_price"]} \n${
                            this.salePrice?.formatPrice(
                                nativeCurrency = userCurrencySymbol
                            )
                        }" else "${languageWords.pages.products["starting_price"]} \n${
                            this.startingPrice?.formatPrice(
                                nativeCurrency = userCurrencySymbol
                            )
                        }"
                } else {
                    tvPrice.setLines(1)
                    tvPrice.text =
                        if (this.hasSpecialPrice == true) "${languageWords.pages.products["starting_price"]} ${
                            this.salePrice?.formatPrice(
                                nativeCurrency = userCurrencySymbol
                            )
                        }" else "${languageWords.pages.products["starting_price"]} ${
                            this.startingPrice?.formatPrice(
                                nativeCurrency = userCurrencySymbol
                            )
                        }"
                }

            } else {
                // Without a starting price, a special price shows the sale price in red over the
                // struck-through regular price. Otherwise only the regular price is shown, in the
                // primary colour.
                tvPrice.setLines(1)

                if (this.hasSpecialPrice == true) {
                    tvPreviousPrice.visibility = VISIBLE

                    tvPrice.setTextColor(ViewHelpers.resolveColor(R.color.red, tvPrice))


                    tvPrice.text = this.salePrice?.formatPrice(nativeCurrency = userCurrencySymbol)
                    tvPreviousPrice.text = this.regularPrice?.formatPrice(nativeCurrency = userCurrencySymbol)
                } else {
                    tvPreviousPrice.visibility = GONE
                    tvPrice.setTextColor(ViewHelpers.primaryColor())
                    tvPrice.text = this.regularPrice?.formatPrice(nativeCurrency = userCurrencySymbol)
                }
            }

            /** check product availability **/
            if (product.isAvailable == true || product.isAvailableForProductDetails == true) {
                btnAddToCart?.visibility = VISIBLE
                tvSoldOut?.visibility = GONE
                tvNotifyMe?.visibility = GONE
            } else {
                // INVISIBLE keeps the cart button's space while the sold-out and notify-me views
                // are shown.
                btnAddToCart?.visibility = INVISIBLE
                tvSoldOut?.let {
                    it.text = languageWords.pages.products["out_of_stock"]
                    it.visibility = VISIBLE
                    val cornerRadius = ViewHelpers.dpToPxFloat(8f)
                    val soldOutColor = ViewHelpers.resolveColor(R.color.red, it)
                    val soldOutBackground = DrawableUtils.createDrawable(0, 0, -1, cornerRadius)
                    if (soldOutColor != 0) {
                        soldOutBackground.setColor(ColorStateList.valueOf(soldOutColor))
                    }
                    // Alpha is on a 0 to 255 scale, so 180 leaves the red background about 70%
                    // opaque.
                    soldOutBackground.alpha = 180
                    it.background = soldOutBackground
                }
                // The notify-me view has two looks. When features.availabilityNotify is present,
                // it gets primary text on a white fill with a primary stroke and is clickable.
                // When it is absent, it gets dimmed text on a gray fill and stroke and shows the
                // same label as the cart button.
                tvNotifyMe?.let { tvNotifyMe ->
                    val product1 = this
                    val notifyMe = product1.features?.availabilityNotify
                    val buttonType = AppTheme.productCellStyle.buttonType
                    val prouductType = product1.type
                    val text: String?
                    val textColor: Int
                    val backgroundColor: Int
                    val strokeColor: Int
                    val strokeSize = ViewHelpers.dpToPx(1.5f)
                    val cornerRadius = ViewHelpers.dpToPxFloat(8f)
                        textColor =  if(notifyMe != null)   ViewHelpers.primaryColor()
                                            else ViewHelpers.resolveColor(R.color.dimmed_text, this@ProductCellView)

                        backgroundColor =
                            if (notifyMe != null) ViewHelpers.resolveColor(R.color.white, this@ProductCellView)
                            else ViewHelpers.resolveColor(R.color.gray_EE, this@ProductCellView)
                        strokeColor =
                            if (notifyMe != null) ViewHelpers.primaryColor()
                            else ViewHelpers.resolveColor(R.color.gray_EE, this@ProductCellView)
                        text = if (notifyMe != null) {
                            // ButtonCorner uses the icon font set below, so its label here is a
                            // single glyph rather than the notify_availability word.
                            if (buttonType == ComponentsStyle.ProductCellButtonType.ButtonCorner)
                                   "\ue9ad"
                                else languageWords.pages.products["notify_availability"]
                        }
                        else {
                            getCartButtonLabel(prouductType, buttonType)
                        }
                    // A 1.5dp stroke with zero radius. The when below sets the corner radii for
                    // each button type.
                    val background = DrawableUtils.createDrawable(
                        0,
                        strokeSize,
                        strokeColor,
                        0f
                    )
                    if (backgroundColor != 0) {
                        background.setColor(ColorStateList.valueOf(backgroundColor))
                    }

                    tvNotifyMe.apply {
                        when (buttonType) {
                            // These match the cart button's ButtonCorner styling: the icon font
                            // and the same masked corners, with a 15sp size.
                            ComponentsStyle.ProductCellButtonType.ButtonCorner -> {
                                typeface = context.getFont("sallaicons.ttf")
                                background.cornerRadii = ViewHelpers.cornerRadiiMasked(cornerRadius, cornerRadius, 0f, 9)
                                textSize = 15f
                            }
                            ComponentsStyle.ProductCellButtonType.ButtonFit -> {
                                // The masked-corner call here has different arguments from the
                                // cart button's, so ButtonFit rounds the notify-me button
                                // differently.
                                background.cornerRadii = ViewHelpers.cornerRadiiMasked(0f, cornerRadius, cornerRadius, 3)
                                ViewHelpers.setFontWeight(this, 0)
                            }
                            ComponentsStyle.ProductCellButtonType.ButtonFullyDetailed -> {
                                // The 2dp radius shadows the outer 8dp one, matching the fully
                                // detailed cart button.
                                val cornerRadius = ViewHelpers.dpToPxFloat(2f)
                                background.cornerRadii = ViewHelpers.cornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                                ViewHelpers.setFontWeight(this, 0)

                            }
                            ComponentsStyle.ProductCellButtonType.ButtonWide -> {
                                background.cornerRadii = ViewHelpers.cornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                                ViewHelpers.setFontWeight(this, 0)
                            }
                            else -> {}
                        }
                        this.text = text
                        setTextColor(textColor)
                        this.background = background
                    }
                    // The view is shown whether or not notify is available. Only its look and
                    // click handling differ.
                    tvNotifyMe.visibility = VISIBLE
                    notifyMe?.let {
                        tvNotifyMe.onClick(
                            ProductDetailsNotifyClickListener(
                                this@ProductCellView,
                                product,
                                it
                            )
                        )
                    } ?: kotlin.run {
                        // Clearing the listener removes a handler left from an earlier bind of a
                        // product that had notify enabled.
                        tvNotifyMe.setOnClickListener(
                            null
                        )
                    }
                }
            }
        }

        // Calories are handled for every button type. Only the fully detailed type also moves the
        // label onto the image.
        product?.let {

            // logic product calories in card view
            if ((product.calories?.toDouble() ?: 0.0) >= 1) {
                // The threshold is 1, so a value of 0.5 or a null value makes the label INVISIBLE.
                // Any value of 1 or more shows toInt of it followed by the calories word.
                tvCalories?.visibility = VISIBLE
                tvCalories?.setTitle("${product.calories?.toInt()} ${languageWords.pages.products["calories"]}")

                // set background tv calories
                tvCalories?.let { calories ->
                    val cornerRadius = ViewHelpers.dpToPxFloat(180f)
                    val caloriesColor = ViewHelpers.resolveColor(R.color.white, this)
                    val caloriesBackground = DrawableUtils.createDrawable(0, 0, -1, cornerRadius)
                    if (caloriesColor != 0) {
                        caloriesBackground.setColor(ColorStateList.valueOf(caloriesColor))
                    }
                    // With alpha 80 out of 255, the white background is only faintly visible over
                    // the image.
                    caloriesBackground.alpha = 80
                    calories.background = caloriesBackground
                }

            } else {
                tvCalories?.visibility = INVISIBLE
            }
            if (AppTheme.productCellStyle.buttonType == ComponentsStyle.ProductCellButtonType.ButtonFullyDetailed) {
                // calories label sits at the image edge opposite to the badge
                if (AppTheme.productCellStyle.badgePlacement == ComponentsStyle.BadgePlacement.Top) {
                    // When the badge is on top, the label sits 16dp above the image's bottom edge.
                    // Otherwise it sits 16dp below the top edge, so the label and the badge never
                    // share an edge.
                    ViewHelpers.constrainWithMargin(
                        mainView!!,
                        tvCalories?.id!!,
                        rvProductImages!!.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.BOTTOM,
                        ViewHelpers.dpToPx(16f)
                    )
                } else {
                    ViewHelpers.constrainWithMargin(
                        mainView!!,
                        tvCalories?.id!!,
                        rvProductImages!!.id,
                        ConstraintSet.TOP,
                        ConstraintSet.TOP,
                        ViewHelpers.dpToPx(16f)
                    )
                }
                // Constraining both start and end to the image's matching edges centres the label
                // horizontally over the image.
                ViewHelpers.constrain(mainView!!, tvCalories?.id!!, rvProductImages!!.id, ConstraintSet.START, ConstraintSet.START)
                ViewHelpers.constrain(mainView!!, tvCalories?.id!!, rvProductImages!!.id, ConstraintSet.END, ConstraintSet.END)
            }
        }

    }

    /**
     * Booking products get the book-now label, and every other type, including null, gets
     * add-to-cart. ButtonCorner gets a single icon-font glyph instead of a word. The cart button
     * and the unavailable notify-me button both use this, so they show the same label.
     */
    fun getCartButtonLabel(prouductType: String?, buttonType: ComponentsStyle.ProductCellButtonType): String? {
        val text = if (prouductType == "booking")
            if (buttonType == ComponentsStyle.ProductCellButtonType.ButtonCorner) "\uea2b"
        else languageWords.pages.cart["book_now"]
            else
           if(buttonType == ComponentsStyle.ProductCellButtonType.ButtonCorner) "\uea6e"
            else languageWords.pages.cart["add_to_cart"]
        return text
    }
}
