/*
 * Exercises the cart tab against the server's cart 1. Each test opens the cart through the shell's
 * bottom navigation, acts through the screen or the cart's view model, then checks both the screen
 * and the server's JSON state that the app's requests changed. The @Before puts the device past
 * its first run and intro and stores cart id 1, so launch lands on the store shell and the cart
 * loads the seed cart. Tests that need a different start change the stored cart or the server
 * state before openCart. Sheets are found by fragment tag and awaited until resumed, which makes
 * their bindings ready to use.
 */
package com.elmerio

import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.prefs2.CartStorage
import com.elmerio.features.hostStoreFragment.HostStoreFragment
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.subControllers.AddCouponSheetFragment
import com.elmerio.features.store.cart.subControllers.DeleteCartProductSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialOfferSheetFragment
import com.elmerio.features.store.map.MapFragment
import android.widget.TextView
import com.elmerio.features.store.cart.subControllers.WriteNoteSheetFragment
import com.elmerio.features.store.cart.subControllers.UploadImagesSheetFragment
import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.File
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.muraduc.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import databinding.CellCartBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import webview.PaymentInterface

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CartTest : AppTestSupport() {

    /**
     * A new CartStorage over the application context at each read.
     */
    private val cartStorage get() = CartStorage(RuntimeEnvironment.getApplication())

    /** A returning device: the first run and the intro are behind it, and it holds the seed's cart. */
    @Before
    fun returningDevice() {
        // These flags skip the first run and the intro; commit writes them before launch reads
        // them.
        prefs.edit().putBoolean("is_first_time_153", false).putBoolean("is_open_intro_images", true).commit()
        // Id 1 matches the server's seeded entry under "carts".
        cartStorage.setCartId(1)
    }

    /** Starts the app, taps the cart tab and waits for the cart's first answer. */
    private fun openCart(): CartFragment {
        val activity = launch()
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        val shell = activity.currentFragment() as HostStoreFragment
        // Setting the selected item makes the bottom navigation go to the cart screen in the
        // shell's nested host.
        shell.binding!!.bottomNavigation.selectedItemId = R.id.cartFragment
        val host = shell.childFragmentManager.findFragmentById(R.id.nav_host_store) as NavHostFragment
        // A non-null cartModel means the first cart answer has arrived, so callers can read totals
        // and rows without waiting.
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? CartFragment)?.cartModel != null }
        return host.childFragmentManager.primaryNavigationFragment as CartFragment
    }

    private fun CartFragment.rows(): List<CellCartBinding> {
        val list = binding!!.cartRecyclerView
        // The AT_MOST height lets the list take its content's height up to 4000, which makes it
        // bind every cell; holders other than product lines are dropped by the cast.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).mapNotNull { (list.getChildViewHolder(list.getChildAt(it)) as? ui.cart.CartProductViewHolder)?.binding }
    }

    /** The free-shipping row's message. */
    private fun CartFragment.freeShippingMessage(): String {
        // rows() first, to lay the list out; the free-shipping row is child 0, above the product
        // lines.
        rows()
        val list = binding!!.cartRecyclerView
        return (list.getChildViewHolder(list.getChildAt(0)) as checkout.FreeShippingViewHolder).binding.tvFreeShippingMessage.text.toString()
    }

    private fun cartWord(key: String) =
        server.state.getAsJsonObject("words").getAsJsonObject("ar").getAsJsonObject("pages").getAsJsonObject("cart").get(key).asString

    private fun CartFragment.total() = binding!!.cartAddons.binding.tvCartTotal.text.toString()

    /**
     * The server's live JSON for cart 1; it is read after each action to see what the app's
     * requests changed.
     */
    private fun seedCart() = server.state.getAsJsonObject("carts").getAsJsonObject("1")

    /** The number on the shell's cart tab. */
    private fun CartFragment.badge() = store!!.binding!!.bottomNavigation.getBadge(R.id.cartFragment)?.number

    /**
     * Pairs of productId to quantity, in the order the server stores them.
     */
    private fun seedItems() = seedCart().getAsJsonArray("items").map { it.asJsonObject.get("productId").asLong to it.asJsonObject.get("quantity").asInt }

    @Test
    fun theCartShowsItsItemsAndTotalsAndQuantityNotesDeleteAndClearChangeTheStandInsCart() {
        val cart = openCart()
        assertEquals(listOf("Linen dress", "Silk dress"), cart.rows().map { it.tvProductName.text.toString() })
        // Seed: 2 × 99 for the linen dress plus 1 × 250 for the silk dress gives 448. Free
        // shipping starts at 500, so the message fills :amount with 500 − 448 = 52.00 SAR.
        assertEquals("448.00 SAR", cart.total())
        assertEquals(cartWord("final_total"), cart.binding!!.cartAddons.binding.tvFinalTotal.text.toString())
        assertEquals(cartWord("free_shipping_alert").replace(":amount", "52.00 SAR"), cart.freeShippingMessage())

        // one more linen dress: 3 × 99 + 250, past the 500 of free shipping; the count and the cart tab follow
        val plus = (cart.rows()[0].quantityView as ViewGroup).getChildAt(2)
        // The quantity view's child 2 is used as the plus button; its tap updates cart 1 on the
        // server.
        plus.performClick()
        // The badge counts units, not lines: 3 + 1 = 4.
        idleUntil { cart.total() == "547.00 SAR" && cart.badge() == 4 }
        assertEquals(listOf(101L to 3, 102L to 1), seedItems())
        assertEquals(cartWord("has_free_shipping"), cart.freeShippingMessage())
        // The count label is the items_count word, a space, then the unit count.
        assertEquals("${cart.languageWords.pages.cart["items_count"]} 4", cart.binding!!.tvItemsCount.text.toString())

        // the silk dress takes a note
        cart.rows()[1].tvWriteNote.performClick()
        idleUntil { cart.childFragmentManager.findFragmentByTag("WriteNoteSheetFragment")?.isResumed == true }
        // The sheet is added to the cart's own child fragment manager under its class name as tag.
        val noteSheet = cart.childFragmentManager.findFragmentByTag("WriteNoteSheetFragment") as WriteNoteSheetFragment
        assertEquals("حفظ", noteSheet.binding!!.btnSendNote.text.toString())
        noteSheet.binding!!.etNote.setText("Gift wrap, please")
        noteSheet.binding!!.btnSendNote.performClick()
        // The note lands on line index 1, the silk dress, both in the refreshed cart model and on
        // the server's line.
        idleUntil { cart.cartModel?.items?.get(1)?.notes == "Gift wrap, please" }
        assertEquals("Gift wrap, please", seedCart().getAsJsonArray("items")[1].asJsonObject.get("notes").asString)

        // the remove button asks first, and its sheet's confirmation takes the silk dress out
        cart.rows()[1].btnRemove.performClick()
        lateinit var sheet: DeleteCartProductSheetFragment
        // also captures the sheet inside the wait. Until the button shows its text, the chain
        // gives "null" and the wait goes on.
        idleUntil { (cart.childFragmentManager.findFragmentByTag("DeleteCartProductSheetFragment") as? DeleteCartProductSheetFragment)?.also { sheet = it }?.binding?.submitButton?.text.toString() == "حذف" }
        // The tap on remove alone has changed nothing on the server.
        assertEquals(listOf(101L to 3, 102L to 1), seedItems())
        sheet.binding!!.submitButton.performClick()
        // The sheet removes itself after the delete; 297 = 3 × 99 for the remaining linen line.
        idleUntil { cart.total() == "297.00 SAR" && cart.badge() == 3 && !sheet.isAdded }
        assertEquals(listOf(101L to 3), seedItems())

        // The view model is called directly, with no tap.
        cart.getViewModel().clearCart()
        idleUntil { cart.binding!!.emptyCartView.visibility == View.VISIBLE }
        assertEquals(View.GONE, cart.binding!!.cartRecyclerView.visibility)
        assertEquals(0, seedCart().getAsJsonArray("items").size())
    }

    @Test
    fun aSeedCouponLowersTheTotalAndAnUnknownOneShowsTheStandInsError() {
        val cart = openCart()
        val total = cart.binding!!.cartAddons.binding

        fun enterCoupon(code: String) {
            total.btnAddCoupon.performClick()
            idleUntil { cart.childFragmentManager.findFragmentByTag("AddCouponSheetFragment")?.isResumed == true }
            val sheet = cart.childFragmentManager.findFragmentByTag("AddCouponSheetFragment") as AddCouponSheetFragment
            sheet.binding!!.noteInput.setText(code)
            sheet.binding!!.sendButton.performClick()
        }

        enterCoupon("NOPE")
        // An unknown code gives the server's error text as a toast and stores no coupon.
        idleUntil { ShadowToast.getTextOfLatestToast() == "The coupon NOPE is not valid" }
        assertFalse(seedCart().has("coupon"))

        // 10% off 448
        enterCoupon("SAVE10")
        // 448 − 44.80 = 403.20.
        idleUntil { cart.total() == "403.20 SAR" }
        assertEquals("SAVE10", seedCart().get("coupon").asString)
        assertEquals(View.VISIBLE, total.tvCouponMessage.visibility)
        assertEquals(View.VISIBLE, total.btnRemoveCoupon.visibility)

        total.btnRemoveCoupon.performClick()
        // Removing the coupon restores 448 and deletes the coupon field on the server.
        idleUntil { cart.total() == "448.00 SAR" }
        assertFalse(seedCart().has("coupon"))
    }

    @Test
    fun checkoutOpensThePaymentPageWhichTakesThePlacePickedOnTheMapAndThePaymentAnswerMovesTheDeviceToANewCart() {
        // the shopper lets the app see the device's location
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val cart = openCart()
        // Completing the order creates it on the server and opens the payment sheet on the cart's
        // child fragment manager.
        cart.binding!!.cartAddons.binding.btnCompleteOrder.performClick()
        idleUntil { cart.childFragmentManager.findFragmentByTag("PaymentSheetFragment")?.isResumed == true }
        val sheet = cart.childFragmentManager.findFragmentByTag("PaymentSheetFragment") as PaymentSheetFragment

        // the order stands on the stand-in, a guest's, awaiting payment, and the sheet shows its payment page
        val order = server.state.getAsJsonArray("orders").last().asJsonObject
        assertEquals("awaiting_payment", order.get("status").asString)
        // userId 0 marks a guest order, and its items copy the cart's lines: 101 × 2, 102 × 1.
        assertEquals(0L, order.get("userId").asLong)
        assertEquals(listOf(101L to 2, 102L to 1), order.getAsJsonArray("items").map { it.asJsonObject.get("productId").asLong to it.asJsonObject.get("quantity").asInt })
        val webView = sheet.binding!!.webView
        // The page's address is the API base with "store/v1/" replaced by "pay/", followed by the
        // order id.
        assertEquals(server.apiBaseUrl().replace("store/v1/", "pay/") + order.get("id").asString, shadowOf(webView).lastLoadedUrl)

        // the page asks for the delivery place: the map sheet opens, and the place it confirms goes back to the page
        val bridge = shadowOf(webView).getJavascriptInterface("Android") as PaymentInterface
        // The test calls the JavaScript interface registered as "Android" directly, as the page's
        // script would.
        bridge.requestLocation()
        lateinit var map: MapFragment
        // The map sheet is a child of the payment sheet, not of the cart.
        idleUntil { (sheet.childFragmentManager.findFragmentByTag("MapFragment") as? MapFragment)?.also { map = it }?.isResumed == true }
        // the button confirms once the map is ready
        idleUntil {
            // The tap repeats on each pass of the wait, and the wait ends only once the map
            // fragment is removed.
            map.binding?.btnConfirmAddress?.performClick()
            sheet.childFragmentManager.findFragmentByTag("MapFragment") == null
        }
        // The last script run on the web view is the event that passes the confirmed place back to
        // the page.
        assertEquals(
            "Elmerio.event.createAndDispatch('mobile::checkout.location-resolved', {'lat':24.1033273,'lng':46.0391843})",
            shadowOf(webView).lastEvaluatedJavascript,
        )

        // the gateway's page answers through the bridge, then closes its window
        bridge.paymentDone()
        // After paymentDone, the device's stored cart id moves to 2.
        idleUntil { cartStorage.getCartId().toLong() == 2L }
        assertTrue(sheet.isPaymentDone)
        // onCloseWindow is called directly, as when the page closes itself; the sheet then goes
        // away and the cart shows empty.
        webView.webChromeClient!!.onCloseWindow(webView)
        idleUntil { cart.childFragmentManager.findFragmentByTag("PaymentSheetFragment") == null }
        idleUntil { cart.binding!!.emptyCartView.visibility == View.VISIBLE }
    }

    @Test
    fun aDeviceWithoutACartSeesTheEmptyCart() {
        // With no stored cart, the cart shows its empty view, and the total label keeps "0.0"
        // rather than a SAR amount.
        cartStorage.clearCart()
        val cart = openCart()
        assertEquals(View.VISIBLE, cart.binding!!.emptyCartView.visibility)
        assertEquals(View.GONE, cart.binding!!.cartRecyclerView.visibility)
        assertEquals("0.0", cart.total())
    }

    @Test
    fun aCheckedOutCartAnswers303WithTheNewCartAndAnotherUsersCart403ForgetsIt() {
        // cart 1 was checked out: its answer is 303 with the new cart's id, which the device takes
        server.state.getAsJsonObject("carts").add("5", JsonObject().apply { add("items", JsonArray()) })
        // Cart 5 is added empty before launch, and newCartId on cart 1 is what the server answers
        // with.
        seedCart().addProperty("newCartId", "5")
        val cart = openCart()
        idleUntil { cartStorage.getCartId().toLong() == 5L }

        // cart 5 belongs to a signed-in user; this device is signed out, so it is FORBIDDEN and forgotten
        server.state.getAsJsonObject("carts").getAsJsonObject("5").addProperty("userId", 7)
        // fetchCart asks again for the stored cart, now cart 5 owned by user 7.
        cart.getViewModel().fetchCart()
        // getCart() gives null once the device has dropped the forbidden cart.
        idleUntil { cartStorage.getCart() == null }
        assertNull(cartStorage.getCart())
    }

    @Test
    fun aSoldOutLineSaysSoLeavesTheTotalAndTakesANotifyMeRequest() {
        val silk = server.state.getAsJsonArray("products").map { it.asJsonObject }.first { it.get("id").asLong == 102L }
        // The silk dress is made unavailable, with email offered for availability alerts.
        silk.addProperty("isAvailable", false)
        silk.add("features", com.google.gson.JsonParser.parseString("""{"availabilityNotify": {"options": ["email"]}}"""))
        val cart = openCart()
        // The sold-out silk line leaves the total, so 198 = 2 × 99.
        assertEquals("198.00 SAR", cart.total())
        val line = cart.rows()[1]
        assertEquals(View.VISIBLE, cart.binding!!.tvSoldOutItems.visibility)
        assertEquals(View.VISIBLE, line.tagView.visibility)
        assertEquals(View.VISIBLE, line.tvNotifyMe.visibility)
        line.tvNotifyMe.performClick()
        lateinit var sheet: com.elmerio.features.store.notifyMe.NotifyMeSheetFragment
        // The notify sheet is on the child fragment manager of cart.store, whose binding holds the
        // bottom navigation, not on the cart's.
        idleUntil { (cart.store!!.childFragmentManager.findFragmentByTag("NotifyMeSheetFragment") as? com.elmerio.features.store.notifyMe.NotifyMeSheetFragment)?.also { sheet = it }?.binding != null }
        sheet.binding!!.emailView.setText("sara@example.com")
        sheet.binding!!.notifyButton.performClick()
        // The safe call covers notifyRequests not existing before the first request.
        idleUntil { server.state.getAsJsonArray("notifyRequests")?.size() == 1 }
        assertEquals(102L, server.state.getAsJsonArray("notifyRequests")[0].asJsonObject.get("productId").asLong)
        // the sheet shows the store's answer and closes, before the next toast is read
        idleUntil { cart.store!!.childFragmentManager.findFragmentByTag("NotifyMeSheetFragment") == null }
        // checking out waits for the sold-out line to go
        val orders = server.state.getAsJsonArray("orders").size()
        cart.binding!!.cartAddons.binding.btnCompleteOrder.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "Remove the sold-out products first" }
        // An unchanged order count shows that no checkout request was made.
        assertEquals(orders, server.state.getAsJsonArray("orders").size())
    }

    @Test
    fun aLineWithAnOptionalOptionLeftUnchosenIsInStock() {
        // the linen dress, 6 in stock, gets an extra that its line in the seed cart leaves unchosen
        val linen = server.state.getAsJsonArray("products").map { it.asJsonObject }.first { it.get("id").asLong == 101L }
        // A checkbox option with hasCondition "Always" that the seed line leaves unchosen; the
        // line still counts as in stock, with no sold-out tag or notify label.
        linen.add("options", com.google.gson.JsonParser.parseString("""[{"id": 1101, "name": "Gift wrap", "type": "checkbox", "hasCondition": "Always", "values": [{"id": 2101, "name": "Wrap"}]}]"""))
        linen.add("features", com.google.gson.JsonParser.parseString("""{"availabilityNotify": {"options": ["email"]}}"""))
        val line = openCart().rows()[0]
        assertEquals(View.GONE, line.tagView.visibility)
        assertEquals(View.GONE, line.tvNotifyMe.visibility)
    }

    @Test
    fun aLinesSpecialOfferLabelShowsItsOffersAndRemovesNothing() {
        val cart = openCart()
        assertEquals(View.VISIBLE, cart.rows()[1].tvSpecialOffer.visibility)
        cart.rows()[1].tvSpecialOffer.performClick()
        lateinit var sheet: SpecialOfferSheetFragment
        // The offer sheet is on the cart's parent fragment manager, under a tag that differs from
        // its class name.
        idleUntil { (cart.parentFragmentManager.findFragmentByTag("SpecialOfferBottomSheetFragment") as? SpecialOfferSheetFragment)?.also { sheet = it }?.binding?.recyclerView?.childCount == 1 }
        assertEquals("Dresses: 20% off", (sheet.binding!!.recyclerView.getChildAt(0) as TextView).text.toString())
        // The seed lines are unchanged, so the label only shows offers.
        assertEquals(listOf(101L to 2, 102L to 1), seedItems())
    }

    @Test
    fun aCartLinesPickedFileIsUploadedToTheStandInAndKeptOnTheLineAfterASendWithNothingPicked() {
        val cart = openCart()
        fun openSheet(): UploadImagesSheetFragment {
            // Taps the upload label on line index 1, the silk dress.
            cart.rows()[1].tvUploadImage.performClick()
            idleUntil { cart.childFragmentManager.findFragmentByTag("UploadImagesSheetFragment")?.isResumed == true }
            return cart.childFragmentManager.findFragmentByTag("UploadImagesSheetFragment") as UploadImagesSheetFragment
        }
        // nothing picked: the sheet closes with nothing sent
        openSheet().binding!!.button.performClick()
        idleUntil { cart.childFragmentManager.findFragmentByTag("UploadImagesSheetFragment") == null }
        // Sending with nothing picked adds no files field to the line.
        assertFalse(seedCart().getAsJsonArray("items")[1].asJsonObject.has("files"))

        // the user's second tap on the line's upload label: the label takes taps half a second apart (ViewUtils.onSafeClick)
        Thread.sleep(600)
        val sheet = openSheet()

        // the empty cell opens the device's image picker, which gives back a picture
        val list = sheet.binding!!.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 2000)
        // The layout above creates child 0, the empty cell, whose tap asks for content.
        list.getChildAt(0).performClick()
        val activity = shadowOf(cart.requireActivity())
        // The pick is captured as a request for a result, and receiveResult answers it with the
        // file's Uri as if the user had picked it.
        val pick = activity.nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Four known bytes, so the stored upload can be compared byte for byte.
        val picture = File.createTempFile("receipt", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        activity.receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The sheet's images grow to one once the pick is read.
        idleUntil { sheet.images.size == 1 }

        sheet.binding!!.button.performClick()
        idleUntil { cart.childFragmentManager.findFragmentByTag("UploadImagesSheetFragment") == null }
        val files = seedCart().getAsJsonArray("items")[1].asJsonObject.getAsJsonArray("files")
        assertEquals(1, files.size())
        // The line's file path ends in the key under which the server keeps the upload in
        // "uploads", stored as Base64 and decoded here to the four bytes.
        val kept = files[0].asString.substringAfterLast('/')
        assertEquals(listOf<Byte>(1, 2, 3, 4), java.util.Base64.getDecoder().decode(server.state.getAsJsonObject("uploads").get(kept).asString).toList())
        // The cart model then carries the uploaded file on the same line.
        idleUntil { cart.cartModel?.items?.get(1)?.uploadedFiles?.size == 1 }
    }
}
