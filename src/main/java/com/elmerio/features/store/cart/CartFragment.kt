/*
 * Shows the shopping cart and turns actions from CartViewModel into view updates. onResume,
 * pull-to-refresh and several adapter callbacks ask the view model to fetch the cart. Each result
 * comes back through handleAction as a CartLoadedAction, which fills the adapter and redraws the
 * coupon, loyalty-point and total panel in cartAddons. User input is wired in setupListeners:
 * panel buttons and row callbacks call view-model methods, and those methods send further actions
 * back here. Between actions the fragment keeps state in cartModel, coupon, loyaltyProgram and the
 * adapter's lists. The payment, loyalty and offer sheets report their results back through
 * callbacks or the view model.
 */
package com.elmerio.features.store.cart

import viewmodel.FragmentAction
import viewmodel.LoadingAction
import viewmodel.OrdersTitleAction
import messages.MessageSeverity
import analytics.Analytics
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.prefs2.CurrencyStorage
import app.cart.CartCountAction
import cart.CartLoadedAction
import cart.HideLoadingAction
import cart.LoyaltyProgramAction
import cart.OpenProductAction
import cart.PromotionViewAction
import cart.SpecialOffersAction
import cartadapter.CartAdapter
import com.google.gson.internal.ViewHelpers
import com.elmerio.features.store.cart.subControllers.SpecialOfferSheetFragment
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramSheetFragmentNew
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.models.CartModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.ScreenType
import com.elmerio.muraduc.R
import app.binding.DebugFlags
import app.databinding.CartFragmentBinding
import decoration.ItemSpacingDecoration
import extensions.setSafeOnClickListener
import java.util.Locale
import javax.inject.Inject
import navigation.BundleUtils
import app.prefs2.UserShared
import app.store.lambdas.CartScreenEvent
import storeactions.OpenPaymentAction
import alerts.AlertUtils

/**
 * The base class supplies binding, navigate, sendAction, trackScreen and store, and it routes
 * view-model actions into handleAction.
 */
class CartFragment:Hilt_CartFragment<CartFragmentBinding, CartViewModel>() {

    /**
     * The adapter copies this injected list on the first load that has items, and never again
     * while the adapter's list is non-empty.
     */
    @Inject
    lateinit var paymentMethodsShared: ArrayList<Any>
    @Inject
    lateinit var appData: AppData
    @Inject
    lateinit var languageWords:LanguageWords
    @Inject
    lateinit var userShared: UserShared


    /**
     * Holds the program from the last LoyaltyProgramAction, the same object that is passed to the
     * loyalty sheet.
     */
    private var loyaltyProgram: LoyaltyProgram? = null
    private val cartViewModel: CartViewModel by viewModels()
    /**
     * Stable ids are switched on before the adapter is attached. Its rows and totals are replaced
     * wholesale on each CartLoadedAction.
     */
    val cartAdapter = CartAdapter().apply { setHasStableIds(true) }
    /**
     * The cart from the most recent CartLoadedAction, or null until the first load.
     */
    var cartModel: CartModel?=null
    /**
     * Updated only when a loaded cart has a coupon. A later cart without one leaves the earlier
     * coupon here, and PromotionViewAction reads that value.
     */
    private var coupon = CartModel.Coupon()
    /**
     * Read on first use, which needs an attached context. The first use is formatting the total
     * inside CartLoadedAction.
     */
    private val currencyCode by lazy { CurrencyStorage(requireContext()).getCurrencyCode() }

    override fun getViewModel(): CartViewModel = cartViewModel

