/*
 * Renders a home page made of sections described by the server, in one RecyclerView with one row
 * per HomePageModel in items. getItemViewType turns each section's ComponentType into a view type,
 * and onCreateViewHolder builds the matching layout and holder. onBindViewHolder then fills that
 * holder from the section's settings, in most branches by loading a nested adapter only once. Taps
 * on banners, photos and counters go through handleLinkClick, which maps the link type to one of
 * the nullable callbacks. Product and blog sections hand those callbacks to their holders on every
 * bind, but copy them into their nested adapters only on the first fill. The caller should
 * therefore set the callbacks before the list first binds.
 */
package ui

import app.databinding.CountdownBindingBase
import app.databinding.AutoSizeTextBinding
import app.databinding.ListSectionBinding
import app.databinding.BaseItemsListBinding
import app.databinding.PagerIndicatorDataBinding
import app.databinding.ProductRowSectionBinding

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.ListUpdateTask
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.core.config.AppTheme
import app.core.config.DateUtils
import app.core.config.isTablet
import app.core.config.setClickListener
import g7.createShape
import decoration.ItemSpacingDecoration
import app.search.ViewHolderWrapper
import styles.createGradientDrawable
import app.home.sections.BannerImageView
import app.home.sections.CategoriesSectionHolder
import app.home.sections.CategoryViewAllListener
import app.home.sections.CountdownSectionHolder
import app.home.sections.CountdownTimer
import app.home.sections.FeaturesSectionHolder
import app.home.sections.ImageTextPlaceholderView
import app.home.sections.PhotoSortHelper
import app.home.sections.ProductsGridSectionHolder
import app.home.sections.ProductsGridViewAllListener
import app.home.sections.ProductsRowSectionHolder
import app.home.sections.ProductsRowViewAllListener
import app.home.sections.SliderSectionHolder
import app.home.sections.SquareImageClickListener
import app.home.sections.StoreFeaturesSectionHolder
import app.home.sections.TestimonialsSectionHolder
import xi.VideoHolder

import com.google.gson.Gson
import com.google.gson.JsonNull
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.BlogArticle
import com.elmerio.models.HomePageModel
import com.elmerio.models.Product
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.muraduc.R

import java.util.Calendar
import java.util.regex.Pattern

class HomePageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * handleLinkClick calls these with ?.invoke, so a callback left null makes that kind of link
     * do nothing. Product and blog sections pass them on to their holders as they stand.
     */
    var onProductClick: ((Product) -> Unit)? = null
    var onFilterClick: ((Long, Boolean) -> Unit)? = null
    var onSearchClick: ((Long, Long) -> Unit)? = null
    var onCategoryClick: ((String?, Long?) -> Unit)? = null
    var onAddToCartClick: ((Product, Int) -> Unit)? = null
    var onBrandClick: ((String?) -> Unit)? = null
    var onPageClick: ((String?) -> Unit)? = null
    var onExternalLinkClick: ((String?) -> Unit)? = null
    var onBlogClick: ((BlogArticle) -> Unit)? = null
    var onArticleClick: ((BlogArticle) -> Unit)? = null


    // Mutable list of home page sections
    val items = ArrayList<HomePageModel>()

    /**
     * A link on the section itself wins over per-photo links. Only without it is position an index
     * into the section's photos, in the order that its list shows them.
     */
    fun handleLinkClick(widget: HomePageModel, position: Int) {
        // url stays null unless a link is found, and a null url ends the method before the when.
        var url: HomePageModel.Link? = null

        // A link on the settings applies to every position. For example, a slider with such a link
        // opens it whether photo 0 or photo 3 is tapped.
        if (widget.settings.link != null) {
            url = widget.settings.link
        } else if (widget.settings.items == null || widget.settings.items is JsonNull) {
            // With no per-photo items, whether null or a JSON null, there is nothing to index, so
            // the tap is dropped.
            return
        } else {
            val photosList = widget.settings.imagesUrl
            // Positions out of range are ignored. For example, position 5 with 3 photos leaves url
            // null, and so does a photo that has no link of its own.
            if (photosList.isNotEmpty() && position < photosList.size) {
                url = photosList[position].link
            }
        }

        if (url == null) return

        // A None type and a null type both fall through with no call.
        when (url.type) {

            HomePageModel.LinkType.Category -> {
                // The category id goes on as the raw string, with null for the second argument.
                onCategoryClick?.invoke(url.id, null)
            }

            HomePageModel.LinkType.ProductDetails -> {
                // Only the id is filled into a new Product, so the receiver gets a stub rather
                // than a loaded product. A missing id becomes 0.
                val product = Product(id = url.id?.toLong() ?: 0L)
                onProductClick?.invoke(product)
            }

            HomePageModel.LinkType.ExternalLink -> {
                onExternalLinkClick?.invoke(url.url)
            }

            HomePageModel.LinkType.BrandDetails -> {
                onBrandClick?.invoke(url.id)
            }

            HomePageModel.LinkType.Blogs -> {
                // The blog callback gets a BlogArticle that holds only the link's id.
                onBlogClick?.invoke(BlogArticle(id = url.id))
            }

            HomePageModel.LinkType.Page -> {
                onPageClick?.invoke(url.id)
            }

            HomePageModel.LinkType.Offers -> {
                // Offers reuse the category callback with the fixed key "offers" in place of an
                // id.
                onCategoryClick?.invoke("offers", null)
            }

            HomePageModel.LinkType.None -> {
            }

            null -> {
            }
        }
    }





    override fun getItemCount(): Int = items.size

    /**
     * The id is simply the position, so a section's id changes whenever a section before it is
     * added or removed.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * A section's view type is its type's ordinal, so two rows share recycled holders exactly when
     * their ComponentType is the same. ProductsSlider and OrderedProducts build the same holder
     * class but still get separate pools.
     */
    override fun getItemViewType(position: Int): Int {
        val type = items[position].type
        // A section with no type gets the view type one past the last constant
        return type?.ordinal ?: HomePageModel.ComponentType.values().size
    }


    /**
     * Binding runs again each time a recycled holder returns to the screen. Most branches
     * therefore check first whether their nested adapter is still empty and fill it only then, so
     * decorations and items do not pile up. Click listeners and holder callbacks outside those
     * checks are set again on every bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val item = items[pos]

        when (item.type) {

            HomePageModel.ComponentType.Promotion -> {
                // If the holder's view is some other class, the cast gives null and this branch
                // binds nothing.
                val view = holder.itemView as? ImageTextPlaceholderView
                if (view != null) {
                    val settings = item.settings

                    val imageView = view.imageView

                    // A drawable that is already set marks the view as filled. So the image, title
                    // and background are applied once per view, while the click listener below is
                    // reset on every bind.
                    if (imageView.drawable == null && settings != null) {

                        // Every section except the first gets a 16dp top gap; the first sits flush
                        // with the top of the list.
                        if (pos != 0) view.setPadding(0, ViewHelpers.dpToPx(16f), 0, 0)

                        settings.image?.let { ViewHelpers.loadImage(imageView, it, null, 6) }
                        settings.link?.let {
                            val title = it.label
                            if (title != null) {
                                val textView = view.titleView
                                textView.text = title

                                // The title's background is a white shape with zero alpha. It is
                                // recolored with the darken color only when that color resolves to
                                // something other than fully transparent.
                                val color = ViewHelpers.resolveColor(R.color.transparent_background_darken, view)

                                val drawable = createShape(
                                    strokeColor = Color.TRANSPARENT,
                                    strokeWidth = 0,
                                    bgColor = Color.WHITE,
                                    bgAlpha = 0f
                                )

                                if (color != Color.TRANSPARENT) {
                                    drawable.setColor(ColorStateList.valueOf(color))
                                }
                                textView.background = drawable
                            }
                        }
                    }

                    // Position 0 is passed, so the tap opens the section's own link or, failing
                    // that, the first photo's link.
                    view.setClickListener {
                        handleLinkClick(item, 0)
                    }
                }

            }

            HomePageModel.ComponentType.FixedBanner -> {
                val view = holder.itemView as? BannerImageView
                if (view != null) {
                    // Banner data and its click listener are applied again on every bind, with no
                    // fill-once check.
                    view.setData(item.settings)
                    view.setClickListener {
                        handleLinkClick(item, 0)
                    }
                }

            }

            HomePageModel.ComponentType.PhotosSlider -> {
                val sliderBinding = holder as? SliderSectionHolder
                if (sliderBinding != null) {
                    // This lambda is copied into the slider adapter below, so a tap on slide n
                    // calls handleLinkClick with n.
                    sliderBinding.onItemClick = {position -> handleLinkClick(item, position) }
                    val settings = item.settings
                    val mAdapter = sliderBinding.adapter

                    // Filling only an empty adapter also keeps item decorations from stacking,
                    // since each addItemDecoration call adds another one.
                    if (mAdapter.items.size == 0) {
                        val dataBinding = sliderBinding.binding
                        // Add top padding for sliders that aren't at position 0

                        if (pos != 0) dataBinding.root.setPadding(0, ViewHelpers.dpToPx(16f), 0, 0)

                        val recyclerView: RecyclerView = dataBinding.recyclerView

                        val betweenImagesSpace = ViewHelpers.dpToPx(8f)
                        val sidePadding = ViewHelpers.dpToPx(4f)

                        // The sides design adds 4dp of spacing and boxed adds 8dp; any other
                        // design, or none, adds no decoration.
                        if (settings.design?.photosSliderDesign == HomePageModel.PhotosSliderDesign.sides) {
                            recyclerView.addItemDecoration(
                                ItemSpacingDecoration(
                                    sidePadding,
                                    sidePadding
                                )
                            )
                        } else if (settings.design?.photosSliderDesign == HomePageModel.PhotosSliderDesign.boxed) {
                            recyclerView.addItemDecoration(
                                ItemSpacingDecoration(
                                    betweenImagesSpace,
                                    betweenImagesSpace
                                )
                            )
                        }

                        mAdapter.onItemClick = sliderBinding.onItemClick

                        val imageUrl = settings.imagesUrl
                        // The sort works in place on settings.imagesUrl. That is the same list
                        // handleLinkClick indexes later, so a tapped slide's position finds its
                        // own link.
                        imageUrl.sortWith(PhotoSortHelper)



                        val photosDesignType = settings.design?.photosSliderDesign
                        val imageDimensionDesignType = settings.design?.imageDimension

                        mAdapter.photosSliderDesign = photosDesignType
                        mAdapter.imageDimension = imageDimensionDesignType
                        // Clearing before addAll means the adapter holds exactly this section's
                        // photos.
                        mAdapter.items.clear()
                        mAdapter.items.addAll(imageUrl)
                        mAdapter.notifyDataSetChanged()

                        // This must run after the items are added, because the indicator is given
                        // the item count at this point.
                        dataBinding.pagerIndicator.attachToRecyclerView(dataBinding.recyclerView, mAdapter.items.size, true)
                    }
                }
            }

            HomePageModel.ComponentType.SquarePhotos -> {

                val squarePhotosBinding = holder as? FeaturesSectionHolder
                if (squarePhotosBinding != null) {

                    squarePhotosBinding.onItemClick = { position ->
                        handleLinkClick(item, position)
                    }

                    val title = item.settings.title
                    val settings = item.settings
                    val mAdapter = squarePhotosBinding.adapter
                    val dataBinding = squarePhotosBinding.binding

                    // A RecyclerView that already has a layout manager keeps it, so the column
                    // count is only worked out the first time.
                    if (dataBinding.recyclerView.getLayoutManager() == null) {

                        // One column per image count step, a single column when unset
                        val columnCount = (settings.design?.imageCount?.ordinal ?: 0) + 1
                        // For example, an imageCount with ordinal 2 gives a grid of 3 columns.
                        val staggeredGridLayoutManager =StaggeredGridLayoutManager(columnCount, StaggeredGridLayoutManager.VERTICAL)

                        dataBinding.recyclerView.setLayoutManager(staggeredGridLayoutManager)
                    }

                    if (mAdapter.items.size == 0) {
                        // The nested adapter gets a SquareImageClickListener built on the holder,
                        // which carries the onItemClick lambda set above.
                        mAdapter.onItemClick = SquareImageClickListener(squarePhotosBinding)
                        val isTitleEmpty = title.isNullOrEmpty()
                        val separatorLine = dataBinding.separatorLine
                        val titleTextView = dataBinding.tvSectionTitle

                        // Show or hide the section title
                        if (!isTitleEmpty) {
                            separatorLine.visibility = View.VISIBLE
                            titleTextView.visibility = View.VISIBLE
                            titleTextView.text = title
                        } else {
                            separatorLine.visibility = View.GONE
                            titleTextView.visibility = View.GONE
                        }

                        val imageUrls = settings.imagesUrl

                        val squareImagesDesignType =
                            settings.design?.squareImagesDesign
                        val imageDimensionDesignType =
                            settings.design?.imageDimension
                        val imageCountDesignType =
                            settings.design?.imageCount

                        // Each design value falls back to the adapter's current one when the
                        // section leaves it unset.
                        mAdapter.squareImagesDesign = squareImagesDesignType ?: mAdapter.squareImagesDesign
                        mAdapter.imageDimensionDesign = imageDimensionDesignType ?: mAdapter.imageDimensionDesign
                        mAdapter.countSquareImagesDesign = imageCountDesignType ?: mAdapter.countSquareImagesDesign
                        mAdapter.items.clear()
                        mAdapter.items.addAll(imageUrls)
                        mAdapter.notifyDataSetChanged()
                    }
                }

            }

            HomePageModel.ComponentType.StoreFeatures -> {
                val storeFeaturesBinding = holder as? StoreFeaturesSectionHolder
                if (storeFeaturesBinding != null) {
                    val settings = item.settings
                    val mAdapter = storeFeaturesBinding.adapter
                    // This uses the same fill-once check as the other sections, so the decoration
                    // and layout manager below are set only once per list.
                    if (mAdapter.items.isEmpty()) {
                        val dataBinding = storeFeaturesBinding.binding
                        val recyclerView: RecyclerView = dataBinding.recyclerView

                        val betweenImagesSpace = ViewHelpers.dpToPx(6f)
                        val sidePadding = ViewHelpers.dpToPx(4f)

                        val layoutManager: LinearLayoutManager
                        // The short design gives a horizontal row with 4dp passed for all four
                        // spacing arguments. Any other design gives a vertical list with 6dp for
                        // the first two arguments and 4dp for the last two.
                        if (settings.design?.featureDesign == HomePageModel.StoreFeatureDesign.short) {
                            recyclerView.addItemDecoration(
                                ItemSpacingDecoration(
                                    sidePadding,
                                    sidePadding,
                                    sidePadding,
                                    sidePadding
                                )
                            )
                            layoutManager = LinearLayoutManager(
                                recyclerView.context,
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                        } else {
                            recyclerView.addItemDecoration(
                                ItemSpacingDecoration(
                                    betweenImagesSpace,
                                    betweenImagesSpace,
                                    sidePadding,
                                    sidePadding
                                )
                            )
                            layoutManager = LinearLayoutManager(recyclerView.context)
                        }
                        recyclerView.layoutManager = layoutManager

                        val storeFeatures = settings.storeFeatures
                        val featureDesign = settings.design?.featureDesign
                        // The feature design keeps the adapter's current value when the section
                        // leaves it unset.
                        mAdapter.storeFeatureDesign = featureDesign ?: mAdapter.storeFeatureDesign
                        mAdapter.items.clear()
                        mAdapter.items.addAll(storeFeatures)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
            HomePageModel.ComponentType.Testimonial -> {
                val testimonialBinding = holder as? TestimonialsSectionHolder
                if (testimonialBinding != null) {

                    val settings = item.settings
                    val mAdapter = testimonialBinding.adapter
                    // With no testimonials, the whole section root is hidden and the adapter is
                    // never filled.
                    if (settings.testimonial.isEmpty()) {
                        val dataBinding = testimonialBinding.binding
                        dataBinding.root.visibility = View.GONE
                    } else if (mAdapter.items.size == 0) {
                        val testimonials = settings.testimonial
                        val testimonialDesign = settings.design?.testimonialDesign
                        // The testimonial design falls back to the adapter's current value when
                        // unset.
                        mAdapter.testimonialDesign = testimonialDesign ?: mAdapter.testimonialDesign
                        mAdapter.items.clear()
                        mAdapter.items.addAll(testimonials)
                        mAdapter.notifyDataSetChanged()
                    }
                }


            }

            HomePageModel.ComponentType.SpecialOfferCounter -> {
                val counterSectionBinding = holder as? CountdownSectionHolder
                if (counterSectionBinding != null) {

                    val settings = item.settings
                    val dataBinding = counterSectionBinding.binding

                    val cardBackground = dataBinding.root
                    // All four colors are parsed and applied on every bind, so a recycled counter
                    // takes on its new section's colors.
                    val backgroundColor = ViewHelpers.parseColor(settings?.design?.bannerBackgroundColor)
                    cardBackground.background = createGradientDrawable(
                        cornerRadius = ViewHelpers.dpToPxFloat(8f),
                        backgroundColor = backgroundColor
                    )

                    val counterBackgroundColor = ViewHelpers.parseColor(settings?.design?.counterBackgroundColor)

                    val dotsBackground = createGradientDrawable(
                        cornerRadius = ViewHelpers.dpToPxFloat(8f),
                        backgroundColor = counterBackgroundColor
                    )
                    dataBinding.counterContainer.background = dotsBackground


                    val titleColor = ViewHelpers.parseColor(settings?.design?.titleColor)

                    val titleLabel = dataBinding.tvTitle
                    titleLabel.setTextColor(titleColor)

                    // One counter color paints every number and separator label: days, hours,
                    // minutes, seconds and the dots between them.
                    val dotsColor = ViewHelpers.parseColor(settings?.design?.counterColor)

                    val secondsLabel = dataBinding.tvSecond
                    secondsLabel.setTextColor(dotsColor)

                    val minutesDots = dataBinding.tvDotesMinutes
                    minutesDots.setTextColor(dotsColor)

                    val hoursSecondsDots = dataBinding.tvHours
                    hoursSecondsDots.setTextColor(dotsColor)

                    val hoursDots = dataBinding.tvDotesHours
                    hoursDots.setTextColor(dotsColor)

                    val minutesLabel = dataBinding.tvMinutes
                    minutesLabel.setTextColor(dotsColor)

                    val dayLabel = dataBinding.tvDays
                    dayLabel.setTextColor(dotsColor)

                    val defaultFlagsLabel = dataBinding.tvDotesDays
                    defaultFlagsLabel.setTextColor(dotsColor)


                    titleLabel.text = settings?.title

                    // A missing endDate becomes an empty string, which still goes through the
                    // parser.
                    val dateString = settings?.endDate ?: ""

                    val calendar: Calendar = Calendar.getInstance()

                    // When endDate does not parse to a date, no timer is started.
                    val endDate = DateUtils.parse(dateString)
                    if (endDate != null) calendar.time = endDate

                    // If parsing failed, calendar still holds the current time. finishTime is then
                    // never used, because the timer check below also needs endDate.
                    val finishTime = calendar.timeInMillis

                    // Each holder gets one timer, started on its first bind with a valid date and
                    // never replaced afterwards. The timer is given finishTime and the clock
                    // reading at that moment.
                    if (counterSectionBinding.timer == null && endDate != null) {
                        counterSectionBinding.timer = CountdownTimer(finishTime, System.currentTimeMillis(), counterSectionBinding)
                            .apply { start() }
                    }


                    // A tap anywhere on the card opens the section's link, resolved with position
                    // 0.
                    dataBinding.root.setClickListener{
                        handleLinkClick(item,0)
                    }
                }



            }

            HomePageModel.ComponentType.FixedProducts -> {

                val productsBinding = holder as? ProductsGridSectionHolder
                if (productsBinding != null) {

                    // These holder callbacks are reassigned on every bind, while the nested
                    // adapter copies them only once, in the filling block below.
                    productsBinding.onItemClick = onProductClick

                    productsBinding.onFavoriteClick = onFilterClick

                    productsBinding.onLikeClick = onCategoryClick

                    productsBinding.onAddClick = onAddToCartClick

                    productsBinding.onAddToCartClick = onSearchClick

                    val settings = item.settings
                    val mAdapter = productsBinding.adapter

                    if (mAdapter.items.isEmpty()) {

                        // This return ends the whole onBindViewHolder call, not just this branch.
                        if (settings == null) return

                        val title = settings.title
                        val isTitleEmpty = title.isNullOrEmpty()
                        val dataBinding = productsBinding.binding

                        // Section title
                        val separatorLine = dataBinding.separatorLine
                        val tvSectionTitle = dataBinding.tvSectionTitle

                        if (!isTitleEmpty) {
                            separatorLine.visibility = View.VISIBLE
                            tvSectionTitle.visibility = View.VISIBLE
                            tvSectionTitle.text = settings.title
                        } else {
                            separatorLine.visibility = View.GONE
                            tvSectionTitle.visibility = View.GONE
                        }

                        // "Show all" button
                        val isSelectedProducts = settings.type == HomePageModel.ShowAllTypes.chosen_products || settings.type == HomePageModel.ShowAllTypes.most_ordered
                        // For example, a most_ordered section hides the button even if it has a
                        // category id. Any section whose categoryId is null or empty hides it too.
                        val shouldHideShowAll = (isSelectedProducts || settings.categoryId.isNullOrEmpty())

                        val showAllView = dataBinding.tvShowAll
                        showAllView.visibility = if (shouldHideShowAll) View.GONE else View.VISIBLE
                        // The listener is attached even when the button is hidden.
                        showAllView.setClickListener(ProductsGridViewAllListener(productsBinding, settings))

                        if (settings.items != null) {
                            // RecyclerView height calculation
                            var list =   settings.items!!.getAsJsonArray()

                            // The row count comes from the raw JSON items array, not from
                            // settings.products.
                            var itemCount = list.size()

                            // columnCount here holds the number of grid rows: three products per
                            // row on a tablet and two on a phone, each rounded up. For example, 7
                            // items give 3 rows on a tablet (7 is raised to 9, then divided by 3)
                            // and 4 rows on a phone ((7 + 1) / 2).
                            val columnCount = if (dataBinding.root.context.isTablet()) {
                                // Rows of three, rounded up
                                var count = itemCount
                                while (count % 3 != 0) count++
                                count / 3
                            } else {
                                if (itemCount % 2 == 0) itemCount / 2 else (itemCount + 1) / 2
                            }

                            val itemGap = 6 // Gap between rows

                            // The row height is one of four dimensions. Detailed cells and all
                            // other button types use different sizes, each with a large-image and
                            // an other-image variant.
                            val layoutHeight = when (AppTheme.productCellStyle.buttonType) {

                                ComponentsStyle.ProductCellButtonType.ButtonFullyDetailed -> {
                                    val detailedHeight = if (AppTheme.productCellStyle.imageSize == ComponentsStyle.ProductCellImageSize.large) {
                                        dataBinding.root.resources.getDimension(R.dimen.long_height_product_detailed_cell)
                                    } else {
                                        dataBinding.root.resources.getDimension(R.dimen.short_height_product_detailed_cell)
                                    }
                                    detailedHeight
                                }

                                else -> {
                                    val standardHeight = if (AppTheme.productCellStyle.imageSize == ComponentsStyle.ProductCellImageSize.large) {
                                        dataBinding.root.resources.getDimension(R.dimen.long_height_product_cell)
                                    } else {
                                        dataBinding.root.resources.getDimension(R.dimen.short_height_product_cell)
                                    }
                                    standardHeight
                                }
                            }
                            // getDimension returns pixels, and 6 is added to each row's height.
                            // For example, a 300px row and 4 rows give (300 + 6) * 4 = 1224, and
                            // the result is truncated to an Int.
                            val i = (layoutHeight + itemGap) * columnCount

                            val rvLayoutParams = dataBinding.rvProducts.layoutParams
                            rvLayoutParams.height = i.toInt()
                            // Writing the params back is what applies the new fixed height to the
                            // product list.
                            dataBinding.rvProducts.layoutParams = rvLayoutParams

                            // Product click events
                            mAdapter.onItemClick = productsBinding.onItemClick
                            // The nested adapter copies the holder's callbacks as they are at this
                            // first fill.
                            mAdapter.onAddClick = productsBinding.onAddClick
                            mAdapter.onFavoriteClick = productsBinding.onFavoriteClick
                            mAdapter.onAddToCartClick = productsBinding.onAddToCartClick

                            val productsList = settings.products
                            // The products are not placed in the adapter during binding. Instead,
                            // a ListUpdateTask holding the list and the adapter is posted to the
                            // main looper with a 500 ms delay.
                            val productsUpdater = ListUpdateTask(productsList, mAdapter, 19)


                            Handler(Looper.getMainLooper()).postDelayed(productsUpdater, 500)
                        }
                    }
                }

            }

            HomePageModel.ComponentType.ProductsSlider, HomePageModel.ComponentType.OrderedProducts -> {

                val productsRowSectionBinding = holder as? ProductsRowSectionHolder
                if (productsRowSectionBinding != null) {

                    // The holder callbacks are reset on every bind. They reach the nested adapter
                    // only on its first fill, and only when settings.items is present.
                    productsRowSectionBinding.onAddToCartClick = onFilterClick

                    productsRowSectionBinding.onQuickViewClick = onSearchClick

                    productsRowSectionBinding.onItemClick = onProductClick

                    productsRowSectionBinding.onFavoriteClick  = onCategoryClick

                    productsRowSectionBinding.onOptionClick  = onAddToCartClick

                    // A null settings ends the bind here, after the holder callbacks have already
                    // been set.
                    val settings = item.settings ?: return
                    val mAdapter = productsRowSectionBinding.adapter
                     if (mAdapter.items.isEmpty()) {

                        // Section title
                        val title = settings.title
                        val dataBinding = productsRowSectionBinding.binding

                        if (title != null) {
                            val titleView = dataBinding.tvSectionTitle
                            titleView.text = title
                        }

                        // Show or hide the separator line and the title
                        val isTitleEmpty = settings.title.isNullOrEmpty()
                        val separatorLine = dataBinding.separatorLine
                        val tvSectionTitle = dataBinding.tvSectionTitle

                        if (!isTitleEmpty) {
                            separatorLine.visibility = View.VISIBLE
                            tvSectionTitle.visibility = View.VISIBLE
                            tvSectionTitle.text = settings.title
                        } else {
                            separatorLine.visibility = View.GONE
                            tvSectionTitle.visibility = View.GONE
                        }


                        // "Show all" button
                        val isSelectedProduct = settings.type == HomePageModel.ShowAllTypes.chosen_products

                        // Show all unless the section lists chosen products.
                        val shouldShowAll = !isSelectedProduct

                        val showAllView = dataBinding.tvShowAll
                        // The button is shown unless the section lists chosen products; its
                        // listener is attached in either case.
                        showAllView.visibility = if (shouldShowAll) View.VISIBLE else View.GONE

                        showAllView.setClickListener(ProductsRowViewAllListener(productsRowSectionBinding,settings))


                        // Product click events
                        if (settings.items != null) {

                            // The callbacks and products are set only when settings.items is not
                            // null. The list shown is settings.products, not the raw items.
                            mAdapter.onQuickViewClick  = productsRowSectionBinding.onQuickViewClick

                            mAdapter.onAddToCartClick = productsRowSectionBinding.onAddToCartClick

                            mAdapter.onItemClick = productsRowSectionBinding.onItemClick

                            mAdapter.onOptionClick = productsRowSectionBinding.onOptionClick
                            val products = settings.products
                            mAdapter.setProducts(products)


                        }
                    }

                }

            }
            HomePageModel.ComponentType.Youtube -> {
                // This branch needs the YoutubeHolder built in onCreateViewHolder; the plain cast
                // throws for any other holder class.
                val youtubeBinding = holder as YoutubeHolder
                // The lookbehind starts a match after youtu.be/, watch?v=, /videos/ or embed/, and
                // the id runs up to the first #, & or ?. For example, a URL ending in
                // watch?v=abc123&t=10 yields abc123.
                val pattern = Pattern.compile("(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*")
                val url = item.settings.url
                // A null url becomes an empty string, which finds no match, so the video view is
                // left untouched.
                val matcher = pattern.matcher(url ?: "")

                // Only the first match is used as the video id.
                if (matcher.find()) {
                    val videoID = matcher.group()

                    val videoBinding = youtubeBinding.videoView
                    videoBinding.setVideoId(videoID)
                    // Pressing play hands the same id to navigatePlayer.
                    videoBinding.setArgVideoStartPlaying{youtubeBinding.navigatePlayer(videoID)}
                }
            }

            HomePageModel.ComponentType.Blogs -> {
                val blogsSectionBinding = holder as? CategoriesSectionHolder
                if (blogsSectionBinding != null) {

                    // The blog callbacks are set again on every bind.
                    blogsSectionBinding.onItemClick = onBlogClick

                    blogsSectionBinding.onViewAllClick = onArticleClick

                    val settings = item.settings

                    // A null article list counts as empty, which hides the section's root view.
                    val articles = settings.articles  ?: emptyList<BlogArticle>()
                    val isEmpty = articles.isEmpty()

                    val dataBinding = blogsSectionBinding.binding

                    if (!isEmpty) {
                        val mAdapter = blogsSectionBinding.adapter

                        // The articles, listener, title and show-all button are all set only while
                        // the nested adapter is still empty.
                        if (mAdapter.items.size == 0) {

                            val newItems = settings.articles ?: ArrayList<BlogArticle>()
                            mAdapter.replaceItems(newItems)


                            // The nested listener casts each tapped item to BlogArticle and
                            // forwards it to the holder's onItemClick, which is onBlogClick.
                            mAdapter.itemClickListener = { blogsSectionBinding.onItemClick?.invoke(it as BlogArticle) }

                            val autoSizeText = dataBinding.tvSectionTitle
                            autoSizeText.text = settings.title

                            // Show all for blogs uses a CategoryViewAllListener built on the
                            // holder and the section's settings.
                            dataBinding.tvShowAll.setClickListener(CategoryViewAllListener(blogsSectionBinding,settings))

                        }
                    } else {
                        val root = dataBinding.root
                        root.visibility = View.GONE
                    }


                }

            }

            null -> {
            }
        }
    }




    /**
     * Each ComponentType maps to one layout and one holder class. Some sections reuse a layout
     * under a different holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // For a section with a null type, the value is one past the last constant (see
        // getItemViewType). It gets an empty holder, and onBindViewHolder's null branch binds
        // nothing into it.
        val componentType = HomePageModel.ComponentType.values().getOrNull(viewType)
            ?: return ViewHolderWrapper(View(parent.context))

        // Null was handled above, so this when only has to cover the enum's constants.
        return when (componentType) {

            // Promotion and FixedBanner views are built in code and wrapped in ViewHolderWrapper.
            // That is why onBindViewHolder reaches them through itemView.
            HomePageModel.ComponentType.Promotion -> {
                ViewHolderWrapper(ImageTextPlaceholderView(parent.context))
            }

            HomePageModel.ComponentType.FixedBanner -> {
                ViewHolderWrapper(BannerImageView(parent.context))
            }

            // The slider layout holds a RecyclerView and a pager indicator, which onBindViewHolder
            // attaches once the slides are loaded.
            HomePageModel.ComponentType.PhotosSlider -> {
                val binding: PagerIndicatorDataBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.view_recycler_with_indicator,
                        parent,
                        false
                    )
                SliderSectionHolder(binding)

            }




            // SquarePhotos and StoreFeatures inflate the same layout and differ only in their
            // holder class.
            HomePageModel.ComponentType.SquarePhotos -> {
                val binding: ListSectionBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.view_square_photos,
                        parent,
                        false
                    )
                FeaturesSectionHolder(binding)

            }

            HomePageModel.ComponentType.StoreFeatures -> {

                val binding: ListSectionBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.view_square_photos,
                        parent,
                        false
                    )
                StoreFeaturesSectionHolder(binding)

            }

            HomePageModel.ComponentType.Testimonial -> {

                val binding: BaseItemsListBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.view_testimonials,
                        parent,
                        false
                        )
                TestimonialsSectionHolder(binding)

            }
            HomePageModel.ComponentType.SpecialOfferCounter -> {

                val binding: CountdownBindingBase =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.section_special_counter,
                        parent,
                        false
                    )
                CountdownSectionHolder(binding)

            }

            // FixedProducts and Blogs share view_recycler_with_section, with
            // ProductsGridSectionHolder and CategoriesSectionHolder on top.
            HomePageModel.ComponentType.FixedProducts -> {

                val binding: AutoSizeTextBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.view_recycler_with_section,
                        parent,
                        false
                    )
                ProductsGridSectionHolder(binding)
            }

            // Both product list types build the same holder, but their view types stay separate.
            HomePageModel.ComponentType.ProductsSlider, HomePageModel.ComponentType.OrderedProducts -> {

                val binding: ProductRowSectionBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.view_products_slider,
                        parent,
                        false
                    )
                ProductsRowSectionHolder(binding)
            }

            // The video section uses a VideoHolder view built in code rather than an inflated
            // layout.
            HomePageModel.ComponentType.Youtube -> {
                val container = VideoHolder(parent.context)

                YoutubeHolder(container)
            }

            HomePageModel.ComponentType.Blogs -> {

                val binding: AutoSizeTextBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.view_recycler_with_section,
                        parent,
                        false
                    )
                CategoriesSectionHolder(binding)

            }

        }



    }

}
