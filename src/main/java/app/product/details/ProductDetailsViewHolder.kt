/*
 * Binds a ProductDetails model onto the product summary layout. It fills a snapping image pager,
 * optional thumbnail indicators, the favorite and share buttons, a promotion badge, prices, a
 * quantity stepper, the brand logo, calories, a tax note, remaining stock, rating and sold counts.
 * setData is the single entry point and can run again on rebind, so most views get their
 * visibility set both ways. Styling comes from the global AppTheme and text from languageWords.
 * Clicks go to action objects, most of which receive the holder itself so they can reach its
 * binding, words and callbacks.
 */
package app.product.details

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import actions.BrandClickAction
import app.core.config.AppTheme
import app.core.config.LayoutSize
import app.core.config.ViewUtils
import app.databinding.ProductSummaryBaseBinding
import app.prefs2.LanguageWordsProvider
import app.prefs2.UserShared
import app.productoptions.ImageOptionAdapter
import callbacks.AdapterCallback
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.models.appArchitecture.ComponentsStyle.ProductCellBadgeType
import com.elmerio.models.appArchitecture.ComponentsStyle.ProductDetailsImageSize
import com.elmerio.muraduc.R
import graphics.DrawableUtils
import words.word as getWord
import quantity.QuantityChangeAction
import drawables.DrawableLoader
import com.elmerio.views.CornerRibbonView
import android.preference.PreferenceManager
import productdetails.ImageSliderAdapter
import java.util.Locale

/**
 * Implements ProductInfoViewHolder by exposing binding and languageWords, which ShareProductAction
 * reads to get the root context and localized words.
 */
class ProductDetailsViewHolder(override val binding: ProductSummaryBaseBinding) : RecyclerView.ViewHolder(binding.root), ProductInfoViewHolder {
    /**
     * One slider adapter per holder, reused across setData calls; only its items and click
     * listener are replaced on each bind.
     */
    val imageAdapter = ImageSliderAdapter()

    /**
     * Loaded once per holder from the root context; word lookups in setData and in
     * ShareProductAction read this snapshot.
     */
    override val languageWords = LanguageWordsProvider(binding.root.context).getWords()

    /**
     * Null until assigned from outside; setData itself never reads this or the two hooks below.
     */
    var onOptionSelected: ((ProductOption, ProductOption.OptionValue?) -> Unit)? = null

    var onBrandClick: ((Any?) -> Unit)? = null

    var onFavoriteClick: ((Long, Boolean) -> Unit)? = null

    /**
     * Read once at construction from the default shared preferences key "current_symbol", falling
     * back to "SAR" when it is missing; a later change to the preference does not reach an
     * existing holder.
     */
    val currencySymbol: String = run {
        val p = binding.root.context.getSharedPreferences(
            PreferenceManager.getDefaultSharedPreferencesName(binding.root.context),
            Context.MODE_PRIVATE
        )
        p.getString("current_symbol", "SAR") ?: "SAR"
    }

    val settings = UserShared(binding.root.context)

    val adapterCallback = AdapterCallback(this, 18)

