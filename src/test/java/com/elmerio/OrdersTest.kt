/*
 * Robolectric tests of the orders list and the order details screen, reached through the store
 * shell's inner navigation graph and checked against StoreServer state and its hit counts. The
 * @Before step stores a signed-in user before launch. openOrders launches or reuses the activity,
 * waits for the shell, navigates to the orders screen and waits until it lists something. It also
 * assigns activity and inner, which shell(), openDetails and choose all read. rows reads each
 * order's number and status, openDetails taps one row and waits for its details, and choose drives
 * the action button and its options sheet.
 */
package com.elmerio

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MultiTypeListAdapter
import app.orderactions.OrderAction
import app.orderactions.OrderActionType
import app.prefs2.CartStorage
import app.ui.holders.OrderViewHolder
import com.elmerio.features.hostStoreFragment.HostStoreFragment
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.orderDetails.OrderDetailsFragment
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.features.store.orderDetails.OrderDetailsViewModel
import com.elmerio.features.store.orderDetails.subControllers.CancelOrderSheetFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderOptionsSheetFragment
import com.elmerio.features.store.orders.OrdersFragment
import com.elmerio.models.User
import com.elmerio.muraduc.R
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The signed-in shopper's orders and an order's details, reached by the store's own navigation actions. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrdersTest : AppTestSupport() {

    /**
     * Set by openOrders, or directly by a test that launches the activity itself.
     */
    private lateinit var activity: MainActivity
    /**
     * The shell's nav_host_store host; its primary navigation fragment is the current store
     * screen, and its navController runs the global actions.
     */
    private lateinit var inner: NavHostFragment

    /** A returning device on which Sara is signed in, as the app keeps its user. */
    @Before
    fun signedInSara() {
        // The user is written straight into prefs as Gson JSON under "user", with commit(), so it
        // is stored before the activity starts.
        prefs.edit().putBoolean("is_first_time_153", false).putBoolean("is_open_intro_images", true)
            .putString("user", Gson().toJson(User(id = 7, name = "Sara", token = "token-sara"))).commit()
    }

    /**
     * A test that has already launched the activity passes it in, so a second one is not started.
     */
    private fun openOrders(launched: MainActivity? = null): OrdersFragment {
        activity = launched ?: launch()
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        inner = shell().childFragmentManager.findFragmentById(R.id.nav_host_store) as NavHostFragment
        // Navigation waits until the inner host shows a primary fragment, meaning its graph has
        // started.
        idleUntil { inner.childFragmentManager.primaryNavigationFragment != null }
        inner.navController.navigate(R.id.action_global_ordersFragment)
        lateinit var orders: OrdersFragment
        idleUntil {
            // Polling continues until the orders screen is current and its adapter holds at least
            // one item; an absent adapter counts as 0.
            orders = inner.childFragmentManager.primaryNavigationFragment as? OrdersFragment ?: return@idleUntil false
            (orders.binding!!.ordersList.adapter?.itemCount ?: 0) > 0
        }
        return orders
    }

    private fun shell() = activity.currentFragment() as HostStoreFragment

    /** The rows the list shows: each order's number and status. */
    private fun rows(list: RecyclerView): List<Pair<String, String>> = (0 until list.adapter!!.itemCount).map {
        // A RecyclerView binds only the rows near the screen, so each position is scrolled to and
        // awaited before its holder is read.
        list.scrollToPosition(it)
        idleUntil { list.findViewHolderForAdapterPosition(it) != null }
        val row = (list.findViewHolderForAdapterPosition(it) as OrderViewHolder).binding
        // The pair is the number from the badge title and the status from tvPayment.
        row.tvBadge.title.toString() to row.tvPayment.text.toString()
    }

    /** Taps the row of the order numbered [number] and waits for its details. */
    private fun openDetails(list: RecyclerView, number: String): OrderDetailsFragment {
        // indexOfFirst gives -1 when no row has that number; the holder lookup then returns null
        // and !! throws.
        val position = rows(list).indexOfFirst { it.first == number }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        lateinit var details: OrderDetailsFragment
        idleUntil {
            details = inner.childFragmentManager.primaryNavigationFragment as? OrderDetailsFragment ?: return@idleUntil false
            // Waiting for the tracking title to equal the number makes sure the details of that
            // order, not of an earlier one, have loaded.
            details.binding?.trackingView?.title == number
        }
        return details
    }

    /** A word of the orders page in the store's language. */
    private fun word(key: String) =
        server.state.getAsJsonObject("words").getAsJsonObject("ar").getAsJsonObject("pages").getAsJsonObject("orders").get(key).asString

    /**
     * ViewModelProvider(this) returns the details fragment's existing OrderDetailsViewModel, so
     * this reads the actions the screen itself computed.
     */
    private val OrderDetailsFragment.actions: List<OrderActionType>
        get() = ViewModelProvider(this)[OrderDetailsViewModel::class.java].actionList.map { it.type }

    /** Taps the details' action button and, in the options sheet it opens, the option of [type]. */
    private fun choose(details: OrderDetailsFragment, type: OrderActionType) {
        // the button takes one tap each half second
        Thread.sleep(600)
        // The options sheet opens in the details' parent fragment manager under the tag
        // "OrderOptionsBottomSheetFragment".
        details.binding!!.paymentMethodView.performClick()
        lateinit var sheet: OrderOptionsSheetFragment
        idleUntil {
            sheet = details.parentFragmentManager.findFragmentByTag("OrderOptionsBottomSheetFragment") as? OrderOptionsSheetFragment
                ?: return@idleUntil false
            sheet.binding?.list?.findViewHolderForAdapterPosition(0) != null
        }
        assertEquals(word("order_options"), sheet.binding!!.title.text.toString())
        // The option's row position comes from the sheet adapter's order; indexOf gives -1 for a
        // missing type, so the holder lookup below fails.
        val options = (sheet.binding!!.list.adapter as MultiTypeListAdapter).items.map { (it as OrderAction).type }
        sheet.binding!!.list.findViewHolderForAdapterPosition(options.indexOf(type))!!.itemView.performClick()
        // Waiting until the sheet is removed lets the action's result take effect before the
        // caller checks it.
        idleUntil { !sheet.isAdded }
    }

    @Test
    fun theListShowsSarasOrdersThePendingTabThoseAwaitingPaymentAndARowOpensItsDetails() {
        val orders = openOrders()
        val list = orders.binding!!.ordersList
        // the newest first, and none of another shopper's
        assertEquals(
            listOf("#73460003" to "قيد التنفيذ", "#73460002" to "بانتظار الدفع", "#73460001" to "تم التوصيل"),
            rows(list),
        )
        orders.binding!!.tabLayout.getTabAt(1)!!.select()
        // The tab switch reloads the list, so the wait holds until the adapter shows exactly the
        // one order awaiting payment.
        idleUntil { list.adapter !== null && list.adapter!!.itemCount == 1 && rows(list).first().first == "#73460002" }
        assertEquals(listOf("#73460002" to "بانتظار الدفع"), rows(list))

        val details = openDetails(list, "#73460002")
        // titled by the list's word for an order's details
        assertEquals(word("details"), shell().binding!!.titleView.text.toString())
        val b = details.binding!!
        assertEquals("بانتظار الدفع", b.notesText.text.toString())
        assertEquals(1, b.itemsRecycler.adapter!!.itemCount)
        // 250 for the dress, 15 % tax on it, no shipping
        assertEquals("250.00 SAR", b.totalPrice.price.text.toString())
        assertEquals("37.50 SAR", b.taxPrice.price.text.toString())
        // The grand total is 250.00 + 37.50 tax (15 % of 250) = 287.50, with no shipping added.
        assertEquals("287.50 SAR", b.grandTotalPrice.price.text.toString())
    }

    @Test
    fun anOrderWhoseDetailsComeWithoutAmountsStillOpens() {
        // The third seeded order's amounts are set to JSON null before launch; add replaces any
        // existing member.
        server.state.getAsJsonArray("orders")[2].asJsonObject.add("amounts", com.google.gson.JsonNull.INSTANCE)
        val details = openDetails(openOrders().binding!!.ordersList, "#73460003")
        assertEquals(3, details.binding!!.itemsRecycler.adapter!!.itemCount)
        // Without amounts the grand total row still gets its title from the "final_total" word.
        assertEquals(word("final_total"), details.binding!!.grandTotalPrice.title.text.toString())
    }

    @Test
    fun aLongListComesInPagesAsItScrolls() {
        val orders = server.state.getAsJsonArray("orders")
        val first = orders[0].asJsonObject
        // Twelve copies of the first order get ids 9101 to 9112 and references 73460101 to
        // 73460112, giving 15 orders in total.
        for (id in 1..12) orders.add(first.deepCopy().apply { addProperty("id", 9100 + id); addProperty("referenceId", 73460100 + id) })
        val list = openOrders().binding!!.ordersList
        idleUntil {
            // Scrolling to the last row on every poll triggers the next page load until all 15 are
            // listed.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            list.adapter!!.itemCount == 15
        }
        // The oldest seeded order ends the list, after the copies.
        assertEquals("#73460001", rows(list).last().first)
        // in two answers, of 10 and 5 (the second page may come as soon as the first is shown)
        assertEquals(2, server.hits.getValue(server.hits.keys.single { it.endsWith("orders") }))
    }

    @Test
    fun anOrdersDetailsShowItsAmountsAndItsNumberCopiesAndReorderFillsANewCart() {
        val list = openOrders().binding!!.ordersList
        val details = openDetails(list, "#73460001")
        val b = details.binding!!
        assertEquals(2, b.itemsRecycler.adapter!!.itemCount)
        assertEquals("278.00 SAR", b.totalPrice.price.text.toString())
        assertEquals("25.00 SAR", b.discountPrice.price.text.toString())
        assertEquals("344.70 SAR", b.grandTotalPrice.price.text.toString())
        assertEquals("Aramex", b.couponText.text.toString())

        // A tap on the tracking view copies the order number without its # sign.
        b.trackingView.performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        assertEquals("73460001", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // delivered and tracked: reorder and tracking, so the button opens the options
        assertEquals(listOf(OrderActionType.Reorder, OrderActionType.TrackingLink, OrderActionType.ShowOptions), details.actions)
        // The cart keys are taken before the reorder, so the new cart is found below as the only
        // key not in this set.
        val carts = server.state.getAsJsonObject("carts").keySet().toSet()
        choose(details, OrderActionType.Reorder)
        idleUntil { server.state.getAsJsonObject("carts").size() > carts.size }
        val cartId = (server.state.getAsJsonObject("carts").keySet() - carts).single()
        // The new cart repeats the order's lines: product 101 twice and 103 once.
        assertEquals(
            """{"items":[{"id":3,"productId":101,"quantity":2},{"id":4,"productId":103,"quantity":1}]}""",
            server.state.getAsJsonObject("carts").get(cartId).toString(),
        )
        // the device's cart is now that one, which the cart tab counts
        idleUntil { CartStorage(activity).getCartId().toLong() == cartId.toLong() }
        // The cart tab badge counts quantities, 2 + 1 = 3.
        idleUntil { shell().binding!!.bottomNavigation.getBadge(R.id.cartFragment)?.number == 3 }
        // its lines change quantity like any other: + on the dresses' line
        shell().binding!!.bottomNavigation.selectedItemId = R.id.cartFragment
        lateinit var cart: CartFragment
        idleUntil { (inner.childFragmentManager.primaryNavigationFragment as? CartFragment)?.also { cart = it }?.cartModel?.items?.size == 2 }
        val lines = cart.binding!!.cartRecyclerView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            // The list is measured and laid out by hand at 1080 wide and up to 4000 high, so its
            // children exist to search for a product line.
            layout(0, 0, 1080, 4000)
        }
        val line = (0 until lines.childCount).firstNotNullOf { lines.getChildViewHolder(lines.getChildAt(it)) as? ui.cart.CartProductViewHolder }
        (line.binding.quantityView as ViewGroup).getChildAt(2).performClick()
        // The plus raises the dresses' line from 2 to 3, so the badge goes from 3 to 4 and the
        // server's first item holds 3.
        idleUntil { shell().binding!!.bottomNavigation.getBadge(R.id.cartFragment)?.number == 4 }
        assertEquals(3, server.state.getAsJsonObject("carts").getAsJsonObject(cartId).getAsJsonArray("items")[0].asJsonObject.get("quantity").asInt)
    }

    @Test
    fun aCartCheckedOutFromTheCartTabIsTheNewestOrderInMyOrders() {
        // Sara checks her cart out and leaves the payment page
        CartStorage(RuntimeEnvironment.getApplication()).setCartId(1)
        // The activity is launched here, not through openOrders, because the cart screen must be
        // used first.
        activity = launch()
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        shell().binding!!.bottomNavigation.selectedItemId = R.id.cartFragment
        val host = shell().childFragmentManager.findFragmentById(R.id.nav_host_store) as NavHostFragment
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? CartFragment)?.cartModel?.items?.isNotEmpty() == true }
        val cart = host.childFragmentManager.primaryNavigationFragment as CartFragment
        cart.binding!!.cartAddons.binding.btnCompleteOrder.performClick()
        // The payment sheet is looked up in the cart's child fragment manager and must be resumed
        // before it is dismissed.
        idleUntil { cart.childFragmentManager.findFragmentByTag("PaymentSheetFragment")?.isResumed == true }
        (cart.childFragmentManager.findFragmentByTag("PaymentSheetFragment") as PaymentSheetFragment).dismiss()

        // The running activity is passed in, so the orders list opens in the same session.
        val list = openOrders(activity).binding!!.ordersList
        val number = "#" + (server.state.getAsJsonArray("orders").last().asJsonObject.get("referenceId").asLong)
        // The checked-out order was appended last to the stub's orders, but the list shows newest
        // first, so it must be the first row, awaiting payment.
        assertEquals(number to "بانتظار الدفع", rows(list).first())
    }

    @Test
    fun theActionsFollowThePaymentDeadlineTheRightToCancelAndTheReorderSetting() {
        val list = openOrders().binding!!.ordersList
        // awaiting payment with time left: pay, reorder (the store allows it), cancel
        var details = openDetails(list, "#73460002")
        assertEquals(
            listOf(OrderActionType.CompletePayment, OrderActionType.Reorder, OrderActionType.CancelOrder, OrderActionType.ShowOptions),
            details.actions,
        )
        // Completing payment starts an ACTION_VIEW intent to the checkout page of order 9002,
        // which the shadow activity records.
        choose(details, OrderActionType.CompletePayment)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://pay.muraduc.example/checkout/9002", opened.dataString)

        // the cancel sheet's confirmation loads the order again
        val route = server.hits.keys.single { it.endsWith("orders/(\\d+)") }
        val loads = server.hits.getValue(route)
        choose(details, OrderActionType.CancelOrder)
        // Unlike the options sheet, the cancel sheet lives in the details' child fragment manager.
        val sheet = details.childFragmentManager.findFragmentByTag("CancelOrderSheetFragment") as CancelOrderSheetFragment
        // it asks in the store's words
        idleUntil { sheet.binding?.messageTv?.text.toString() == word("cancel_confirmation") }
        sheet.binding!!.btn.performClick()
        // Confirming must load the order exactly once more, close the sheet and end the refresh.
        idleUntil { server.hits.getValue(route) == loads + 1 && !sheet.isAdded && !details.binding!!.refreshLayout.isRefreshing }

        // the time to pay is over: no payment, and the note says so
        server.state.getAsJsonArray("orders").first { it.asJsonObject.get("id").asLong == 9002L }.asJsonObject.addProperty("paymentDeadline", 0)
        // The refresh indicator is set by hand and the view model asked to load 9002 again, so the
        // changed deadline is read.
        details.binding!!.refreshLayout.isRefreshing = true
        ViewModelProvider(details)[OrderDetailsViewModel::class.java].fetchOrderDetails(9002)
        idleUntil { details.binding!!.notesText.text.toString() == word("payment_timeout_msg") }
        assertFalse(OrderActionType.CompletePayment in details.actions)

        // delivered: not to be canceled; a single action is the button itself
        inner.navController.popBackStack()
        // Once the orders screen is current again, its list is taken from the new fragment, not
        // from the earlier list reference.
        idleUntil { inner.childFragmentManager.primaryNavigationFragment is OrdersFragment }
        details = openDetails((inner.childFragmentManager.primaryNavigationFragment as OrdersFragment).binding!!.ordersList, "#73460001")
        assertFalse(OrderActionType.CancelOrder in details.actions)
        assertTrue(OrderActionType.Reorder in details.actions)
    }

    @Test
    fun aStoreThatDoesNotAllowReorderingOffersOnlyTheTrackingLink() {
        // Reordering is switched off in the store settings before launch.
        server.state.getAsJsonObject("setting").addProperty("canReOrder", false)
        val details = openDetails(openOrders().binding!!.ordersList, "#73460001")
        assertEquals(listOf(OrderActionType.TrackingLink), details.actions)
        val button = details.binding!!.paymentMethodView
        // With only the tracking action, the button shows that action's title and carries it out
        // directly, without an options sheet.
        assertEquals(word("tracking_url"), button.title.toString())
        button.performClick()
        // The tap shows the order's tracking link as a toast.
        idleUntil { ShadowToast.getTextOfLatestToast() == "https://track.muraduc.example/73460001" }
    }
}
