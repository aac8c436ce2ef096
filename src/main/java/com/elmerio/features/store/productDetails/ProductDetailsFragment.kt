/*
 * Shows one product's detail screen. onCreate takes the ProductDetails from the "product"
 * argument. setupViews starts view-model flows for the details, the first comments page and the
 * offers, and their results come back as FragmentAction objects to handleAction. handleAction is
 * the hub: it swaps in the new productDetails while keeping the comments already loaded, pushes it
 * into the adapter, and configures the add-to-cart, quick buy, gift and notify-me buttons. It also
 * opens the size guide and gifting sheets. The mutable productDetails field is shared by
 * handleAction, addToCart and the option sheet callback, which fills cachedSelectedOptions before
 * addToCart runs again.
 */
package com.elmerio.features.store.productDetails

import productdetails.ProductDetailsAdapter
import analytics.Analytics
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import viewmodel.FragmentAction
import viewmodel.LoadingAction
import app.storage.CacheKey
import com.google.gson.internal.ViewHelpers
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideSheetFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.models.AppSetting
import com.elmerio.models.ImageModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.muraduc.R
import com.elmerio.utils.recyclerViewExtensions.PreCachingLayoutManager
import com.elmerio.views.widgets.ElmerioTextWithIconView
import app.databinding.ProductDetailsBaseBinding as FragmentProductDetailsBinding
import drawables.DrawableFactory
import app.store.lambdas.CartScreenEvent
import events.ProductScreenClosedEvent
import app.store.lambdas.TimedEventWithId
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import optionnav.productOptionArguments
import app.product.models.CartUpdatedEvent
import app.product.models.GetGiftInformation
import app.product.models.GetMaybeYouLikeProducts
import app.product.models.GetProductComments
import app.product.models.GetProductOffers
import app.product.models.GetProductDetails
import app.product.models.ProductDetailsCallback2
import app.product.models.ProductDetailsKindFunction
import app.product.models.AvailabilityNotifyHandler
import app.product.models.ProductDetailsInflateListener
import app.product.models.GiftOrderHandler
import app.product.models.QuickCheckoutHandler
import app.cart.CartCountAction
import app.product.models.SizeGuidesSuccess
import app.product.models.UploadImageOptionSuccess
import app.prefs2.CurrencyStorage
import app.prefs2.UserShared
import gifting.GiftingTextEvent
import app.core.config.LayoutSize
import app.core.config.AppTheme
import app.core.config.ViewUtils
import app.core.config.onClick
import com.elmerio.bases.BaseViewModel