    fun setData(product: ProductDetails) {
        binding.apply {
            reviewsList.apply {
                adapter = imageAdapter
                setHasFixedSize(true)
                setItemViewCacheSize(10)
                // RecyclerView throws if a snap helper is attached while another fling listener is
                // set, so any non-snap listener is cleared first; when a PagerSnapHelper is
                // already attached from an earlier bind, this step is skipped.
                if (onFlingListener !is PagerSnapHelper) {
                    onFlingListener = null
                    PagerSnapHelper().attachToRecyclerView(this)
                }

                val isTablet = context?.let { ViewUtils.isTablet(it) } ?: false
                // The height comes from the second value of ViewUtils.screenSize(): a tablet
                // divides it by 1.5 for the large image size and by 2.25 otherwise, and a phone
                // uses it whole for large and halved otherwise. With 1800 that gives 1200 or 800
                // on a tablet and 1800 or 900 on a phone.
                val tempHeight = if (isTablet) {
                    ((ViewUtils.screenSize().second) / if (ProductDetailsImageSize.large == AppTheme.productDetailsStyle.imageSize) 1.5 else 2.25).toInt()
                } else { if (ProductDetailsImageSize.large == AppTheme.productDetailsStyle.imageSize) ViewUtils.screenSize().second else ViewUtils.screenSize().second / 2 }
                // The computed value goes through ViewHelpers.pxToInt before it becomes the pager
                // height, and the width fills the parent.
                layoutParams = ViewHelpers.linearParams(
                    LayoutSize.FILL,
                    null, 0, ViewHelpers.pxToInt(tempHeight.toFloat()), 6
                )

                // A null image list binds as empty.
                imageAdapter.setItems(product.images ?: arrayListOf(), false, false)

                imageAdapter.clickListener =
                    ProductImageClickAction(binding, product)
            }

            // Thumbnails are built only for two or more images; each becomes an OptionValue whose
            // id is its index, so the third image gets id 2.
            if ((product.images?.size ?: 0) > 1) {
                val imageOptionAdapter = ImageOptionAdapter().apply {
                    onOptionClick = IndicatorClickListener(this@ProductDetailsViewHolder)
                    compact = true
                }.also { adapter ->
                    adapter.items.apply {
                        clear()
                        addAll(product.images?.mapIndexed { index, image ->
                            ProductOption.OptionValue(id = index.toLong(), image = image.url) }.orEmpty())
                    }.also { adapter.notifyDataSetChanged() }
                }

                imagesList.apply {
                    setHasFixedSize(true)
                    setItemViewCacheSize(20)
                    adapter = imageOptionAdapter
                    visibility = View.VISIBLE
                }
            }
            // A null favorite or a null status binds as not liked.
            val isLiked = product.favorite?.status ?: false
            likeButton.apply {
                setLiked(isLiked)
                setOnLikeListener(LikeClickListener2(this@ProductDetailsViewHolder, product, this, 0))
            }
            // A null showPromotionalTitle counts as enabled, so only an explicit false or an empty
            // title hides both badge views.
            if (
                !product.promotion?.title.isNullOrEmpty() &&
                (AppTheme.productDetailsStyle.showPromotionalTitle != false)
            ) {
                    // This first pass only positions the badge view; the second pass below fills
                    // in its background, text and colour for the same badge type.
                    when (AppTheme.productCellStyle.badgeType) {
                        ProductCellBadgeType.Ribbon, ProductCellBadgeType.square, ProductCellBadgeType.banner -> {
                            val params = (viewBadges.tvPromotionTitle.layoutParams as FrameLayout.LayoutParams).apply {
                                // isTop holds a Gravity constant, not a Boolean; top placement
                                // gets a 14dp top margin and bottom placement a 14dp bottom
                                // margin.
                                val isTop = if(AppTheme.productCellStyle.badgePlacement ==
                                    ComponentsStyle.BadgePlacement.Top) Gravity.TOP else Gravity.BOTTOM
                                if(isTop == Gravity.TOP) this.topMargin = ViewHelpers.dpToPx(14f) else this.bottomMargin = ViewHelpers.dpToPx(14f);
                                // Ribbon combines the placement with CENTER and 8dp margins on
                                // both sides, while square and banner align to the start with only
                                // an 8dp end margin.
                                if (AppTheme.productCellStyle.badgeType == ProductCellBadgeType.Ribbon) {
                                    marginStart = ViewHelpers.dpToPx(8f);
                                    marginEnd = ViewHelpers.dpToPx(8f);
                                    gravity = isTop or Gravity.CENTER
                                } else {
                                    marginEnd = ViewHelpers.dpToPx(8f);
                                    gravity = isTop or Gravity.START
                                }
                            }
                            viewBadges.tvPromotionTitle.layoutParams = params;
                        }
                        // Mutates the view's existing params object in place, leaving TOP or
                        // BOTTOM combined with START.
                        ProductCellBadgeType.cornerRibbon ->  {
                            val isPlacementTop = AppTheme.productCellStyle.badgePlacement == ComponentsStyle.BadgePlacement.Top
                            val params = (viewBadges.cornerRibbonView.layoutParams as FrameLayout.LayoutParams).apply {
                                gravity = if(isPlacementTop) Gravity.TOP else Gravity.BOTTOM;
                            }
                            params.gravity = params.gravity or Gravity.START;
                        }
                        else -> Unit
                    }
                when(AppTheme.productCellStyle.badgeType) {
                    ProductCellBadgeType.Ribbon -> {
                        viewBadges.tvPromotionTitle.apply {
                            val backgroundColor = AppTheme.badgeBackgroundColor
                            background = DrawableUtils.createGradient(0, 0, -1, 0f)
                                .apply {
                                    // A badge colour of 0 keeps the colour that createGradient
                                    // produced.
                                    if (backgroundColor != 0) {
                                        this.setColor(ColorStateList.valueOf(backgroundColor))
                                    }
                                    val radius = ViewHelpers.dpToPxFloat(8f)
                                    setCornerRadii(ViewHelpers.cornerRadii(radius, 0f, radius, 0f))
                                }
                            visibility = View.VISIBLE
                            text = product.promotion?.title ?: ""
                            setTextColor(ViewHelpers.parseColor(AppTheme.productCellStyle.badgeTitleColor))
                        }
                    }
                    ProductCellBadgeType.square -> {
                        viewBadges.tvPromotionTitle.apply {
                            val backgroundColor = AppTheme.badgeBackgroundColor
                            background = DrawableUtils.createGradient(0, 0, -1, ViewHelpers.dpToPxFloat(8f))
                                .apply {
                                    if (backgroundColor != 0) {
                                        this.setColor(ColorStateList.valueOf(backgroundColor))
                                    }
                                }
                            visibility = View.VISIBLE
                            text = product.promotion?.title ?: ""
                            setTextColor(ViewHelpers.parseColor(AppTheme.productCellStyle.badgeTitleColor))
                        }
                    }
                    // The second setData argument is true only when the default locale's language
                    // code is "ar".
                    ProductCellBadgeType.cornerRibbon -> {
                        viewBadges.cornerRibbonView.visibility = View.VISIBLE
                        (viewBadges.cornerRibbonView as? CornerRibbonView)?.setData(
                            product.promotion?.title ?: "",
                            Locale.getDefault().language == "ar"
                        )
                    }

                    ProductCellBadgeType.banner -> {
                        viewBadges.tvPromotionTitle.apply {
                            background = DrawableLoader.getDrawable(
                                R.drawable.ic_badge1,
                                binding.root.context,
                                AppTheme.badgeBackgroundColor
                            )
                            visibility = View.VISIBLE
                            text = product.promotion?.title ?: ""
                            setTextColor(ViewHelpers.parseColor(AppTheme.productCellStyle.badgeTitleColor))
                        }
                    }
                    else -> Unit
                }
            } else {
                viewBadges.tvPromotionTitle.visibility = View.GONE
                viewBadges.cornerRibbonView.visibility = View.GONE
            }
            promotionSubtitle.apply {
                text = product.promotion?.subTitle ?: ""
                // Hidden when the subtitle is empty or showSubTitle is explicitly false; a null
                // setting shows it.
                visibility = if(product.promotion?.subTitle.isNullOrEmpty() || AppTheme.productDetailsStyle.showSubTitle == false) View.GONE else View.VISIBLE
            }
            val hasSpecialPrice = product.hasSpecialPrice
            // A null hasSpecialPrice is treated like true for the shown price and its red colour,
            // but the struck-through old price appears only for an explicit true; so null shows
            // salePrice in red with no old price.
            val productPrice = if (hasSpecialPrice != false) product.salePrice else product.regularPrice
            quantityView.apply {
                setOnChangeQuantity(QuantityChangeAction(binding, product, this@ProductDetailsViewHolder, 27))
                // A missing per-user limit caps the stepper at 100.
                setMaxQuantity(product.maxItemsPerUser ?: 100)
                setQuantity(product.selectedProductQuantity)
                // The stepper shows only when hideQuantity is exactly false and the per-user limit
                // is not 1; a null hideQuantity hides it.
                val hideQuantity = (product.hideQuantity == false && (product.maxItemsPerUser == null || product.maxItemsPerUser != 1))
                visibility = if (hideQuantity) View.VISIBLE else View.GONE
            }


            titleView.text = product.name ?: ""

            priceView.apply {
                setTextColor(
                    if (hasSpecialPrice != false) {
                        ViewHelpers.resolveColor(R.color.red, this)
                    } else {
                        ViewHelpers.primaryColor()
                    }
                )
                text = productPrice?.formatPrice(
                    symbol = currencySymbol
                )
            }

            oldPriceView.apply {
                visibility = if (hasSpecialPrice == true) View.VISIBLE else View.GONE
                text = product.regularPrice?.formatPrice(
                    symbol = currencySymbol
                )
                // OR-ing the flag changes nothing on repeat, so binding the same view again keeps
                // a single strike-through.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            brandView.apply {
                // Visibility depends only on whether a logo URL exists; the click action is
                // attached either way.
                visibility = if (product.brand?.logo == null) View.GONE else View.VISIBLE
                ViewHelpers.loadImage(brandView, product.brand?.logo, null, 6)
                ViewUtils.setOnSafeClick(this, BrandClickAction(5, product, this@ProductDetailsViewHolder))
            }



            // The share button is a like-style view, so its icon is set through the unlike
            // drawable.
            btnShare.setUnlikeDrawable(btnShare.context.getDrawable(R.drawable.ic_share))
            ViewUtils.setOnSafeClick(btnShare, ShareProductAction(product, this@ProductDetailsViewHolder))
            // Below 1, including null, autoTextSizeView is hidden; the value is cut to a
            // whole number, e.g. 250.7 shows 250.
            val calories = product.calories ?: 0.0
            if (calories >= 1){
                binding.autoTextSizeView.apply {
                    visibility = View.VISIBLE
                    // Shows the truncated calorie number in bold with a fixed colour, above the
                    // bold localized "calories" word.
                    text = ViewUtils.fromHtml("<font color=#E35D5D><b>" + product.calories?.toInt() + "</b></font><br><b>" + languageWords.getWord("calories") + "</b>")
                }
            } else binding.autoTextSizeView.visibility = View.GONE

            taxText.apply {
                visibility = if (product.includedTax == true) View.VISIBLE else View.GONE
                // The cart page words are cast to a HashMap and looked up by key; a missing key
                // leaves the text null.
                text = (languageWords.pages.cart as HashMap<*, *>)["prices_taxed"] as CharSequence?
            }
            remainingQuantity.apply {
                visibility = if(product.hideRemainingQuantity()) View.GONE else View.VISIBLE
                // The label and the raw quantity are joined by a space; a missing key becomes the
                // text "null" through toString.
                text = "${(languageWords.mobileApp.strings as HashMap<*, *>)["remaining_quantity"].toString()} ${product.quantity}"
            }
            // The rating bar, rating text and review count all check hideRatingContainer, so they
            // always show or hide together.
            ratingBar.apply {
                visibility = if(product.hideRatingContainer()) View.GONE else View.VISIBLE
                rating = product.rating?.rate?.toFloat() ?: 0f
            }
            ratingText.apply {
                visibility = if(product.hideRatingContainer()) View.GONE else View.VISIBLE
                // Locale.ENGLISH keeps a dot and Western digits whatever the device locale, so 4.5
                // becomes "4.50".
                text = String.format(Locale.ENGLISH, "%.2f", product.rating?.rate ?: 0f)
            }
            reviewCount.apply {
                visibility = if(product.hideRatingContainer()) View.GONE else View.VISIBLE
                // A null count falls back to the Float 0f, which shows as "(0.0)".
                text = "(${product.rating?.count ?: 0f})"
            }
            soldQuantity.apply {
                visibility = if(product.hideSoldQuantityView()) View.GONE else View.VISIBLE
                text = "${(languageWords.pages.products as HashMap<*, *>)["sold"].toString()} ${
                    ViewUtils.formatSoldTimes(
                        languageWords.getWord("sold_times") as String,
                        product.soldQuantity
                    )
                }"
            }
        }
    }
}
