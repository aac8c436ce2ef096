/*
 * Builds one product card, used as a list cell, whose layout, size and button shape follow
 * AppTheme.productCellStyle. The constructor inflates and styles the card once, and setData then
 * rebinds it to a Product each time the cell is reused. Clicks go to the arg* callbacks or to
 * listener objects that receive this cell and the bound product. languageWords must be assigned
 * before setData or buttonLabel runs, because both read it for every label. The fully detailed
 * style shows a swipeable image slider with a pager indicator, and every other style shows a
 * single thumbnail.
 */
package app.product

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.core.config.AppTheme
import app.core.config.LayoutSize
import app.core.config.ViewUtils
import app.prefs2.CurrencyStorage
import app.prefs2.UserShared
import app.search.BaseCellView
import analytics.Analytics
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
import currency.CurrencySymbolProvider
import drawables.DrawableLoader
import productdetails.ImageSliderAdapter
import graphics.DrawableUtils
import styles.createGradientDrawable
import java.util.Locale

/**
 * fullWidth only picks the width used in the layout params set in init: false gives
 * LayoutSize.FILL, and true gives the fixed width_slider_cell dimension.
 */
class ProductCellView2(context: Context, fullWidth: Boolean)
    : BaseCellView(context) {

    lateinit var userShare: UserShared

    lateinit var userCurrency: CurrencyStorage

    /**
     * Read by setData and buttonLabel for every localized label, so it must be assigned before the
     * first bind or the lateinit access throws.
     */
    lateinit var languageWords: LanguageWords

    /**
     * Each callback stays null until the owner sets it. A null add-to-cart callback still lets the
     * analytics event fire on click.
     */
    internal var argOnBtnLikeClick : ((productId : Long , status : Boolean) -> Unit)? = null
    internal var argOnAddToCartClick : ((productId : Long, userOption : String) -> Unit)? = null
    internal var argOnNotifyMeClick : ((productId : Long, notifyOptions : Product.AvailabilityNotify) -> Unit)? = null
    /**
     * Nullable because findViewById returns null when the inflated layout has no view with this
     * id.
     */
    var btnAddToCart : TextView? = null
    /**
     * The lateinit views are read without null checks, so every one of the three layouts must
     * contain these ids.
     */
    private lateinit var tvPrice: ElmerioTextView
    private lateinit var tvPreviousPrice: ElmerioTextView
    private var ivProduct: ShapeableImageView? = null
    private lateinit var tvMainTitle: ElmerioTextView
    private var tvSubTitle: ElmerioTextView? = null
    private var tvSoldOut: ElmerioTextView? = null
    private var tvNotifyMe: TextView? = null
    private var containerIconAddToCart: ConstraintLayout? = null
    private var tvPromotionTitle: ElmerioAutoTextSizeView? = null
    private var btnLike: LikeButton? = null
    private var cornerRibbonView: CornerRibbonView? = null
    private var tvCalories: ElmerioTextWithIconView? = null
    private var mainView: ConstraintLayout? = null
    private var tvRating: ElmerioTextWithIconView? = null
    private var tvDiscountValue: ElmerioTextView? = null
    private var rvImagesProduct: RecyclerView? = null
    private var pagerIndicator: PagerIndicator? = null
    private var btnLikeProduct: LikeButton? = null
    /**
     * The adapter and snap helper are created once per cell and reused on every bind, so
     * setupRvImages only swaps items and listeners.
     */
    private val imagesAdapter: ImageSliderAdapter = ImageSliderAdapter()
    private val snapHelper = PagerSnapHelper()
    /**
     * Caches the badge's first seen left padding so later Ribbon binds do not build on padding an
     * earlier bind already swapped. Example in RTL with a 4px start: the first bind sets (12dp,
     * top, 4, bottom), so v.paddingLeft becomes 12dp, but the cache keeps 4.
     */
    private var ribbonPaddingLeft: Int? = null

    /**
     * Computed once, on first price formatting, by the CurrencySymbolProvider initializer, then
     * reused for every later bind of this cell.
     */
    private val userCurrencySymbol: String by lazy(CurrencySymbolProvider(this, 3))

    init {

        // ButtonCorner and ButtonFullyDetailed each have their own layout, and every other button
        // type, including ButtonWide and ButtonFit, inflates cell_product_old.
        when (AppTheme.productCellStyle.buttonType) {
            ComponentsStyle.ProductCellButtonType.ButtonCorner -> {
                inflate(context, R.layout.cell_product, this)
            }
            ComponentsStyle.ProductCellButtonType.ButtonFullyDetailed -> {
                inflate(context, R.layout.cell_product_fully_detailed, this)
            }
            else -> {
                inflate(context, R.layout.cell_product_old, this)
            }
        }

        // Large images widen the image column by moving the vertical guideline
        val layoutHeight = if (AppTheme.productCellStyle.buttonType == ComponentsStyle.ProductCellButtonType.ButtonFullyDetailed) {
            // layoutHeight holds a dimen resource id, not pixels: one of four ids chosen by button
            // type and image size, resolved to pixels further down.
            if (AppTheme.productCellStyle.imageSize == ComponentsStyle.ProductCellImageSize.large) {
                (findViewById<View>(R.id.vertical_guide_line) as Guideline).apply {
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    lp.guidePercent = 0.58f
                    layoutParams = lp
                }
                R.dimen.long_height_product_detailed_cell
            } else {
                R.dimen.short_height_product_detailed_cell
            }
        } else{
            if (AppTheme.productCellStyle.imageSize == ComponentsStyle.ProductCellImageSize.large) {
                (findViewById<View>(R.id.vertical_guide_line) as Guideline).apply {
                    val lp = layoutParams as ConstraintLayout.LayoutParams
                    lp.guidePercent = 0.65f
                    layoutParams = lp
                }
                R.dimen.long_height_product_cell
            } else {
                R.dimen.short_height_product_cell
            }
        }

        // Example: fullWidth = false gives width FILL.value, and fullWidth = true gives NONE, so
        // the width falls back to width_slider_cell. The height is the chosen dimen truncated to
        // an Int.
        val size = if (!fullWidth) LayoutSize.FILL else LayoutSize.NONE
        val sliderWidth = resources.getDimension(R.dimen.width_slider_cell)
        val sliderHeight = resources.getDimension(layoutHeight)
        // These are ConstraintLayout params, so the cell expects a parent that accepts them, and
        // they replace any params set before.
        layoutParams = ConstraintLayout.LayoutParams(
            if (size != LayoutSize.NONE) size.value else sliderWidth.toInt(),
            sliderHeight.toInt()
        )
        // Several of these ids exist only in some layouts, which is why most fields are nullable.
        // The slider, indicator and second like button are only used on the fully detailed path.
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
        btnLike = findViewById(R.id.btn_like)
        cornerRibbonView = findViewById(R.id.corner_ribbon_view)
        tvCalories = findViewById(R.id.tv_calories)
        mainView = findViewById(R.id.main_view)
        tvRating = findViewById(R.id.tv_rating)
        tvDiscountValue = findViewById(R.id.tv_discount_value)
        rvImagesProduct = findViewById(R.id.rv_images_product)
        pagerIndicator = findViewById(R.id.pager_indicator)
        btnLikeProduct = findViewById(R.id.btn_like_product)
        // Tightens line spacing of the title only when the theme font file has this exact name.
        if (AppTheme.fontFileName == "Estedad-Medium.ttf") {
            tvMainTitle.setLineSpacing(ViewHelpers.dpToPxFloat(1f), 0.6f)
        }
        val radius: Float = ViewHelpers.dpToPxFloat(8f)
        // An 8dp white rounded card background, with the same radius reused for the image corners
        // below.
        background = createGradientDrawable(cornerRadius = radius, backgroundColor = ViewHelpers.resolveColor(R.color.white, this))
        // OR-ing keeps the view's existing paint flags and only adds the strike-through.
        tvPreviousPrice.paintFlags = tvPreviousPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        ivProduct?.let { ViewHelpers.roundCornersMasked(it, radius, radius, 0f, 12) }

        //Button View
        val drawable = createGradientDrawable(backgroundColor = AppTheme.accentColor)
        // The accent background's corner shape depends on the button type. Types handled by the
        // else branch keep the drawable's default corners. The drawable is built even when the
        // layout has no add-to-cart button.
        drawable.let {
            when (AppTheme.productCellStyle.buttonType) {
                ComponentsStyle.ProductCellButtonType.ButtonCorner -> {
                    it.cornerRadii = ViewHelpers.cornerRadiiMasked(radius, radius, 0f, 9)
                }
                ComponentsStyle.ProductCellButtonType.ButtonWide -> {
                    // ButtonWide insets the button container by 6dp on the sides and bottom and
                    // gives all four corners the 8dp radius.
                    val margin = ViewHelpers.dpToPx(6f)
                    containerIconAddToCart?.setPadding(margin, 0, margin, margin)
                    it.cornerRadii = ViewHelpers.cornerRadii(radius, radius, radius, radius)
                    btnAddToCart?.let {
                        ViewHelpers.setFontWeight(it, 0)
                    }
                }

                ComponentsStyle.ProductCellButtonType.ButtonFit -> {
                    it.cornerRadii = ViewHelpers.cornerRadiiMasked(0f, radius, radius, 3)
                    btnAddToCart?.let {
                        ViewHelpers.setFontWeight(it, 0)
                    }
                }
                ComponentsStyle.ProductCellButtonType.ButtonFullyDetailed -> {
                    // The fully detailed style uses a smaller 2dp radius on every corner instead
                    // of the card's 8dp.
                    val defRadius = ViewHelpers.dpToPxFloat(2f)
                    it.cornerRadii = ViewHelpers.cornerRadii(defRadius, defRadius, defRadius, defRadius)
                    btnAddToCart?.let {
                        ViewHelpers.setFontWeight(it, 0)
                    }
                }
                else -> {
                }
            }
        }
        btnAddToCart?.background = drawable
    }

    /**
     * Prepares the image slider for the current product. The snap helper is reattached on each
     * call so swipes land on one whole image.
     */
    private fun setupRvImages(product: Product) {
        rvImagesProduct?.apply {
            adapter = imagesAdapter
            setHasFixedSize(true)
            // Keeps up to 10 image views off screen, which avoids rebinding while swiping back and
            // forth.
            setItemViewCacheSize(10)
            // A RecyclerView holds one fling listener, so it is cleared on each bind before
            // snapHelper.attachToRecyclerView(this) runs and a previous bind's listener is not left in place.
            onFlingListener = null
            // Detaching first makes the helper register again. Attaching it to the RecyclerView it
            // already holds would return without doing anything.
            snapHelper.attachToRecyclerView(null)
            snapHelper.attachToRecyclerView(this)

        }
        // When images is null, the slider gets a one-item list built from the thumbnail URL. An
        // empty, non-null list is passed as is.
        imagesAdapter.setItems(
            newList = product.images ?: arrayListOf(ProductDetails.Image(url = product.thumbnail)),
            roundedCorners = true, fullWidth = true
        )
        // Replaced on every bind so image clicks refer to the product currently shown.
        imagesAdapter.clickListener = ProductImageHandler(this, product)
    }

    /**
     * Binds a product to every view, in this order: like button, add-to-cart, calories, badges,
     * title, style-specific extras, price, and stock state. A null product returns at once and
     * leaves the previous bind's content.
     */
    internal fun setData(mdl: Product?) {
        mdl?.let { product ->
            if (AppTheme.productCellStyle.buttonType == ComponentsStyle.ProductCellButtonType.ButtonFullyDetailed) {
                // Liked and unliked bitmaps come from the same icon code drawn at 16 in red or
                // dimmed_text, then rasterized to a square with both sides of
                // ViewHelpers.pxToInt(20f). They are rebuilt on every bind.
                btnLikeProduct?.let { _ ->
                    val likeDrawable = BitmapDrawable(
                        resources,
                        ViewUtils.createIconDrawable(
                            context,
                            60577,
                            ContextCompat.getColor(context, R.color.red),
                            16f
                        ).toBitmap(ViewHelpers.pxToInt(20f), ViewHelpers.pxToInt(20f), Bitmap.Config.ARGB_8888)
                    )
                    btnLikeProduct?.setLikeDrawable(likeDrawable)

                }
                btnLikeProduct?.let { _ ->
                    val unlikeDrawable = BitmapDrawable(
                        resources,
                        ViewUtils.createIconDrawable(
                            context,
                            60577,
                            ContextCompat.getColor(context, R.color.dimmed_text),
                            16f
                        ).toBitmap(ViewHelpers.pxToInt(20f), ViewHelpers.pxToInt(20f), Bitmap.Config.ARGB_8888)
                    )
                    btnLikeProduct?.setUnlikeDrawable(unlikeDrawable)
                }
                // A missing favorite object counts as not liked.
                btnLikeProduct?.isLiked = product.favorite?.status ?: false
                // A fresh listener per bind keeps the like action tied to this product, not to an
                // earlier one bound to the same cell.
                btnLikeProduct?.setOnLikeListener(
                    CellLikeClickListener(
                        this,
                        product
                    )
                )
            } else {
                btnLike?.isLiked = product.favorite?.status ?: false
                btnLike?.setOnLikeListener(
                    CellLikeClickListener(
                        this,
                        product
                    )
                )
            }
            // The label depends on product type and button style. On click, analytics is tracked
            // before the callback, and a null type is passed as an empty string.
            btnAddToCart?.let { v ->
                v.text = buttonLabel(product.type, AppTheme.productCellStyle.buttonType)
                ViewUtils.onSafeClick(
                    v,
                    { Analytics.trackAddToCart(product, v.context); argOnAddToCartClick?.invoke(product.id, product.type.orEmpty()) }
                )
            }
            // A null calories value counts as 0.0, so the label shows only from 1 up. Example: 0.5
            // stays hidden, and 120.7 shows "120" plus the localized word, because toInt
            // truncates.
            if ((product.calories?.toDouble() ?: 0.0) >= 1) {
                tvCalories?.visibility = View.VISIBLE
                tvCalories?.setTitle("${product.calories?.toInt()} ${languageWords.pages.products.get("calories")}")
                // A pill shape, 180dp radius, white fill at alpha 80 of 255, so the label stays
                // readable over the image.
                tvCalories?.background = run {
                    val radius = ViewHelpers.dpToPxFloat(180f)
                    val fillColor = ViewHelpers.resolveColor(R.color.white, this)
                    DrawableUtils.createGradient(0, 0, -1, radius).apply {
                        if (fillColor != 0) {
                            setColor(ColorStateList.valueOf(fillColor))
                        }
                        alpha = 80
                    }
                }
            } else {
                // INVISIBLE rather than GONE keeps the label's space, so views constrained to it
                // do not move.
                tvCalories?.visibility = View.INVISIBLE
            }
            // Recomputed on every bind because badge placement decides which edge of the slider
            // the calories label sits on. The non-null assertions require the main view, the
            // calories label and the slider in this layout.
            if (AppTheme.productCellStyle.buttonType == ComponentsStyle.ProductCellButtonType.ButtonFullyDetailed
            ) {
                // Anchor the calories label to the image slider, opposite the promotion badge
                if (AppTheme.productCellStyle.badgePlacement == ComponentsStyle.BadgePlacement.Top) {
                    // A top badge puts calories 16dp above the slider's bottom edge, and otherwise
                    // 16dp below its top edge.
                    ViewHelpers.constrainWithMargin(
                        mainView!!,
                        tvCalories?.id!!,
                        rvImagesProduct!!.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.BOTTOM,
                        ViewHelpers.dpToPx(16f)
                    )
                } else {
                    ViewHelpers.constrainWithMargin(
                        mainView!!,
                        tvCalories?.id!!,
                        rvImagesProduct!!.id,
                        ConstraintSet.TOP,
                        ConstraintSet.TOP,
                        ViewHelpers.dpToPx(16f)
                    )
                }
                // Tying both start and end to the slider centers the label horizontally over it.
                ViewHelpers.constrain(
                    mainView!!,
                    tvCalories?.id!!,
                    rvImagesProduct!!.id,
                    ConstraintSet.START,
                    ConstraintSet.START
                )

                ViewHelpers.constrain(
                    mainView!!,
                    tvCalories?.id!!,
                    rvImagesProduct!!.id,
                    ConstraintSet.END,
                    ConstraintSet.END
                )
            }
            // The first when positions the badge view, and the second fills its content. A
            // promotion without a title hides both badge views, but its subtitle is still applied.
            product.promotion?.let { promotion ->

                val badgeTitle = promotion.title
                if (badgeTitle != null) {
                    when (AppTheme.productCellStyle.badgeType) {
                        ComponentsStyle.ProductCellBadgeType.BadgeCorner,
                        ComponentsStyle.ProductCellBadgeType.BadgeWide,
                        ComponentsStyle.ProductCellBadgeType.Ribbon
                        -> {
                                val badgeGravity:Int
                                // The badge's parent must be a FrameLayout, because gravity and
                                // margins are set through FrameLayout.LayoutParams.
                                val params = tvPromotionTitle?.layoutParams as FrameLayout.LayoutParams
                                if (AppTheme.productCellStyle.badgePlacement == ComponentsStyle.BadgePlacement.Top) {
                                    badgeGravity = Gravity.TOP
                                    params.topMargin = ViewHelpers.dpToPx(14f)
                                } else {
                                    badgeGravity = Gravity.BOTTOM
                                    params.bottomMargin = ViewHelpers.dpToPx(14f)
                                }
                                // The Ribbon badge is centered with 8dp on both sides, while
                                // corner and wide badges hug the start edge with 8dp at the end.
                                if (AppTheme.productCellStyle.badgeType == ComponentsStyle.ProductCellBadgeType.Ribbon) {
                                    val margin = ViewHelpers.dpToPx(8f)
                                    params.marginEnd = margin
                                    params.marginStart = margin
                                    params.gravity = badgeGravity or Gravity.CENTER
                                } else {
                                    params.marginEnd = ViewHelpers.dpToPx(8f)
                                    params.gravity = badgeGravity or Gravity.START
                                }
                                tvPromotionTitle?.layoutParams = params
                        }
                        ComponentsStyle.ProductCellBadgeType.BadgeRibbon -> {
                            // Only gravity is changed here. The ribbon sits at the start edge, at
                            // the top or the bottom according to badge placement.
                            val params = cornerRibbonView?.layoutParams as FrameLayout.LayoutParams

                            val ribbonGravity: Int = if (AppTheme.productCellStyle.badgePlacement != ComponentsStyle.BadgePlacement.Top) {
                                Gravity.BOTTOM
                            } else {
                                Gravity.TOP
                            }
                            params.gravity = ribbonGravity or Gravity.START
                        }
                        else -> {}
                    }
                    when (AppTheme.productCellStyle.badgeType) {
                        ComponentsStyle.ProductCellBadgeType.BadgeRibbon -> {
                            cornerRibbonView?.visibility = View.VISIBLE
                            // The second argument is true only when the default locale's language
                            // code is "ar".
                            cornerRibbonView?.setData(badgeTitle, Locale.getDefault().language == "ar")
                        }
                        ComponentsStyle.ProductCellBadgeType.BadgeCorner -> {
                            // A fill color of 0 skips setColor, so the drawable keeps its own
                            // color. Only two of the four corners get the 8dp radius.
                            tvPromotionTitle?.let {
                                val fillColor = AppTheme.badgeBackgroundColor
                                val badgeDrawable = DrawableUtils.createGradient(0, 0, -1, 0f)
                                if (fillColor != 0) {
                                    badgeDrawable.setColor(ColorStateList.valueOf(fillColor))
                                }
                                val radius = ViewHelpers.dpToPxFloat(8f)
                                badgeDrawable.cornerRadii = ViewHelpers.cornerRadii(radius, 0f, radius, 0f)
                                it.background = badgeDrawable
                                it.visibility = View.VISIBLE
                                it.text = badgeTitle
                                it.setTextColor(ViewHelpers.parseColor(AppTheme.productCellStyle.badgeTitleColor))
                            }
                        }
                        // Same fill rule as the corner badge, but with all corners rounded 8dp
                        // through createGradient's radius.
                        ComponentsStyle.ProductCellBadgeType.BadgeWide -> {
                            tvPromotionTitle?.let {
                                val fillColor = AppTheme.badgeBackgroundColor
                                val badgeDrawable = DrawableUtils.createGradient(0, 0, -1, ViewHelpers.dpToPxFloat(8f))
                                if (fillColor != 0) {
                                    badgeDrawable.setColor(ColorStateList.valueOf(fillColor))
                                }
                                it.background = badgeDrawable
                                it.visibility = View.VISIBLE
                                it.text = badgeTitle
                                it.setTextColor(ViewHelpers.parseColor(AppTheme.productCellStyle.badgeTitleColor))
                            }
                        }
                        ComponentsStyle.ProductCellBadgeType.Ribbon -> {
                            // The unmirrored badge asset is used in RTL and the mirrored one in
                            // LTR, tinted with the theme badge color.
                            tvPromotionTitle?.let { v ->
                                v.background = DrawableLoader.getDrawable(
                                    if (ViewUtils.isRtl()) R.drawable.ic_badge1 else R.drawable.ic_badge1_mirrored,
                                    v.context,
                                    AppTheme.badgeBackgroundColor
                                )
                                v.visibility = View.VISIBLE
                                val paddingHorizontal = ViewHelpers.dpToPx(12f)
                                val paddingTop = v.paddingTop
                                // Reads and stores the left padding only on the first Ribbon bind.
                                // Later binds reuse the cached value.
                                val paddingLeft = ribbonPaddingLeft ?: v.paddingLeft.also { ribbonPaddingLeft = it }
                                val paddingBottom = v.paddingBottom
                                // The 12 padding goes on the right in LTR and on the left in RTL.
                                // In RTL the original left padding moves to the right side.
                                if (ViewUtils.isRtl()) {
                                    v.setPadding(paddingHorizontal, paddingTop, paddingLeft, paddingBottom)
                                } else {
                                    v.setPadding(paddingLeft, paddingTop, paddingHorizontal, paddingBottom)
                                }
                                v.text = badgeTitle
                                v.setTextColor(ViewHelpers.parseColor(AppTheme.productCellStyle.badgeTitleColor))
                            }
                        }
                        else -> {}
                    }
                } else {
                    tvPromotionTitle?.visibility = View.GONE
                    cornerRibbonView?.visibility = View.GONE
                }
                // The subtitle comes only from the promotion. Without one it turns INVISIBLE,
                // keeping its space in the layout.
                promotion.subTitle?.let {
                    tvSubTitle?.text = it
                    tvSubTitle?.visibility = View.VISIBLE
                } ?: run {
                    tvSubTitle?.visibility = View.INVISIBLE
                }
            } ?: run {
                tvPromotionTitle?.visibility = View.GONE
                cornerRibbonView?.visibility = View.GONE
                tvSubTitle?.visibility = View.INVISIBLE
            }
            val title = product.name
            // A null name leaves whatever text the title view already holds.
            title?.let {
                tvMainTitle.text = it
            }
            if (AppTheme.productCellStyle.buttonType == ComponentsStyle.ProductCellButtonType.ButtonFullyDetailed) {
                // The rating uses two decimals with an English locale so the digits and separator
                // do not change. Example: 4.456 shows "4.46", and 0 hides the view.
                product.rating?.let { rating ->
                    rating.rate?.let {
                        val rate = it.toFloat()
                        tvRating?.visibility = if (rate == 0F) View.GONE else View.VISIBLE
                        tvRating?.setTitle(String.format(Locale.ENGLISH, "%.2f", rate))
                    } ?: run {
                        tvRating?.visibility = View.GONE
                    }
                } ?: run {
                    tvRating?.visibility = View.GONE
                }
                // The minus sign follows reading direction. Example: "20%" shows "-20%" in LTR and
                // "20%-" in RTL. An empty string hides the view even though its text is still set.
                product.discountPercent?.let {
                    tvDiscountValue?.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                    tvDiscountValue?.text = if (ViewUtils.isRtl()) "$it-" else "-$it"
                } ?: run {
                    tvDiscountValue?.visibility = View.GONE
                }
                // The favorite button is only ever made visible here. When the flag is off, it
                // keeps whatever visibility the layout or an earlier bind left.
                if (AppTheme.productCellStyle.showFavoriteButton) {
                    btnLikeProduct?.visibility = View.VISIBLE
                }
                // The indicator appears only for two or more images, and null images count as 0.
                // It is attached before setupRvImages fills the slider.
                if ((product.images?.size ?: 0) > 1) {
                    pagerIndicator?.visibility = View.VISIBLE
                    pagerIndicator?.attachToRecyclerView(
                        rvImagesProduct!!,
                        product.images?.size ?: 0,
                        true
                    )
                } else {
                    pagerIndicator?.visibility = View.GONE
                }
                setupRvImages(product)
            } else {
                if (AppTheme.productCellStyle.showFavoriteButton) {
                    btnLike?.visibility = View.VISIBLE
                }
                // Non-detailed styles show just the thumbnail in the single image view.
                ivProduct?.let { v -> ViewHelpers.loadProductImage(v, product.thumbnail) }
                product.discountPercent?.let {
                    tvDiscountValue?.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                    tvDiscountValue?.text = if (ViewUtils.isRtl()) "$it-" else "-$it"
                } ?: run {
                    tvDiscountValue?.visibility = View.GONE
                }
            }
            // Three price cases. A starting price shows the localized prefix plus the sale price,
            // or the starting price when hasSpecialPrice is true or false respectively. A special
            // price alone shows the red sale price over the struck regular price. Otherwise the
            // regular price is shown in the primary color.
            if (product.startingPrice != null) {
                if (AppTheme.productCellStyle.buttonType == ComponentsStyle.ProductCellButtonType.ButtonFullyDetailed) {
                    // Only the fully detailed style shows the struck regular price beside a
                    // starting price.
                    tvPreviousPrice.visibility = View.VISIBLE
                    tvPreviousPrice.text = product.regularPrice?.formatPrice(nativeCurrency = userCurrencySymbol)
                } else {
                    tvPreviousPrice.visibility = View.INVISIBLE
                }
                tvPrice.setTextColor(ViewHelpers.primaryColor())
                tvPrice.text = if (product.hasSpecialPrice == true) {
                    "${languageWords.pages.products.get("starting_price")} ${product.salePrice?.formatPrice(nativeCurrency = userCurrencySymbol)}"
                } else {
                    "${languageWords.pages.products.get("starting_price")} ${product.startingPrice?.formatPrice(nativeCurrency = userCurrencySymbol)}"
                }

            } else if (product.hasSpecialPrice == true) {
                tvPreviousPrice.visibility = View.VISIBLE
                tvPrice.setTextColor(ViewHelpers.resolveColor(R.color.red, this))
                tvPrice.text = product.salePrice?.formatPrice(nativeCurrency = userCurrencySymbol)
                tvPreviousPrice.text = product.regularPrice?.formatPrice(nativeCurrency = userCurrencySymbol)
            } else {
                tvPreviousPrice.visibility = View.INVISIBLE
                tvPrice.setTextColor(ViewHelpers.primaryColor())
                tvPrice.text = product.regularPrice?.formatPrice(nativeCurrency = userCurrencySymbol)
            }
            // Null flags count as not available, so the cell shows sold out unless one of the two
            // flags is exactly true.
            if (product.isAvailable != true && product.isAvailableForProductDetails != true) {
                btnAddToCart?.visibility = View.INVISIBLE
                tvSoldOut?.run {
                    text = languageWords.pages.products.get("out_of_stock")
                    visibility = View.VISIBLE
                    // An 8dp red rounded background at alpha 180, which is more opaque than the
                    // calories pill.
                    background = run {
                        val radius = ViewHelpers.dpToPxFloat(8f)
                        val fillColor = ViewHelpers.resolveColor(R.color.red, this)
                        DrawableUtils.createGradient(0, 0, -1, radius).apply {
                            if (fillColor != 0) {
                                setColor(ColorStateList.valueOf(fillColor))
                            }
                            alpha = 180
                        }
                    }
                }
                // With availabilityNotify present, the button looks active: white fill, primary
                // stroke and text, and a notify label. Without it, the button is drawn in gray
                // with the normal add-to-cart or book label.
                tvNotifyMe?.let {
                    val buttonType = AppTheme.productCellStyle.buttonType
                    val enabledNotifyMe = product.features?.availabilityNotify != null
                    val typeButton = product.type
                    val shapeRadius = ViewHelpers.dpToPxFloat(8f)
                    val textColor: Int
                    val fillColor: Int
                    val strokeColor: Int
                    val text: String?
                    if (enabledNotifyMe) {
                        textColor = ViewHelpers.primaryColor()
                        fillColor = ViewHelpers.resolveColor(R.color.white, this)
                        strokeColor = ViewHelpers.primaryColor()
                        text =
                            if (buttonType == ComponentsStyle.ProductCellButtonType.ButtonCorner) "\ue9ad" else languageWords.pages.products.get("notify_availability")
                    } else {
                        textColor = ViewHelpers.resolveColor(R.color.dimmed_text, this)
                        fillColor = ViewHelpers.resolveColor(R.color.gray_EE, this)
                        strokeColor = ViewHelpers.resolveColor(R.color.gray_EE, this)
                        text = buttonLabel(typeButton, buttonType)
                    }

                    // A 1.5dp stroke in the chosen color. The corner radii are set per button type
                    // below.
                    val drawable = DrawableUtils.createGradient(0, ViewHelpers.dpToPx(1.5f), strokeColor, 0f)
                    if (fillColor != 0) {
                        drawable.setColor(ColorStateList.valueOf(fillColor))
                    }
                    when (buttonType) {
                        ComponentsStyle.ProductCellButtonType.ButtonCorner -> {
                            drawable.cornerRadii = ViewHelpers.cornerRadiiMasked(shapeRadius, shapeRadius, 0f, 9)
                            // The corner style's label is a single escaped character, so the
                            // typeface is switched to the named font file for this view.
                            it.typeface = it.context.getFont("sallaicons.ttf")
                        }
                        ComponentsStyle.ProductCellButtonType.ButtonWide -> {
                            drawable.cornerRadii =
                                ViewHelpers.cornerRadii(shapeRadius, shapeRadius, shapeRadius, shapeRadius)
                            ViewHelpers.setFontWeight(it, 0)
                        }

                        ComponentsStyle.ProductCellButtonType.ButtonFit -> {
                            drawable.cornerRadii = ViewHelpers.cornerRadiiMasked(0f, shapeRadius, shapeRadius, 3)
                            ViewHelpers.setFontWeight(it, 0)
                        }
                        ComponentsStyle.ProductCellButtonType.ButtonFullyDetailed -> {
                            val defRadius = ViewHelpers.dpToPxFloat(2f)
                            drawable.cornerRadii =
                                ViewHelpers.cornerRadii(defRadius, defRadius, defRadius, defRadius)
                            ViewHelpers.setFontWeight(it, 0)
                        }
                        else -> {}
                    }
                    it.text = text
                    it.setTextColor(textColor)
                    it.background = drawable
                    it.visibility = View.VISIBLE
                    // The click listener is set only when notify data exists. Otherwise it is
                    // cleared so a reused cell does not keep a previous product's action.
                    product.features?.availabilityNotify?.let { availabilityNotify ->
                        ViewUtils.onSafeClick(
                            it,
                            ProductNotifyClickListener(this, product, availabilityNotify)
                        )
                    } ?: run {
                        it.setOnClickListener(null)
                    }
                }

            } else {
                // For an available product, the stock-state views from a previous bind are undone.
                btnAddToCart?.visibility = View.VISIBLE
                tvSoldOut?.visibility = View.GONE
                tvNotifyMe?.visibility = View.GONE
            }
        }
    }

    /**
     * Returns the cart button label. Type "booking" gets the localized book_now word, and any
     * other type, including null, gets add_to_cart. The ButtonCorner style gets a single escaped
     * character instead of a word.
     */
    fun buttonLabel(typeButton: String?, buttonType: ComponentsStyle.ProductCellButtonType?): String? =
        if (typeButton == "booking")
            if (buttonType == ComponentsStyle.ProductCellButtonType.ButtonCorner) "\uea2b" else languageWords.pages.cart.get(
                "book_now"
            )
        else if (buttonType == ComponentsStyle.ProductCellButtonType.ButtonCorner) "\uea6e" else languageWords.pages.cart.get(
            "add_to_cart"
        )

}