class ProductDetailsFragment :
    Hilt_ProductDetailsFragment<FragmentProductDetailsBinding, ProductDetailsViewModel>() {

    /**
     * Set when the user picks an image. It is passed with the uploaded URL to
     * adapter.sharedDecoration once UploadImageOptionSuccess arrives, pairing that result with the
     * pick.
     */
    var imageId: Long = 0

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var userShared: UserShared

    @Inject
    lateinit var appSettings: AppSetting

    var productDetails: ProductDetails = ProductDetails()

    /**
     * Read lazily from "rounded_background" and false when there are no arguments. When true it
     * rounds the container and also skips the comments preload in setupViews.
     */
    val roundedBackgroundFlag: Boolean by lazy {
        arguments?.getBoolean("rounded_background") ?: false
    }

    /**
     * Stable ids are enabled here, before the adapter is attached to the RecyclerView in
     * setupViews.
     */
    val adapter = ProductDetailsAdapter().apply { setHasStableIds(true) }

    /**
     * Registered as a property initializer, so registration happens before the fragment is
     * created, as the activity result API requires. A null uri, such as after a cancelled picker,
     * is ignored.
     */
    val pickImage =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let {
                imageId = viewModel.selectOptionImage(it, requireContext())
            }
        }

    val viewModel: ProductDetailsViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProductDetailsBinding =
        FragmentProductDetailsBinding.inflate(inflater, container, false).apply {
            // The layout binds languageWords directly, so every text it shows comes from the
            // injected words.
            words = languageWords
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listens on the activity's fragment manager, scoped to this fragment's lifecycle. After a
        // login it reruns handleAction with the current details, which recomputes login-dependent
        // state such as canWriteReview.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "user_login_successful",
            this
        ) { _, _ ->
            handleAction(GetProductDetails(productDetails))
        }
        val args = arguments
        // Uses the same API-level branching as the host sheet. A missing argument gives a default
        // ProductDetails, which setupViews then checks by id.
        productDetails = (if (args != null) {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) androidx.core.os.BundleCompat.getParcelable(args, "product", ProductDetails::class.java)
            else args.getParcelable<Parcelable>("product")) as ProductDetails?
        } else null) ?: ProductDetails()
    }

    override fun onResume() {
        super.onResume()
        Analytics.logScreen("ProductDetailsFragment", "\u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u0637\u0644\u0628")
    }

    override fun onStart() {
        trackScreen("product")
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, so it also fires when the app goes to the background, not only when
        // this screen is left.
        sendAction(ProductScreenClosedEvent, false)
    }

    override fun setupListeners() {
        super.setupListeners()
        adapter.apply {
            onShowDescriptionClick = { ProductDetailsKindFunction(this@ProductDetailsFragment, 1).invoke() }
            // Passing false makes the option sheet store the chosen options and call addToCart
            // itself.
            onOptionSelected = { _, _ -> showProductOptionsSheet(false, false) }
            onQuickOrderClick = { QuickCheckoutHandler(this@ProductDetailsFragment, this).invoke(it) }
            onOfferSelected = { _, _ -> addToCart(false) }
            onSignInClick = { ProductDetailsKindFunction(this@ProductDetailsFragment, 2).invoke() }
            onGroupSelected = { ProductDetailsCallback2(this@ProductDetailsFragment, 4).invoke(it) }
            onGroupItemClick = { ProductDetailsCallback2(this@ProductDetailsFragment, 1).invoke(it) }
            // The id must be a Long, because the cast would throw for any other type.
            onMaybeYouLikeAction = { id, _ -> sendAction(TimedEventWithId(id as Long, false), false) }
            onImageClick = { ProductDetailsCallback2(this@ProductDetailsFragment, 5).invoke(it) }
            // The comments' "show all" opens all of the product's comments.
            onCommentsChanged = { navigate(R.id.action_global_allCommentsFragment, bundleOf("productId" to productDetails.id)) }
            // The result comes back through handleAction as SizeGuidesSuccess, which opens the
            // size guide sheet.
            onTableSizeClick = { viewModel.loadSizeGuides(productDetails.id) }
            onInstallmentClick = { ProductDetailsCallback2(this@ProductDetailsFragment, 6).invoke(it) }
            onFeedbackSent = { ProductDetailsCallback2(this@ProductDetailsFragment, 7).invoke(it) }
            onProductInfoClick = { ProductDetailsCallback2(this@ProductDetailsFragment, 3).invoke(it) }
            // Re-renders from the current productDetails without fetching anything.
            onCommentClick = { handleAction(GetProductDetails(productDetails)) }
            onUploadImageClick = { ProductDetailsCallback2(this@ProductDetailsFragment, 2).invoke(it) }
            // Refreshes position 5, the same position handleAction refreshes after each
            // GetProductDetails.
            onProductOptionChange = { _, _ -> notifyItemChanged(5) }
        }
    }

    override fun setupViews() {
        // An id of 0 means there is nothing to fetch, so the screen navigates up instead of
        // loading.
        if (productDetails.id != 0L) {
            val model = viewModel
            val id = productDetails.id
            val withRoundedBackground = roundedBackgroundFlag
            val repository = model.productRepository
            // Each emitted result is handed to onProductDetailsLoaded together with the rounded
            // flag and id.
            model.collectFlow(repository.getProductDetails(id, false)) {
                model.onProductDetailsLoaded(it, false, withRoundedBackground, id)
            }
            // Comments are preloaded only when the screen is not shown with a rounded background.
            if (!withRoundedBackground) {
                val cache = repository.cache
                val cacheKey = CacheKey.ProductComments
                val forceRefresh = false
                // Fetches comments with the product id, 1 and 3 as arguments. cache.load decides
                // whether this lambda runs or a cached value under ProductComments for this id is
                // returned.
                val fetchComments: suspend () -> Any? = { repository.getProductComments(id, 1, 3) }
                // First page of comments, served from the cache when available
                val commentsFlow = flow {
                    emit(cache.load(forceRefresh, cacheKey, id, fetchComments))
                }
                // Loaded comments reach handleAction as GetProductComments.
                model.collectFlow(commentsFlow) { model.onProductCommentsLoaded(it) }
            }
            model.collectFlow(repository.getProductOffers(id, false)) {
                model.onProductOffersLoaded(it)
            }
        } else {
            findNavController().navigateUp()
        }
        // Renders immediately from the argument's details, so the adapter has a product before any
        // network result arrives.
        handleAction(
            GetProductDetails(
                productDetails
            )
        )

        binding?.apply {
            if (roundedBackgroundFlag) {
                containerDetails.apply {
                    // Gives the container a 16dp corner radius with a white fill. A resolved color
                    // of 0 leaves the drawable's own color unchanged.
                    val radius = ViewHelpers.dpToPxFloat(16.0F)
                    val color = ViewHelpers.resolveColor(R.color.white, this)
                    val drawable = DrawableFactory.roundedDrawable(0, 0, -1, radius)
                    if (color != 0) {
                        drawable.setColor(ColorStateList.valueOf(color))
                    }
                    background = drawable
                }
            }
            rvProductDetails.apply {
                // Keeps up to 10 off-screen item views bound, so scrolling back over the long list
                // of detail sections does not rebind them.
                layoutManager = PreCachingLayoutManager()
                setItemViewCacheSize(10)
                adapter = this@ProductDetailsFragment.adapter
            }
        }
        binding?.progressBar?.indeterminateTintList =
            ColorStateList.valueOf(ViewHelpers.primaryColor())
    }

    /**
     * Sets up the "Notify Me" button for products that are not available.
     */
    fun setupNotifyButton() {
        // An unavailable product hides the add-to-cart bar entirely.
        binding?.containerAddToCart?.visibility = View.GONE

        binding?.notifyMe?.apply {
            // Runs again once the stub is inflated so the button gets configured
            setOnInflateListener(ProductDetailsInflateListener(this@ProductDetailsFragment))
            // The first call inflates the stub. Later calls, once it is inflated, look the button
            // up and configure it.
            if (!isInflated) {
                viewStub?.inflate()
            } else {
                binding?.root?.findViewById<ElmerioTextWithIconView>(R.id.btn_notify_me)?.let { notifyButton ->
                    notifyButton.isVisible = productDetails.features?.availabilityNotify != null
                    notifyButton.onClick {
                        AvailabilityNotifyHandler(this@ProductDetailsFragment).invoke(it)
                    }
                }
            }
        }
    }

    /**
     * For the digital cards layout, fills the width and limits the height to the
     * screen height minus 120dp.
     */
    fun adjustContainerHeight() {
        // Applies only to the DigitalCards style. The height is the first value of screenSize
        // minus 120dp in pixels; for example 2400 minus 330 at density 2.75 gives 2070.
        if (AppTheme.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.DigitalCards) {
            binding?.root?.layoutParams = ViewHelpers.frameParams(
                LayoutSize.FILL,
                null,
                0,
                ViewUtils.screenSize().first - ViewHelpers.dpToPx(120.0F),
                0,
                22
            )
        }
    }

    fun addToCart(isQuickBuy: Boolean) {
        // Bookings skip options and the cart call entirely and only send a CartScreenEvent.
        if (productDetails.type == "booking") {
            sendAction(CartScreenEvent(productDetails.id), false)
            return
        }
        if (!productDetails.options.isNullOrEmpty()) {
            if (AppTheme.productDetailsStyle.showInSeparateWindow == false) {
                if (!productDetails.options.isNullOrEmpty()) {
                    adapter.priceChangeState?.invoke(adapter.product)
                }
            }
            // With no selections yet, the sheet is opened in submit mode and its callback
            // re-enters addToCart.
            if (productDetails.cachedSelectedOptions.isEmpty()) {
                showProductOptionsSheet(true, isQuickBuy)
            } else {
                val model = viewModel
                val id = productDetails.id
                val quantity = productDetails.selectedProductQuantity
                val options = productDetails.cachedSelectedOptions
                // Adds the selected quantity and cached options. The result goes to onAddedToCart,
                // which carries the isQuickBuy choice.
                model.collectFlow(model.cartRepository.addToCart(id, quantity, options)) {
                    model.onAddedToCart(it, isQuickBuy)
                }
            }
        } else {
            // For products without options, a TimedEventWithId is sent. In DigitalCards style the
            // current destination is also popped, closing the sheet.
            sendAction(
                TimedEventWithId(productDetails.id, isQuickBuy),
                AppTheme.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.DigitalCards
            )
            if (AppTheme.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.DigitalCards) {
                findNavController().popBackStack()
            }
        }
    }

    fun showProductOptionsSheet(
        canSubmitOutsideRecyclerView: Boolean,
        isQuickBuy: Boolean,
    ) {
        val fragment = ProductOptionSheetFragment()
        // The sheet works on the same productDetails instance this fragment holds.
        fragment.arguments = productOptionArguments(productDetails, true)
        if (!canSubmitOutsideRecyclerView) {
            // Replaces the list's contents in place, then retries. Example: picking two options
            // fills the list with two entries, so addToCart now takes the cart-repository path
            // instead of reopening the sheet.
            fragment.onOptionsSelected = { options, _ -> productDetails.cachedSelectedOptions.apply { clear(); addAll(options) }; addToCart(isQuickBuy) }
        } else {
            fragment.onOptionsSubmitted = { addToCart(isQuickBuy) }
        }
        fragment.show(childFragmentManager, "ProductOptionSheetFragment")
    }

    override fun handleAction(action: FragmentAction) {
        when (action) {
            is GetProductDetails -> {
                val newProductDetails = action.productDetails
                // Only options whose condition is Always and whose name is not "splitter" count
                // toward shrinking the container.
                val options = newProductDetails.options?.filter {
                    it.hasCondition == ProductOption.HasConditionEnum.Always && (it.name != "splitter")
                }
                if (!options.isNullOrEmpty()) {
                    adjustContainerHeight()
                }
                // Always set comments from existing product details
                newProductDetails.comments = productDetails.comments
                // Comments are copied onto the incoming object before it replaces the field, so a
                // details refresh never drops comments loaded earlier.
                productDetails = newProductDetails

                val isQuickCheckoutEnabled =
                    appSettings.quickCheckout?.status == true
                adapter.showQuickCheckout = isQuickCheckoutEnabled
                adapter.product = newProductDetails
                // The range (0, 1) refreshes only position 0.
                adapter.notifyItemRangeChanged(0, 1)
                adapter.notifyItemChanged(5)
                // Show notify me if product is not available
                if (productDetails.isAvailableForProductDetails != true) {
                    setupNotifyButton()
                } else {
                    // Configure Add to Cart button text based on product type
                    binding?.apply {
                        containerAddToCart.visibility = View.VISIBLE
                        // Booking products use the cart words' "book_now" text. All others use
                        // "add_to_cart".
                        val requiredText = if (productDetails.type == "booking") {
                            languageWords.pages.cart["book_now"]
                        } else {
                            languageWords.pages.cart["add_to_cart"]
                        }
                        btnAddToCart.setText(requiredText)
                        // Re-set on every GetProductDetails, so the click always sees the latest
                        // productDetails.
                        btnAddToCart.setOnClickListener {
                            addToCart(false)
                        }
                    }

                    // Configure Quick Buy button visibility
                    if (productDetails.features?.quickBuy == true) {
                        // This branch only makes the button visible and wires its click.
                        binding?.quickBuy?.apply {
                            visibility = View.VISIBLE
                            onClick {
                                addToCart(true)
                            }
                        }
                    }

                    // Configure Buy as Gift button visibility
                    if (productDetails.features?.buyAsGift == true) {
                        binding?.buyAsGift?.apply {
                            visibility = View.VISIBLE
                            onClick {
                                GiftOrderHandler(this@ProductDetailsFragment).invoke(it)
                            }
                        }
                    }
                }

                // Show write review button if allowed
                val canWriteReview = appSettings.isFeedbackEnabled != false &&
                    (appSettings.guest?.canAddFeedback != false || userShared.isLoggedIn())
                // Null settings count as allowed. For example, if isFeedbackEnabled is null,
                // guest.canAddFeedback is false and the user is a logged-out guest, the result is
                // false; after login it becomes true.
                adapter.showSendComment = canWriteReview
                adapter.notifyItemChanged(4)
            }

            is CartUpdatedEvent -> {
                // A cart update always retries as a quick buy.
                addToCart(true)
            }

            is GetProductOffers -> {
                val offers = action.offers
                // Example: two offers holding 2 products and null products give 2 offer items, and
                // the container is shrunk.
                if (offers.isNotEmpty()) {
                    adjustContainerHeight()
                }
                adapter.offerItems.clear()
                adapter.offerItems.addAll(offers.flatMap { it.products.orEmpty() })
                adapter.notifyItemChanged(6)
            }

            is GetMaybeYouLikeProducts -> {
                val products = action.products
                // The section flag follows the list: an empty result hides it and clears the old
                // items.
                adapter.showMaybeYouLike = products.isNotEmpty()
                adapter.similarProducts.clear()
                adapter.similarProducts.addAll(products)
                adapter.notifyItemChanged(7)
            }

            is GetProductComments -> {
                // Stored on productDetails so the next GetProductDetails carries these comments
                // over.
                productDetails.comments = action.comments
                adapter.updateComments(action.comments)
            }

            is SizeGuidesSuccess -> {
                // The guides are kept on the product as well as passed to the sheet.
                productDetails.sizeGuidesList = action.sizeGuidesList
                val fragment = SizeGuideSheetFragment()
                fragment.arguments = bundleOf("size_guide_list" to action.sizeGuidesList)
                fragment.show(childFragmentManager, "SizeGuideSheetFragment")
            }

            is GetGiftInformation -> {
                productDetails.giftTextsList = action.giftTextsList
                productDetails.giftImagesList = action.giftImagesList
                val fragment = GiftingSystemSheetFragment()
                // The sheet receives the whole product, now holding the gift lists, plus the
                // currency symbol.
                fragment.arguments = bundleOf("arg_product_details" to productDetails, "currency" to CurrencyStorage(requireContext()).getCurrencySymbol())
                fragment.show(childFragmentManager, "GiftingSystemSheetFragment")
            }

            // The gift sheet's message and image: the product goes in the cart as a gift.
            is GiftingTextEvent -> viewModel.collectFlow(viewModel.cartRepository.addToCart(productDetails.id, productDetails.selectedProductQuantity, productDetails.cachedSelectedOptions, action.payload)) {
                // Gift orders always use the regular add path, not quick buy.
                viewModel.onAddedToCart(it, false)
            }

            is UploadImageOptionSuccess -> {
                // The URL is stored in the b64 field and decorated against the imageId recorded
                // when the image was picked.
                val imageModel = ImageModel(b64 = action.url)
                adapter.sharedDecoration?.invoke(imageModel, imageId)
            }

            is CartCountAction -> sendAction(action, false)

            is LoadingAction -> {
                // Every loading action toggles the progress bar, whichever request raised it.
                binding?.progressBar?.isVisible = action.isLoading
            }
        }
    }
}
