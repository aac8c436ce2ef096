/*
 * Shows one order: it fetches the order whose id arrives in the arguments, and every result comes
 * back through handleAction as a fragment action. An OrderDetailsLoaded action fills the item
 * list, the status or payment-timeout banner, the date, the price rows, the payment method image
 * and the shipping summary, and rebuilds the view model's actionList. The last entry of that list
 * drives a single button, and when there are several actions that entry opens a bottom sheet
 * listing them. Reorder, cancel and pull-to-refresh all go back through the view model, so their
 * results re-enter handleAction, and a cancel or refresh reloads the whole screen.
 */
package com.elmerio.features.store.orderDetails

import app.databinding.BaseOrderDetailsBinding

import app.adapters.MultiTypeListAdapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding

import alerts.AlertUtils

import androidx.navigation.fragment.NavHostFragment

import com.google.gson.internal.ViewHelpers
import com.elmerio.features.store.orderDetails.subControllers.CancelOrderSheetFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderOptionsSheetFragment
import com.elmerio.models.AppSetting
import com.elmerio.models.LanguageWords
import com.elmerio.models.Price
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.muraduc.R

import dagger.hilt.android.AndroidEntryPoint

import app.prefs2.CartStorage
import app.prefs2.CurrencyStorage

import app.core.config.AppTheme
import app.core.config.DateUtils
import app.core.config.ViewUtils

import graphics.DrawableUtils

import analytics.Analytics

import hj.OrderDetailsLoaded
import hj.OrderClosed
import app.orderactions.OrderActionType
import hj.ReorderSuccess
import app.orderactions.OrderAction

import java.util.Locale

import javax.inject.Inject

import app.store.lambdas.MessageEvent
import app.store.lambdas.ReloadAction
import actions.CartScreenLoad

import messages.MessageSeverity
import com.elmerio.bases.BaseViewModel

import kotlin.math.roundToInt

import viewmodel.ErrorResult
import viewmodel.FragmentAction
import viewmodel.LoadingAction
import viewmodel.OrdersTitleAction

@AndroidEntryPoint
class OrderDetailsFragment : Hilt_OrderDetailsFragment<BaseOrderDetailsBinding, OrderDetailsViewModel>() {

    /**
     * Source of every translated label on this screen, looked up by key in pages.orders,
     * pages.cart or mobileApp.strings and cast at each use.
     */
    @Inject
    lateinit var languageWords: LanguageWords
    /**
     * Scoped to this fragment, so actionList and running requests survive a configuration change
     * but end when the screen is left.
     */
    private val viewModel: OrderDetailsViewModel by viewModels()
    override fun getViewModel(): BaseViewModel
        = viewModel
    /**
     * Read once on first use. With no arguments or no "order_id" key the id is 0, and that 0 is
     * still sent to the repository.
     */
    private val orderIdArg: Long by lazy {
        arguments?.getLong("order_id", 0L) ?: 0L
    }

    /**
     * Stable ids are switched on here, before setupViews attaches the adapter, because
     * RecyclerView rejects that call once the adapter has observers.
     */
    private val adapter: MultiTypeListAdapter = MultiTypeListAdapter(5).apply {
        setHasStableIds(true)
    }

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var currency: CurrencyStorage

    @Inject
    lateinit var appSetting: AppSetting

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onResume() {
        super.onResume()
        // the title that the orders list hands on ("arg_title") titles the shell's toolbar
        sendAction(OrdersTitleAction(arguments?.getString("arg_title")), false)
        // Logs the screen view under the class name plus a display label.
        Analytics.logScreen(
            "OrderDetailsFragment",
            "\u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u0637\u0644\u0628"
        )
    }

