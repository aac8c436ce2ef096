/*
 * Fills one product-details row of a RecyclerView from a ProductDetails model: an image slider
 * with page snapping and a page indicator, favorite and share buttons, a promotion badge, prices,
 * calories, a tax note, remaining stock, rating and sold count. Construction reads the language
 * words and the stored currency symbol once, so later changes to either are not picked up by an
 * existing holder. setData can run again each time the holder is rebound, and it reads the
 * AppTheme style settings to pick sizes, badge layout and visibility. The image adapter and the
 * callback fields live on the holder, so they carry over from one bind to the next.
 */
package app.product.details

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.core.config.AppTheme
import app.core.config.LayoutSize
import app.core.config.ViewUtils
import app.databinding.ProductDetailsBinding
import app.prefs2.LanguageWordsProvider
import app.prefs2.UserShared
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.ProductDetails
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.muraduc.R
import com.elmerio.views.CornerRibbonView
import drawables.DrawableLoader
import graphics.DrawableUtils
import localization.WordLookup
import android.preference.PreferenceManager
import productdetails.ImageSliderAdapter
import java.util.Locale

/**
 * Implements ProductInfoViewHolder by overriding its binding and languageWords, so other code can
 * reach both through that interface.
 */
class ProductDetailsViewHolder2(override val binding: ProductDetailsBinding) : RecyclerView.ViewHolder(binding.root), ProductInfoViewHolder {

    override val languageWords = LanguageWordsProvider(binding.root.context).getWords()
    /**
     * Reads "current_symbol" from the app's default shared preferences and uses "SAR" whenever the
     * key is missing or holds null.
     */
    val currencySymbol = binding.root.context.getSharedPreferences(
        PreferenceManager.getDefaultSharedPreferencesName(binding.root.context),
        Context.MODE_PRIVATE
    ).getString("current_symbol", "SAR") ?: "SAR"
    val userShared = UserShared(binding.root.context)