    /**
     * Dispatches every action the view model sends. Some actions are only forwarded to the hosting
     * store, and PromotionViewAction ends by re-entering this method with a CartLoadedAction.
     */
    override fun handleAction(action: FragmentAction) {
        when (action) {
            is LoadingAction -> {
                // The pull-to-refresh spinner simply mirrors the loading flag.
                binding?.swipeRefreshLayout?.isRefreshing = action.isLoading
            }
            is CartLoadedAction -> {
                binding?.loadingView?.visibility = View.GONE
                val cart = action.cart
                cartModel = cart
                // Asks the view model to refresh the item count after every load, including loads
                // of an empty cart.
                getViewModel().updateCartCount()
                // Exactly one of the empty view and the list is shown. Null items count as empty,
                // just like an empty list.
                binding?.emptyCartView?.visibility = if (!cart.items.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding?.cartRecyclerView?.visibility = if (cart.items.isNullOrEmpty()) View.GONE else View.VISIBLE
                val items = cart.items
                // For an empty cart the adapter keeps its previous rows, but the list is hidden
                // just above.
                if (!items.isNullOrEmpty()) {
                    val paymentMethods = paymentMethodsShared
                    // payment methods are only filled into the adapter once
                    if (cartAdapter.paymentMethods.isEmpty()) {
                        cartAdapter.paymentMethods.addAll(paymentMethods)
                    }
                    cartAdapter.freeShipping = cart.freeShipping
                    cartAdapter.cartTotal = cart.cartTotal
                    cartAdapter.coupon = cart.coupon
                    // The rows are cleared and refilled, and then the whole list is redrawn.
                    // Stable ids let the RecyclerView match rows across this full refresh.
                    cartAdapter.items.clear()
                    cartAdapter.items.addAll(items)
                    cartAdapter.notifyDataSetChanged()
                }

                // Joins four translated words with spaces. A missing key becomes the text "null"
                // through the string template, and the same happens to boldPart, so indexOf still
                // finds it.
                val soldOutMessage = "${languageWords.pages.cart["has_sold_out_item"]}! " +
                        "${languageWords.common.elements["some"]} " +
                        "${languageWords.pages.orders["items"]} " +
                        "${languageWords.common.elements["ran_out"]}"
                val boldPart = languageWords.pages.cart["has_sold_out_item"].toString() + "!"
                val spannable = SpannableString(soldOutMessage)
                // indexOf finds the first occurrence. Because the message starts with boldPart,
                // the bold span usually covers characters 0 to boldPart.length, for example 0 to 9
                // for a nine-character prefix.
                val start = soldOutMessage.indexOf(boldPart)
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    start,
                    start + boldPart.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                binding?.tvSoldOutItems?.setSpannableTitle(spannable)
                // A null out-of-stock flag is treated as false, so the notice is hidden.
                binding?.tvSoldOutItems?.visibility =
                    if (cart.hasOutOfStockItem ?: false) View.VISIBLE else View.GONE

                cart.coupon?.let { coupon = it }

                binding?.cartAddons?.let { cartTotalView ->
                    val setting = cartTotalView.appSetting
                    val words = cartTotalView.languageWords
                    val totalBinding = cartTotalView.binding
                    // The coupon area is hidden only when the setting is explicitly false. A null
                    // setting still shows it.
                    if (setting.applyCouponOnCart == false) {
                        totalBinding.layoutCoupon.visibility = View.GONE
                    } else {
                        totalBinding.layoutCoupon.visibility = View.VISIBLE
                        val cartCoupon = cart.coupon
                        // While a coupon is applied, point exchange is disabled and dimmed to 0.4
                        // alpha. The loyalty branch below applies the mirror rule for coupons.
                        if (cartCoupon != null) {
                            totalBinding.btnRemoveCoupon.visibility = View.VISIBLE
                            totalBinding.tvCantUseLoyaltyPoints.visibility = View.VISIBLE
                            totalBinding.btnExchangePoints.isEnabled = false
                            totalBinding.btnExchangePoints.alpha = 0.4f
                            // A percentage coupon shows the amount after a percent sign, for
                            // example amount 10 gives "%10". Any other type shows the value
                            // rounded to two decimals.
                            val discount = if (cartCoupon.type == CartModel.CouponType.percentage) {
                                "%" + cartCoupon.amount
                            } else {
                                val value = String.format(Locale.ENGLISH, "%.2f", cartCoupon.value).toDouble()
                                "$value ${cart.cartTotal?.currency ?: ""}"
                            }
                            totalBinding.tvCouponMessage.visibility = View.VISIBLE
                            val youSaved = words.pages.checkout["you_saved"]
                            // A missing "you_saved" word becomes an empty string here, unlike the
                            // sold-out message.
                            totalBinding.tvCouponMessage.text = (youSaved ?: "") + " " + discount + " \ud83c\udf89"
                            totalBinding.btnRemoveCoupon.text = words.common.elements["cancel"]
                            totalBinding.btnAddCoupon.text = words.pages.loyaltyProgram["coupon_discount"]
                            totalBinding.btnAddCoupon.paint.isUnderlineText = false
                            ViewHelpers.setFontWeight(totalBinding.btnAddCoupon, 1)
                        } else {
                            totalBinding.btnExchangePoints.isEnabled = true
                            totalBinding.btnExchangePoints.alpha = 1.0f
                            totalBinding.tvCantUseLoyaltyPoints.visibility = View.GONE
                            totalBinding.tvCouponMessage.visibility = View.GONE
                            totalBinding.btnRemoveCoupon.visibility = View.GONE
                            totalBinding.btnAddCoupon.text = words.pages.checkout["have_coupon"]
                            totalBinding.btnAddCoupon.paint.isUnderlineText = true
                            ViewHelpers.setFontWeight(totalBinding.btnAddCoupon, 0)
                        }
                    }

                    // Points are shown only when the program setting is explicitly true and the
                    // user is logged in.
                    if (setting.loyaltyProgram == true && cartTotalView.userShared.isLoggedIn()) {
                        totalBinding.layoutLoyaltyPoints.visibility = View.VISIBLE
                        val cartLoyaltyProgram = cart.loyaltyProgram
                        if (cartLoyaltyProgram != null) {
                            // The listener is replaced on every load. At click time it reads the
                            // prize from the cart captured at that load: if a prize exists it
                            // cancels the exchange, otherwise it asks to exchange points.
                            totalBinding.btnExchangePoints.setSafeOnClickListener {
                                if (cart.loyaltyProgram?.prize != null) {
                                    cartTotalView.onCancelExchange?.invoke()
                                } else {
                                    cartTotalView.onExchangePoints?.invoke()
                                }
                            }
                            val prize = cartLoyaltyProgram.prize
                            // A redeemed prize blocks coupons. The coupon button is disabled and
                            // dimmed, and the "can't use coupon" notice is shown.
                            if (prize != null) {
                                totalBinding.btnExchangePoints.text = words.common.elements["cancel"]
                                totalBinding.tvExchangeMessage.visibility = View.VISIBLE
                                val redeemed = words.pages.loyaltyProgram["you_have_redeemed"] ?: ""
                                // The prize type is lowercased with Locale.ROOT and used as a
                                // lookup key, so "FREE" and "Free" both read the "free" word.
                                val prizeType = prize.type?.lowercase(Locale.ROOT) ?: ""
                                totalBinding.tvExchangeMessage.text = redeemed + " " + prize.points + " " +
                                        words.pages.loyaltyProgram["point"] + " " +
                                        words.pages.loyaltyProgram["for"] + " " +
                                        words.pages.loyaltyProgram[prizeType]
                                totalBinding.tvCantUseCoupon.visibility = View.VISIBLE
                                totalBinding.btnAddCoupon.isEnabled = false
                                totalBinding.btnAddCoupon.setTextColor(
                                    ContextCompat.getColor(cartTotalView.context, R.color.dimmed_text)
                                )
                            } else {
                                totalBinding.tvExchangeMessage.visibility = View.GONE
                                totalBinding.btnExchangePoints.text =
                                    words.pages.loyaltyProgram["cart_point_exchange_now"]
                                totalBinding.btnAddCoupon.isEnabled = true
                                totalBinding.btnAddCoupon.setTextColor(
                                    ContextCompat.getColor(cartTotalView.context, R.color.default_text_color)
                                )
                                totalBinding.tvCantUseCoupon.visibility = View.GONE
                            }
                            // The points count is shown whenever the cart has a loyalty program,
                            // whether or not a prize was redeemed.
                            totalBinding.tvLoyaltyPoints.setTitle(cartLoyaltyProgram.points.toString())
                        }
                    } else {
                        totalBinding.layoutLoyaltyPoints.visibility = View.GONE
                    }

                    // A cart without a total shows the literal "0.0" instead of a formatted price.
                    val total = cart.cartTotal?.formatPrice(currencyCode = currencyCode) ?: "0.0"
                    cartTotalView.setTotal(total)
                }
            }
            is HideLoadingAction -> {
                if (binding?.loadingView?.visibility == View.VISIBLE) {
                    binding?.loadingView?.visibility = View.GONE
                }
            }
            is OpenPaymentAction -> {
                // In preview builds checkout opens a sheet for disabled payment instead of the
                // real payment page.
                if (DebugFlags.IS_PREVIEW) {
                    navigate(
                        R.id.action_hostStoreFragment_to_paymentDisableSheetFragment,
                        navHostId = R.id.nav_host_activity
                    )
                } else {
                    val url = action.url
                    // An empty URL does nothing, so no sheet opens.
                    if (url.isNotEmpty()) {
                        val fragment = PaymentSheetFragment()
                        fragment.arguments = BundleUtils.paymentArgs(url, action.cartId)
                        // A successful payment goes to onPaymentCompleted. A failed payment or a
                        // dismissal re-fetches the cart so its state matches the server.
                        fragment.onResultCallback = { success -> if (success) getViewModel().onPaymentCompleted() else getViewModel().fetchCart() }
                        fragment.onDismissCallback = { getViewModel().fetchCart() }
                        // Shown with the child fragment manager, so the sheet is tied to this
                        // fragment.
                        fragment.show(childFragmentManager, "PaymentSheetFragment")
                    }
                }
            }
            is LoyaltyProgramAction -> {
                val program = action.loyaltyProgram
                loyaltyProgram = program
                val sheet = LoyaltyProgramSheetFragmentNew()
                // The sheet receives the program as an argument. Choosing a prize starts the
                // exchange through the view model and closes the sheet.
                sheet.arguments = bundleOf("arg_loyalty_program" to program)
                sheet.onExchangePrize = { prize ->
                    getViewModel().exchangePoints(prize)
                    sheet.dismiss()
                }
                sheet.show(parentFragmentManager, "LoyaltyProgramBottomSheetFragment")
            }
            is PromotionViewAction -> {
                // Logs a view_promotion analytics event and then renders the cart through the same
                // path as a normal load.
                val cart = action.cart
                val items = cart.items
                // The coupon is read before the re-dispatch below updates it, so the event carries
                // the coupon from the previous load, not from this cart.
                val currentCoupon = coupon
                val itemBundles = ArrayList<Bundle>()
                items?.forEach { product ->
                    val itemBundle = Bundle()
                    itemBundle.putString("item_name", product.name)
                    // A missing quantity is reported as 1. "value" comes from the sale price and
                    // "price" from the regular price, and each is left out when its amount is
                    // null.
                    itemBundle.putInt("quantity", product.quantity ?: 1)
                    product.price?.amount?.let { itemBundle.putDouble("value", it.toDouble()) }
                    product.regularPrice?.amount?.let { itemBundle.putDouble("price", it.toDouble()) }
                    product.regularPrice?.currency?.let { itemBundle.putString("currency", it) }
                    itemBundles.add(itemBundle)
                }
                val bundle = Bundle()
                // The promotion id and name are both the coupon name, and both are omitted when
                // the coupon has no name.
                currentCoupon.name?.let {
                    bundle.putString("promotion_id", it)
                    bundle.putString("promotion_name", it)
                }
                // The location id is a fixed string, whatever screen state is current.
                bundle.putString("location_id", "\u0627\u0644\u0633\u0644\u0629")
                bundle.putParcelableArray("items", itemBundles.toTypedArray())
                Analytics.firebaseAnalytics.logEvent("view_promotion", bundle)
                handleAction(CartLoadedAction(cart))
            }
            is OpenProductAction -> openProduct(action.productId.toString())
            // the shell shows the notify-me sheet
            is notify.AvailabilityNotifyRequest -> store?.handleAction(action)
            is CartCountAction -> {
                // A count of -1 hides the label. Any other count, including 0, is shown after the
                // translated "items_count" word.
                binding?.tvItemsCount?.visibility = if (action.count != -1) View.VISIBLE else View.GONE
                binding?.tvItemsCount?.text = "${languageWords.pages.cart["items_count"]} ${action.count}"
                binding?.tvItemsCount?.let { ViewHelpers.setFontWeight(it, 1) }
                binding?.tvItemsCount?.setTextColor(ViewHelpers.primaryColor())
                // the shell's cart tab shows the same count
                store?.handleAction(action)
            }
            is SpecialOffersAction -> {
                val offers = action.offers
                // An empty offer list shows an info alert instead of an empty sheet.
                if (offers.isEmpty()) {
                    AlertUtils.showAlert(
                        requireContext(),
                        languageWords.pages.offer["offer_finished"],
                        MessageSeverity.INFO
                    )
                } else {
                    val fragment = SpecialOfferSheetFragment()
                    fragment.arguments = bundleOf("special_offers" to offers)
                    fragment.show(parentFragmentManager, "SpecialOfferBottomSheetFragment")
                }
            }
        }
    }
    /**
     * Re-fetches on every resume, so returning from the product, payment or other screens shows
     * the current cart.
     */
    override fun onResume() {
        super.onResume()
        getViewModel().fetchCart()
    }

    /**
     * Each start logs the screen view and sends the title of the first Cart tab, or an empty title
     * if no tab matches.
     */
    override fun onStart() {
        super.onStart()
        trackScreen("cart")
        // falls back to the language tabs when the app data has no tab bar or an empty tab list
        val tabs = appData.tabBar?.tabs?.takeIf { it.isNotEmpty() } ?: languageWords.mobileApp.tabs
        val text = tabs?.firstOrNull { it.type == ScreenType.Cart }?.text ?: ""
        sendAction(OrdersTitleAction(text), false)
    }

    override fun onStop() {
        super.onStop()
        // Sent on every stop, for the hosting screen to handle.
        sendAction(CartScreenEvent, false)
    }

    /**
     * The language words are set on the binding before it is returned, so the layout has them from
     * the start.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CartFragmentBinding {
        val cartBinding = CartFragmentBinding.inflate(inflater, container, false)
        cartBinding.languageWords = languageWords
        return cartBinding
    }

        /**
         * Wires each panel button and adapter row callback to one view-model call. The results
         * come back as actions into handleAction.
         */
        override fun setupListeners() {
        super.setupListeners()
        binding?.cartAddons?.let { cartTotalView ->
            cartTotalView.onAddToCart = { getViewModel().checkout() }
            cartTotalView.onAddCoupon = { code -> getViewModel().applyCoupon(code) }
            cartTotalView.onRemoveCoupon = { getViewModel().removeCoupon() }
            cartTotalView.onCancelExchange = { getViewModel().cancelExchangePoints() }
            // Starting an exchange first loads the program, which comes back as
            // LoyaltyProgramAction and opens the loyalty sheet.
            cartTotalView.onExchangePoints = { getViewModel().getLoyaltyProgram() }
        }

        cartAdapter.apply {
            onQuantityActions = { product, quantity -> getViewModel().updateQuantity(product, quantity) }
            onDelete = { product -> getViewModel().deleteItem(product) }
            // Four of these callbacks only reload the whole cart instead of changing a single row.
            onUpdateCallBacks = { getViewModel().fetchCart() }
            cartLoaded = { getViewModel().fetchCart() }
            productClick = { product -> getViewModel().openProduct(product) }
            // Removing an item by action and deleting it both call the same deleteItem.
            cartItemRemovedAction = { product -> getViewModel().deleteItem(product) }
            noItemQuantityAction = { getViewModel().fetchCart() }
            notifyMeClicked = { product -> getViewModel().notifyMe(product) }
            // Tapping a bundle's quantity opens the product, just like tapping the row.
            bundleQuantityClickListener = { product -> getViewModel().openProduct(product) }
            specialOffersClick = { product -> getViewModel().loadSpecialOffers(product) }
        }

    }


    /**
     * Sets the fixed labels and colors once. The button texts and visibilities that depend on the
     * coupon or the prize are overwritten on each CartLoadedAction.
     */
    override fun setupViews() {
        binding?.let { fragmentBinding ->
            val cartTotalView = fragmentBinding.cartAddons
            val totalBinding = cartTotalView.binding
            val words = cartTotalView.languageWords
            totalBinding.btnCompleteOrder.setText(words.pages.cart["complete_order"])
            // This starting text is replaced by "cancel" once a loaded cart has a redeemed prize.
            totalBinding.btnExchangePoints.text = words.pages.loyaltyProgram["cart_point_exchange_now"]
            totalBinding.tvCantUseCoupon.setTitle(
                words.pages.loyaltyProgram["coupon_cannot_be_used_with_exchanged_points"]
            )
            totalBinding.tvCantUseLoyaltyPoints.setTitle(
                words.pages.loyaltyProgram["points_cannot_be_exchanged_with_discount_coupon_or_special_offer"]
            )
            totalBinding.tvLoyaltyPointsTitle.apply {
                setTitle(words.pages.loyaltyProgram["loyalty_points"].toString() + ":")
                setIconColor(ViewHelpers.primaryColor())
            }
            totalBinding.tvLoyaltyPoints.apply {
                setTitleColor(ViewHelpers.primaryColor())
                setIconColor(ViewHelpers.primaryColor())
            }

            // Pulling to refresh re-fetches the cart, and the spinner stops when a LoadingAction
            // reports false.
            fragmentBinding.swipeRefreshLayout.setOnRefreshListener { getViewModel().fetchCart() }
            // Adds 8dp of spacing below each row, converted to pixels for the current screen
            // density.
            fragmentBinding.cartRecyclerView.addItemDecoration(ItemSpacingDecoration(bottomSpacing = ViewHelpers.dpToPx(8.0f)))
            // The adapter is attached here, after its stable ids were set at construction, which
            // RecyclerView requires before an adapter has observers.
            fragmentBinding.cartRecyclerView.adapter = cartAdapter
        }
    }




}