    /**
     * Every view model result lands here. The binding can be null once the view is destroyed, so
     * each branch reaches views through safe calls.
     */
    override fun handleAction(action: FragmentAction) {
        when (action) {
            is LoadingAction -> {
                binding?.refreshLayout?.apply {
                    isRefreshing = action.isLoading
                }
            }
            is ErrorResult -> dispatch(ErrorResult(action.error))
            is OrderDetailsLoaded -> {
                val orderData = action.orderDetails
                // The image view is shown only for orders whose source is "buy_as_gift", though
                // the payment method image is loaded into it further down in every case.
                binding?.productImage?.isVisible = orderData.source == "buy_as_gift"
                // A missing item list clears the adapter instead of leaving the previous items on
                // screen.
                adapter.replaceItems(orderData.items ?: arrayListOf())
                // Cleared on each load so a refresh or the reload after a cancel does not stack
                // duplicate actions.
                viewModel.actionList.clear()
                // Offering payment needs all three conditions: a checkout URL, a pending-payment
                // flag of true, and a deadline above zero. A null deadline counts as 0 and leaves
                // the action out.
                if (orderData.checkoutUrl != null && orderData.isPendingPayment == true && (orderData.paymentDeadline
                        ?: 0L) > 0L
                ) {
                    viewModel.actionList.add(
                        OrderAction(
                            OrderActionType.CompletePayment,
                            "\uE92F",
                            languageWords.pages.orders["finish_payment"] as String?,
                            orderData.checkoutUrl
                        )
                    )
                }
                // A null canReOrder counts as false.
                if (appSetting.canReOrder == true) {
                    viewModel.actionList.add(
                        OrderAction(
                            OrderActionType.Reorder,
                            "\ue95e",
                            languageWords.pages.orders["reorder"] as String?
                        )
                    )
                }
                // Added only when the link is present and non-empty, and the link travels in the
                // action's url.
                orderData.shipping?.shipment?.trackingLink?.let {
                    if (it.isNotEmpty())
                        viewModel.actionList.add(
                            OrderAction(
                                OrderActionType.TrackingLink,
                                "\uED61",
                                languageWords.pages.orders["tracking_url"] as String?,
                                it
                            )
                        )
                }
                if (orderData.canCancel) {
                    viewModel.actionList.add(
                        OrderAction(
                            OrderActionType.CancelOrder,
                            "\uea6f",
                            languageWords.pages.orders["cancel"] as String?
                        )
                    )
                }
                // With two or more actions, ShowOptions is appended last so the single button
                // opens the sheet. For example, CompletePayment plus CancelOrder gives
                // [CompletePayment, CancelOrder, ShowOptions]. With one action the button runs
                // that action directly.
                if (viewModel.actionList.size > 1) {
                    viewModel.actionList.add(
                        OrderAction(
                            OrderActionType.ShowOptions,
                            "\ue96c",
                            languageWords.pages.orders["order_options"] as String?
                        )
                    )
                }
                // The click lambda reads actionList.last() at tap time, so a tap follows the list
                // as rebuilt by the latest load. With an empty list the button is hidden.
                binding?.paymentMethodView?.apply {
                    if (viewModel.actionList.isNotEmpty()) {
                        isVisible = true

                        // The drawable is created with cornerRadius 0 and then given 8dp on all
                        // four corners through cornerRadii. The accent colour fills it only when
                        // that colour is non-zero.
                        val cornerRadius = ViewHelpers.dpToPxFloat(8.0f)
                        val color = AppTheme.accentColor

                        val drawable: GradientDrawable = DrawableUtils.createDrawable(
                            shape = GradientDrawable.RECTANGLE,
                            strokeWidth = 0,
                            strokeColor = Color.WHITE,
                            cornerRadius = 0f
                        )

                        if (color != 0) drawable.setColor(ColorStateList.valueOf(color))

                        drawable.cornerRadii = ViewHelpers.cornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius)

                        background = drawable

                        setTitle(viewModel.actionList.last().title)
                        setIcon(viewModel.actionList.last().icon)
                        ViewUtils.onSafeClick(this) {
                            onActionSelected(viewModel.actionList.last())
                        }
                    } else {
                        isVisible = false
                    }
                }

                // The reference row is updated only when a reference id exists. Otherwise it keeps
                // what it showed before.
                if (orderData.referenceId != null) {
                    val referenceId = orderData.referenceId!!.toLong()
                    // Locale.ENGLISH keeps ASCII digits whatever the device locale, so 1042
                    // becomes "#1042".
                    binding?.trackingView?.setTitle(String.format(Locale.ENGLISH, "#%d", referenceId))
                    binding?.trackingView?.setOnClickListener {
                        // Copies the order reference number
                        val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
                        // The clip label and the clip text are both the bare number, without the
                        // "#".
                        clipboard?.setPrimaryClip(
                            ClipData.newPlainText(referenceId.toString(), referenceId.toString())
                        )
                    }
                }
                // A pending payment whose deadline is null or at most 0 shows the timeout message
                // as a red outlined pill. Any other order shows its status name instead.
                binding?.also { b ->
                    if (orderData.isPendingPayment == true && (orderData.paymentDeadline
                            ?: 0L) < 1L
                    ) {
                        b.notesText.apply {
                            // Padding of 16dp on the sides and 4dp top and bottom keeps the text
                            // inside the 64dp rounded outline.
                            val horizontalPadding = ViewHelpers.dpToPx(16.0f)
                            val verticalPadding = ViewHelpers.dpToPx(4.0f)
                            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                            text = languageWords.pages.orders["payment_timeout_msg"] as CharSequence?
                            setTextColor(ViewHelpers.resolveColor(R.color.red, this))
                            val strokeWidth = ViewHelpers.dpToPx(1.0f)
                            val strokeColor = ViewHelpers.resolveColor(R.color.red, this)
                            val cornerRadius = ViewHelpers.dpToPxFloat(64.0f)
                            // Example: an opaque red with alpha 255 gives 25.5, which roundToInt
                            // turns into 26. Only the fill is faint, while the text and the 1dp
                            // stroke stay fully red.
                            val red = ViewHelpers.resolveColor(R.color.red, this)
                            // Same red at a tenth of its alpha for the fill
                            val fillColor = Color.argb(
                                (Color.alpha(red) * 0.1f).roundToInt(),
                                Color.red(red),
                                Color.green(red),
                                Color.blue(red)
                            )
                            val drawable: GradientDrawable = DrawableUtils.createDrawable(
                                shape = GradientDrawable.RECTANGLE,
                                strokeWidth = strokeWidth,
                                strokeColor = strokeColor,
                                cornerRadius = cornerRadius
                            )
                            if (fillColor != 0) drawable.setColor(ColorStateList.valueOf(fillColor))
                            background = drawable
                        }
                    } else {
                        // With no status the notes text is left unchanged. The status colour
                        // string goes through Color.parseColor, which accepts forms such as
                        // #RRGGBB or #AARRGGBB and throws IllegalArgumentException for anything
                        // else.
                        orderData.status?.also { oS ->
                            b.notesText.text = oS.name
                            oS.color?.also {
                                val parsedColor = Color.parseColor(it)
                                binding?.notesText?.setTextColor(parsedColor)
                            }
                        }
                    }
                }
                // The date is shown only when DateUtils.parse returns a value. Otherwise the date
                // text is left as it was.
                orderData.date?.date?.also { oStringDate ->
                    DateUtils.parse(oStringDate)?.also {
                        binding?.cancelText?.text = DateUtils.toDateString("yyyy MMM dd", it)
                    }
                }
                // Each row gets an amount and its translated title. The view bound as
                // subtotalPrice shows the cash-on-delivery cost, discountPrice shows the shipping
                // cost, and shippingPrice below shows the summed discounts.
                binding?.subtotalPrice?.bindData(
                    orderData.amounts?.cashOnDelivery,
                    languageWords.pages.orders["cod_cost"] as String?,
                )
                binding?.discountPrice?.bindData(
                    orderData.amounts?.shippingCost,
                    languageWords.pages.orders["shipping_cost"] as String?,
                )
                // Null discount amounts count as 0, so 5.0, null and 2.5 add up to 7.5. With no
                // discount list the row still shows 0.0 in the stored currency.
                var discount = 0.0
                orderData.amounts?.discounts?.forEach {
                    discount += it.discount ?: 0.0
                }
                binding?.shippingPrice?.bindData(
                    Price(discount, currency.getCurrencyCode()),
                    languageWords.mobileApp.strings["order_discount"] as String?,
                )
                // Tax goes in as the third argument with no Price, unlike the other rows.
                binding?.taxPrice?.bindData(null, languageWords.pages.cart["tax"] as String?, orderData.amounts?.tax)
                binding?.totalPrice?.bindData(
                    orderData.amounts?.subTotal,
                    languageWords.pages.orders["items_total"] as String?,
                )
                binding?.grandTotalPrice?.bindData(
                    orderData.amounts?.total,
                    languageWords.pages.orders["final_total"] as String?,
                )

                // The title is set first. The row is hidden when the order has no total weight;
                // otherwise the weight string is shown as it arrives.
                binding?.deliveryPrice?.apply {
                    val totalWeight = orderData.amounts?.totalWeight
                    val billName = languageWords.pages.orders["total_weight"] as String
                    title.text = billName
                    if (totalWeight != null) {
                        price.text = totalWeight
                    } else {
                        isVisible = false
                    }
                }
                // The order's payment method value is placed into the image URL template, and the
                // image loads without a placeholder.
                binding?.productImage?.let {
                    ViewHelpers.loadImageNoPlaceholder(
                        it,
                        "https://assets.shop.example/assets/images/payment_methods__grey/png/%s.png"
                            .format(orderData.paymentMethod)
                    )
                }

                // With shipping data, the summary shows the pickup country and city joined by " ,
                // ", the pickup address and the shipping company. Without shipping data the
                // summary is hidden.
                orderData.shipping?.also { shipping ->
                    binding?.apply {
                        summaryContainer.isVisible = true
                        customerNameText.text = (shipping.pickupAddress?.country + " , " + shipping.pickupAddress?.city)
                        addressText.text = (shipping.pickupAddress?.shippingAddress)
                        couponText.text = shipping.company
                        paymentText.text =
                            this@OrderDetailsFragment.languageWords.pages.orders["shipping_company"] as CharSequence?
                    }
                } ?: run {
                    binding?.summaryContainer?.isVisible = false
                }

            }

            is OrderClosed -> {
                // After a close, the screen removes itself from the navigation stack.
                AlertUtils.showAlert(requireContext(), action.message, MessageSeverity.SUCCESS)
                NavHostFragment.findNavController(this).navigateUp()
            }

            is ReorderSuccess -> {
                AlertUtils.showAlert(requireContext(), action.message, MessageSeverity.SUCCESS)
                // The returned cart id is stored for this device. Themes other than menu then ask
                // the shell to reload the cart, through the ReloadAction branch below.
                CartStorage(requireContext()).saveCartIdOrNothing(action.cartId)
                if (appData.themeType != AppData.ThemeType.menu) {
                    handleAction(ReloadAction)
                }
            }

            // the store shell counts the device's new cart
            is ReloadAction -> sendAction(CartScreenLoad, false)
        }

    }

    override fun setupListeners() {
        super.setupListeners()

        adapter.apply {
            // Item taps are set to do nothing, so the list is display only.
            itemClickListener = {}
        }
    }

    private fun getOrderId(): Long {
        return orderIdArg
    }

    /**
     * The view is inflated with attachToParent false, as a fragment's view must not be attached by
     * the inflater. The layout binding also receives languageWords for its own labels.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BaseOrderDetailsBinding {
        val binding = BaseOrderDetailsBinding.inflate(inflater, container, false)
        return binding.apply {
            this.languageWords = this@OrderDetailsFragment.languageWords
        }
    }

    /**
     * The first fetch starts as soon as the views are set up, and pull-to-refresh repeats the same
     * fetch for the same id.
     */
    override fun setupViews() {
        viewModel.fetchOrderDetails(getOrderId())
        binding?.refreshLayout?.setOnRefreshListener { viewModel.fetchOrderDetails(getOrderId()) }
        binding?.itemsRecycler?.adapter = adapter

    }

    private fun onActionSelected(event: OrderAction) {
        when (event.type) {
            OrderActionType.CompletePayment -> {
                // Without a URL the tap does nothing.
                event.url?.let { ViewUtils.openUrl(requireContext(), it) }
            }

            // Reorder runs through the view model's requestFlow. Success posts ReorderSuccess,
            // handled in handleAction, and failure posts ErrorResult.
            OrderActionType.Reorder -> {
                val model = viewModel
                model.requestFlow(
                    model.ordersRepository.reOrder(getOrderId()),
                    { error -> model.sendAction(ErrorResult(error)) },
                    { response -> model.sendAction(ReorderSuccess(response.message, response.cartId)) }
                )
            }
            OrderActionType.ShowOptions -> {
                linkToOrderSheet()
            }

            OrderActionType.CancelOrder -> {
                cancelOrder()
            }
            // The tracking link is passed to showMessage as the message text.
            OrderActionType.TrackingLink -> event.url?.let { showMessage(MessageEvent(it, false), false) }
        }
    }

    /**
     * The sheet receives the current actionList, trailing ShowOptions entry included. show() only
     * schedules its transaction, so onOptionSelected is set before any tap can happen. A chosen
     * option runs through onActionSelected and then closes the sheet.
     */
    private fun linkToOrderSheet() {
        val bottomSheetFragment = OrderOptionsSheetFragment()
        bottomSheetFragment.arguments = bundleOf("actions_list" to viewModel.actionList)
        bottomSheetFragment.show(parentFragmentManager, "OrderOptionsBottomSheetFragment")

        bottomSheetFragment.onOptionSelected = {
            onActionSelected(it as OrderAction)
            bottomSheetFragment.dismiss()
        }
    }

    /**
     * The confirmation sheet is shown under childFragmentManager, unlike the options sheet. Once
     * it confirms, the order is fetched again so the status, totals and actions show the new
     * state.
     */
    private fun cancelOrder() {
        val cancelSheetFragment = CancelOrderSheetFragment()
        cancelSheetFragment.onCancelConfirmed = {
            viewModel.fetchOrderDetails(getOrderId())
        }
        cancelSheetFragment.show(childFragmentManager, "CancelOrderSheetFragment")
    }
}