    /**
     * Binds every section in a fixed order from the given product, and is safe to call again for a
     * new product on the same holder.
     */
    fun setData(product: ProductDetails) {
        with(binding) {
            // Initialize banner image
            with(thumbnailList) {

                adapter = imageAdapter
                setHasFixedSize(true)
                setItemViewCacheSize(10)

                // A snap helper is attached only when this list does not have one yet, so binds
                // of the same holder do not pile up scroll listeners.
                if (onFlingListener !is PagerSnapHelper) {
                    // RecyclerView rejects attachToRecyclerView with an exception while another
                    // fling listener is set, so any other listener is cleared first.
                    onFlingListener = null
                    PagerSnapHelper().attachToRecyclerView(this)
                }

                val isTabletDevice = context != null && ViewUtils.isTablet(context)
                // Tablets use a share of the screen height: a 2400 px screen gives 1600 for the
                // large image size and 1066 otherwise. Phones use the full height for large and
                // half, 1200, otherwise.
                val height = if (isTabletDevice) {
                    (if (AppTheme.productDetailsStyle.imageSize == ComponentsStyle.ProductDetailsImageSize.large) ViewUtils.screenSize().second.toDouble() / 1.5 else ViewUtils.screenSize().second.toDouble() / 2.25).toInt()
                } else
                if (AppTheme.productDetailsStyle.imageSize == ComponentsStyle.ProductDetailsImageSize.large)
                    ViewUtils.screenSize().second.toInt() else ViewUtils.screenSize().second.toInt() / 2
                // The computed height goes through ViewHelpers.pxToInt and becomes the list's
                // height, with a fill-size width.
                layoutParams = ViewHelpers.linearParams(LayoutSize.FILL, null, 0, ViewHelpers.pxToInt(height.toFloat()), 6)
            }
            // A product with null images gets an empty list, so the slider is cleared rather than
            // keeping the last product's pictures.
            imageAdapter.setItems(product.images ?: ArrayList(), false, false)
            imageAdapter.clickListener = ProductImageClickAction(binding, product)

            // A missing favorite object counts as not liked.
            val favoriteStatus = product.favorite?.status == true
            favoriteButton.apply {
                isLiked = favoriteStatus
                setOnLikeListener(LikeClickListener2(this@ProductDetailsViewHolder2, product, favoriteButton, 1))
            }

            val promotionTitle = product.promotion?.title
            // The badge is hidden when the title is null or empty, or when showPromotionalTitle is
            // explicitly false. A null flag still shows it.
            if (promotionTitle.isNullOrEmpty() || AppTheme.productDetailsStyle.showPromotionalTitle == false) {
                viewBadges.tvPromotionTitle.isVisible = false
                viewBadges.cornerRibbonView.isVisible = false
            } else {
                // Positions the badge here, and the next when fills its content. Top placement
                // adds a 14 dp top margin and any other placement adds a 14 dp bottom margin.
                when (AppTheme.productCellStyle.badgeType) {
                    ComponentsStyle.ProductCellBadgeType.Ribbon,
                    ComponentsStyle.ProductCellBadgeType.square,
                    ComponentsStyle.ProductCellBadgeType.banner -> {
                        with(viewBadges.tvPromotionTitle) {
                            updateLayoutParams<FrameLayout.LayoutParams> {
                                var position = Gravity.BOTTOM
                                if (AppTheme.productCellStyle.badgePlacement == ComponentsStyle.BadgePlacement.Top) {
                                    topMargin = ViewHelpers.dpToPx(14f)
                                    position = Gravity.TOP
                                } else
                                    bottomMargin = ViewHelpers.dpToPx(14f)
                                // Ribbon badges are centred with 8 dp margins on both sides.
                                // Square and banner badges sit at the start with only an 8 dp end
                                // margin.
                                if (AppTheme.productCellStyle.badgeType == ComponentsStyle.ProductCellBadgeType.Ribbon) {
                                    val margin = ViewHelpers.dpToPx(8f)
                                    marginEnd = margin
                                    marginStart = margin
                                    gravity = Gravity.CENTER or position
                                } else {
                                    marginEnd = ViewHelpers.dpToPx(8f)
                                    gravity = Gravity.START or position
                                }
                            }
                        }
                    }

                    ComponentsStyle.ProductCellBadgeType.cornerRibbon -> {
                        (viewBadges.cornerRibbonView.layoutParams as FrameLayout.LayoutParams).gravity =
                            ((if (AppTheme.productCellStyle.badgePlacement == ComponentsStyle.BadgePlacement.Top) Gravity.TOP else Gravity.BOTTOM) or Gravity.START)
                    }

                    else -> {}
                }
                when (AppTheme.productCellStyle.badgeType) {
                    ComponentsStyle.ProductCellBadgeType.Ribbon -> {
                        viewBadges.tvPromotionTitle.apply {
                            background = DrawableUtils.createShape(
                                Color.TRANSPARENT,
                                0,
                                Color.WHITE, 0f
                            ).apply {
                                val badgeColor = AppTheme.badgeBackgroundColor
                                // A zero colour leaves the shape with the transparent fill passed
                                // to createShape.
                                if (badgeColor != 0) {
                                    setColor(ColorStateList.valueOf(badgeColor))
                                }
                                val radius = ViewHelpers.dpToPxFloat(8f)
                                setCornerRadii(ViewHelpers.cornerRadii(radius, 0f, radius, 0f))
                            }
                            visibility = View.VISIBLE
                            text = promotionTitle
                            setTextColor(ViewHelpers.parseColor(AppTheme.productCellStyle.badgeTitleColor))
                        }
                    }

                    ComponentsStyle.ProductCellBadgeType.cornerRibbon -> {
                        viewBadges.cornerRibbonView.apply {
                            visibility = View.VISIBLE
                            (this as? CornerRibbonView)?.setData(promotionTitle, Locale.getDefault().language == "ar")
                        }
                    }

                    ComponentsStyle.ProductCellBadgeType.square -> {
                        viewBadges.tvPromotionTitle.apply {
                            background = DrawableUtils.createShape(Color.TRANSPARENT, 0, Color.WHITE, ViewHelpers.dpToPxFloat(8f)).apply {
                                val badgeColor = AppTheme.badgeBackgroundColor
                                if (badgeColor != 0) {
                                    setColor(ColorStateList.valueOf(badgeColor))
                                }
                            }
                            visibility = View.VISIBLE
                            text = promotionTitle
                            setTextColor(ViewHelpers.parseColor(AppTheme.productCellStyle.badgeTitleColor))
                        }
                    }

                    ComponentsStyle.ProductCellBadgeType.banner -> {
                        viewBadges.tvPromotionTitle.apply {
                            val background2 = DrawableLoader.getDrawable(
                                R.drawable.ic_badge1,
                                binding.root.context,
                                AppTheme.badgeBackgroundColor
                            )
                            background = background2
                            visibility = View.VISIBLE
                            text = promotionTitle
                            setTextColor(ViewHelpers.parseColor(AppTheme.productCellStyle.badgeTitleColor))
                        }
                    }

                    else -> {}
                }
            }

            with(quantityLabel) {
                // A null subtitle becomes empty, which hides the label.
                val offerDes = product.promotion?.subTitle.orEmpty()
                text = offerDes
                visibility =
                    if (offerDes.isEmpty() || AppTheme.productDetailsStyle.showSubTitle == false) View.GONE else View.VISIBLE
            }
            val name = product.name.orEmpty()
            discountView.text = name
            // A missing special-price flag counts as on sale
            val isOnSale = product.hasSpecialPrice != false
            // With hasSpecialPrice null, the sale price is shown in red, but the struck-through
            // regular price stays hidden, because that view needs hasSpecialPrice to be exactly
            // true.
            val currentPrice =
                if (isOnSale) product.salePrice else product.regularPrice
            oldPriceView.apply {
                // A null price leaves the text null.
                text = currentPrice?.formatPrice(currencySymbol)
                setTextColor(if (isOnSale) ViewHelpers.resolveColor(R.color.red, this) else ViewHelpers.primaryColor())
            }

            subtitleView.apply {
                isVisible = product.hasSpecialPrice == true
                text = product.regularPrice?.formatPrice(currencySymbol)
                // The strike-through flag is ORed in, so repeated binds leave it set once.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            brandLogoView.apply {
                // With no brand logo the view is hidden. A click still calls onBrandClick only
                // when both the brand and the callback are non-null.
                isVisible = product.brand?.logo != null
                ViewHelpers.loadImage(this, product.brand?.logo, null, 6)
                // onBrandClick is read when the click happens, so a callback assigned after
                // binding still fires.
                ViewUtils.onSafeClick(this) { product.brand?.let { onBrandClick?.invoke(it) } }
            }
            // the share button shows its own image, not the like button's hearts
            wishlistButton.setUnlikeDrawable(wishlistButton.context.getDrawable(R.drawable.ic_share))
            // Sharing goes through ShareProductAction with this holder and the bound product.
            ViewUtils.onSafeClick(wishlistButton, ShareProductAction(product, this@ProductDetailsViewHolder2))
            // Calories show only from 1.0 upward. A value of 250.7 is shown as 250 because toInt
            // truncates, and 0.5 or null hides the view.
            if ((product.calories ?: 0.0) >= 1.0) {
                priceView.apply {
                    isVisible = true
                    text =
                        ViewUtils.fromHtml("<font color=#E35D5D><b>${product.calories?.toInt()}</b></font><br><b>${WordLookup.getWord(languageWords, "calories")}</b>")
                }
            } else {
                priceView.isVisible = false
            }
            // The indicator is set up only for two or more images. isInvisible keeps its space in
            // the layout, so the layout does not shift between products.
            if ((product.images?.size ?: 0) > 1) {
                pagerIndicator.isInvisible = false
                pagerIndicator.attachToRecyclerView(
                    thumbnailList,
                    product.images?.size ?: 0,
                    true
                )
            } else {
                pagerIndicator.isInvisible = true
            }
            // A null includedTax hides the tax note.
            titleView.isVisible = product.includedTax == true
            titleView.text =
                languageWords.pages.cart["prices_taxed"]
            // The text is still filled when the view is hidden, and it embeds the raw quantity
            // value.
            brandView.isVisible = !product.hideRemainingQuantity()
            brandView.text =
                "${languageWords.mobileApp.strings["remaining_quantity"]} ${product.quantity}"

            ratingBar.isVisible = !product.hideRatingContainer()
            // A missing rating shows an empty bar.
            ratingBar.rating = product.rating?.rate?.toFloat() ?: 0f
            stockView.isVisible = !product.hideRatingContainer()
            // Locale.ENGLISH fixes a dot separator and Western digits whatever the device
            // language, so 4.5 becomes "4.50" and a missing rate becomes "0.00".
            stockView.text = String.format(
                Locale.ENGLISH,
                "%.2f",
                product.rating?.rate ?: 0f
            )
            // The line is hidden only when both the rating and the sold views are hidden
            ratingLineView.isVisible = !(product.hideRatingContainer() && product.hideSoldQuantityView())
            // The sold text joins the "sold" label and the formatted sold-times string with a
            // single space.
            descriptionView.isVisible = !product.hideSoldQuantityView()
            descriptionView.text = languageWords.pages.products["sold"] + " " + ViewUtils.formatSoldTimes(
                WordLookup.getWord(languageWords, "sold_times"),
                product.soldQuantity
            )

        }
    }



    /**
     * A single adapter is created with the holder and reused on every bind, and setData only swaps
     * its items.
     */
    val imageAdapter = ImageSliderAdapter()
    /**
     * Callback fields assigned by the owner of the holder. A null value means no handler is set.
     */
    var onItemClick: ((variantImageId: Any?, variantUrl: Any?) -> Unit)? = null
    var onSelectionChange: ((returnedTrackingMap: Any?) -> Unit)? = null
    /**
     * Invoked with the product's brand when the brand logo is clicked.
     */
    var onBrandClick: ((com.elmerio.models.Brand) -> Unit)? = null
    var onFavoriteClick: ((Long, Boolean) -> Unit)? = null
}
