/*
 * Opens product sheets and actions through the store shell, then checks what each one left in the
 * server's state arrays: orders, carts, giftUploads and notifyRequests. storeNav() launches the
 * app, keeps the store shell in a field, and returns the inner nav host once its current screen
 * has a view. screen(), openFromHomePage() and the later tests all build on storeNav(). Sheets are
 * shown into a fragment's child fragment manager under a tag, and shown() waits for the tagged
 * fragment's view. productAction() observes a ProductDetailsViewModel scoped to a given fragment
 * and returns the first action of the requested type after the request runs. Many taps are
 * preceded by at least a second of looper idle time.
 */
package com.elmerio

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.core.config.ApplicationComponent
import app.product.ProductCellView2
import app.product.models.GetGiftInformation
import com.elmerio.features.hostStoreFragment.HostStoreFragment
import com.elmerio.features.store.brandDetails.BrandDetailsFragment
import com.elmerio.features.store.notifyMe.NotifyMeSheetFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.features.store.homePage.HomePageFragment
import app.home.holders.QuickCheckoutHolder
import app.product.details.ProductDetailsViewHolder2
import ui.ProductRowAdapter
import com.elmerio.features.store.productDetails.subControllers.QuickOrderSheetFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideSheetFragment
import com.elmerio.models.ProductDetails
import com.elmerio.models.User
import com.elmerio.muraduc.R
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import viewmodel.FragmentAction

/**
 * A product's extras from the store shell: the quick order, the gift sheet with its upload, the size
 * guide and the notify-me request, each reaching its result on the stand-in. The product's screen opens
 * the first three from its own child fragments with these arguments; here the shell's current store
 * screen stands in for it. The last tests tap the product screen's own quick order card, gift and
 * notify buttons.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProductExtrasTest : AppTestSupport() {

    /**
     * storeNav() sets this field. The brand, home page and notify tests read it, so storeNav() or
     * openFromHomePage() must run first.
     */
    private lateinit var shell: HostStoreFragment

    @Before
    fun returningDevice() {
        // commit() writes synchronously, so each launch in this class lands on the store shell.
        prefs.edit().putBoolean("is_first_time_153", false).putBoolean("is_open_intro_images", true).commit()
    }

    private fun signInSara() {
        // The signed-in user is written to prefs as Gson JSON under "user" before launch, with id
        // 7 and a token.
        prefs.edit().putString("user", Gson().toJson(User(id = 7, name = "Sara", token = "token-sara"))).commit()
    }

    private fun storeNav(): NavHostFragment {
        val activity = launch()
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        shell = activity.currentFragment() as HostStoreFragment
        val inner = shell.childFragmentManager.findFragmentById(R.id.nav_host_store) as NavHostFragment
        // Waiting for the primary fragment's view lets callers use its child fragment manager and
        // its viewLifecycleOwner.
        idleUntil { inner.childFragmentManager.primaryNavigationFragment?.view != null }
        return inner
    }

    /** The store's current screen, which shows the sheets in its child fragments as the product's screen does. */
    private fun screen(): Fragment = storeNav().childFragmentManager.primaryNavigationFragment!!

    /** What the product screen's view model tells its screen after [request]. */
    private inline fun <reified T : FragmentAction> productAction(screen: Fragment, request: (ProductDetailsViewModel) -> Unit): T {
        // ViewModelProvider(screen) scopes the view model to the given fragment, so the request
        // runs on that fragment's own instance.
        val model = ViewModelProvider(screen)[ProductDetailsViewModel::class.java]
        var told: T? = null
        // The reified type check keeps only actions of type T, and the observer lives as long as
        // the fragment's view. The action is observed before request runs, so an action posted
        // during the wait is caught.
        model.action.observe(screen.viewLifecycleOwner) { if (it is T) told = it }
        request(model)
        // told holds the last T seen when the wait ends, and the !! on the next line relies on the
        // wait having passed.
        idleUntil { told != null }
        return told!!
    }

    private inline fun <reified T : Fragment> shown(screen: Fragment, tag: String): T {
        // The tagged fragment must exist, be of type T and have created its view. The lookup is
        // repeated at return because the wait's own cast result is not kept.
        idleUntil { (screen.childFragmentManager.findFragmentByTag(tag) as? T)?.view != null }
        return screen.childFragmentManager.findFragmentByTag(tag) as T
    }

    private fun orders() = server.state.getAsJsonArray("orders").map { it.asJsonObject }

    @Test
    fun aGuestsQuickOrderOfAProductBecomesAnOrderOnTheStandIn() {
        // The quickCheckout setting is put into server state before launch, with the email
        // required.
        server.state.getAsJsonObject("setting").add("quickCheckout", JsonParser.parseString(
            """{"status": true, "data": {"title": "Quick order", "subTitle": "Just your email", "buttonPlaceholder": "Order now", "emailRequired": 1}}"""))
        val screen = screen()
        // The setting the app loaded at launch is read back from the App component. Both !! fail
        // if it or its quickCheckout part is missing.
        val quickCheckout = ApplicationComponent.provideAppSetting((RuntimeEnvironment.getApplication() as App).component)!!.quickCheckout!!
        // The sheet gets the loaded setting and product id 101 under the argument keys it reads,
        // and is shown in the current store screen's child fragments.
        QuickOrderSheetFragment().apply { arguments = bundleOf("quick_order_model" to quickCheckout, "product_id" to 101L) }
            .show(screen.childFragmentManager, "QuickOrderSheetFragment")
        val sheet = shown<QuickOrderSheetFragment>(screen, "QuickOrderSheetFragment")
        val form = sheet.binding!!
        assertEquals("Quick order", form.title.text.toString())
        // the store's label stays on the button once the sheet's words are bound
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals("Order now", form.button.text.toString())

        // The order count before the tap identifies the new order by count + 1.
        val before = orders().size
        form.email.setText("guest@example.com")
        form.button.performClick()
        // The wait also needs the dialog to have closed, so the order is complete and the sheet
        // dismissed.
        idleUntil { orders().size == before + 1 && sheet.dialog?.isShowing != true }
        val order = orders().last()
        assertEquals("guest@example.com", order.getAsJsonObject("contact").get("email").asString)
        assertEquals(101L, order.getAsJsonArray("items")[0].asJsonObject.get("productId").asLong)
        // The price is compared with a tolerance of 0.001, because it arrives as a double.
        assertEquals(99.0, order.getAsJsonArray("items")[0].asJsonObject.get("price").asDouble, 0.001)
    }

    @Test
    fun theGiftSheetShowsTheStoresGiftTextsAndImagesAndKeepsTheShoppersUploadedImage() {
        signInSara()
        val screen = screen()
        // The gift texts and images come from the GetGiftInformation action posted after
        // loadGiftInformation(101).
        val gift = productAction<GetGiftInformation>(screen) { it.loadGiftInformation(101) }
        // The sheet's argument is built by hand with just id, name and the two gift lists, rather
        // than loaded from the product screen.
        val product = ProductDetails(id = 101, name = "Linen dress").apply {
            giftTextsList = gift.giftTextsList
            giftImagesList = gift.giftImagesList
        }
        GiftingSystemSheetFragment().apply { arguments = bundleOf("arg_product_details" to product) }
            .show(screen.childFragmentManager, "GiftingSystemSheetFragment")
        val sheet = shown<GiftingSystemSheetFragment>(screen, "GiftingSystemSheetFragment")
        val info = sheet.binding!!.containerGiftInformation
        // the first of the store's messages, and its two images
        assertEquals("Happy birthday!", info.tvMessage.text.toString())
        assertEquals(2, info.list.adapter!!.itemCount)
        // another of the store's messages, from the messages sheet
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        info.containerSelectGiftMessage.performClick()
        // The messages sheet is shown inside the gift sheet's own child fragments, under this tag.
        val messages = shown<Fragment>(sheet, "SelectGiftMessagesSheetFragment")
        // The second message is picked through the radio button whose view id is 2.
        messages.requireView().findViewById<android.widget.RadioButton>(2).performClick()
        idleUntil { info.tvMessage.text.toString() == "With love" }

        // the shopper picks a photo of their own (the gallery hands a content address): it is uploaded and shown
        val photo = Uri.parse("content://media/external/images/media/7")
        // The content address is made readable with four bytes, and the upload's recorded size is
        // later checked against that.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(photo, java.io.ByteArrayInputStream(byteArrayOf(1, 2, 3, 4)))
        // the picker's button takes a tap a second after the last one
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        info.containerSelectImage.performClick()
        // the picker, after what the shell asked for at its start
        val picker = generateSequence { shadowOf(sheet.requireActivity()).nextStartedActivityForResult }.first { it.intent.action == Intent.ACTION_GET_CONTENT }
        // The activity receives RESULT_OK with the photo's address as data, as the gallery would
        // return it.
        shadowOf(sheet.requireActivity()).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
        val uploads = { server.state.getAsJsonArray("giftUploads")?.size() ?: 0 }
        // The wait needs both one upload on the server and the selected image view tagged with its
        // address.
        idleUntil { uploads() == 1 && info.ivImageSelected.getTag(R.id.image_url) != null }
        val upload = server.state.getAsJsonArray("giftUploads")[0].asJsonObject
        assertEquals(4, upload.get("size").asInt)
        // The shown image's address must end with the uploaded file's server name under
        // gift-images/.
        assertTrue((info.ivImageSelected.getTag(R.id.image_url) as String).endsWith("gift-images/" + upload.get("name").asString))
        // Once an image is chosen, the container for picking one is hidden.
        assertEquals(View.GONE, info.containerSelectImage.visibility)
    }

    @Test
    @Config(qualifiers = "w411dp-h4200dp")
    fun theSizeGuideSheetShowsAProductsGuidesAsTabs() {
        val screen = openFromHomePage(101)
        // the details row's last line, the size guide of the dress's category
        val table = (screen.binding!!.rvProductDetails.findViewHolderForAdapterPosition(1) as app.store.productdetails.DescriptionViewHolder).binding.weightAndSizeView
        idleUntil { table.childCount == 2 }
        // The tap goes to the second child, which is the size guide entry.
        table.getChildAt(1).performClick()
        val sheet = shown<SizeGuideSheetFragment>(screen, "SizeGuideSheetFragment")
        val tabs = sheet.requireView().findViewById<TabLayout>(R.id.tab_layout)
        idleUntil { tabs.tabCount == 2 }
        // The two tab titles are read in order: the category's guide, then the measuring guide.
        assertEquals(listOf("Dresses", "How to measure"), (0 until 2).map { tabs.getTabAt(it)!!.text.toString() })
        // The wait passes once any child fragment of the sheet shows a WebView.
        idleUntil { sheet.childFragmentManager.fragments.any { it.view?.findViewById<WebView>(R.id.web_view) != null } }
    }

    @Test
    fun aSoldOutProductOfABrandsPageTakesANotifyMeRequest() {
        // Product 102 is made sold out with an email notify option before launch.
        server.state.getAsJsonArray("products").map { it.asJsonObject }.first { it.get("id").asLong == 102L }.apply {
            addProperty("isAvailable", false)
            add("features", JsonParser.parseString("""{"availabilityNotify": {"options": ["email"]}}"""))
        }
        val inner = storeNav()
        // the home page's brands list, then its first brand, whose products hold this one
        val home = inner.childFragmentManager.primaryNavigationFragment!!
        // The first child of the shell's categories view is a row of four items, and the fourth
        // one opens the brands list.
        val row = shell.binding!!.categoriesSearchView.binding.categoriesView.getChildAt(0) as android.view.ViewGroup
        idleUntil { row.childCount == 4 }
        row.getChildAt(3).performClick()
        idleUntil { home.childFragmentManager.findFragmentById(R.id.brand_container)?.view != null }
        val brandsList = (home.childFragmentManager.findFragmentById(R.id.brand_container) as com.elmerio.features.store.brands.BrandsFragment).binding!!.recyclerView
        // The wait needs all four brands in the adapter and at least one laid out before the first
        // brand is tapped.
        idleUntil { brandsList.adapter!!.itemCount == 4 && brandsList.childCount > 0 }
        brandsList.getChildAt(0).performClick()
        lateinit var page: BrandDetailsFragment
        idleUntil { (inner.childFragmentManager.primaryNavigationFragment as? BrandDetailsFragment)?.also { page = it }?.view != null }
        val grid = page.binding!!.recyclerView
        idleUntil { grid.adapter!!.itemCount == 3 }
        // A 4000-pixel height lays out all three brand products, so every cell is a child of the
        // grid.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 4000)
        // The first cell with its notify label visible is taken, and only product 102 is sold out
        // here.
        val soldOut = (0 until grid.childCount).map { grid.getChildAt(it) }.filterIsInstance<ProductCellView2>()
            .first { it.findViewById<View>(R.id.tv_notify_me)?.visibility == View.VISIBLE }
        soldOut.findViewById<View>(R.id.tv_notify_me).performClick()

        lateinit var sheet: NotifyMeSheetFragment
        idleUntil { (inner.childFragmentManager.fragments.firstOrNull { it is NotifyMeSheetFragment } as? NotifyMeSheetFragment)?.also { sheet = it }?.view != null }
        // The sheet must be reached through the inner nav controller's notify-me destination.
        assertEquals(R.id.notifyMeSheetDialogFragment, inner.navController.currentDestination?.id)
        val request = sendNotifyMe(sheet, "sara@example.com")
        assertEquals(102L, request.get("productId").asLong)
        assertEquals("sara@example.com", request.get("email").asString)
    }

    /** Fills the notify-me sheet's email, sends it, and gives the one request that reached the stand-in. */
    private fun sendNotifyMe(sheet: NotifyMeSheetFragment, email: String): com.google.gson.JsonObject {
        sheet.binding!!.emailView.setText(email)
        sheet.binding!!.notifyButton.performClick()
        // orEmpty() gives an empty list while no notify request array exists yet.
        val requests = { server.state.getAsJsonArray("notifyRequests")?.map { it.asJsonObject }.orEmpty() }
        // Waiting for exactly one request means any extra request makes this wait fail.
        idleUntil { requests().size == 1 }
        return requests()[0]
    }

    /**
     * storeNav() launches the app, so this helper is also called once per test.
     */
    private fun openFromHomePage(id: Long): ProductDetailsFragment = openProductFromHomePage(storeNav(), id)

    /**
     * first() throws if no product in server state has this id.
     */
    private fun product(id: Long) = server.state.getAsJsonArray("products").map { it.asJsonObject }.first { it.get("id").asLong == id }

    @Test
    @Config(qualifiers = "w411dp-h4200dp")
    fun theProductScreensQuickOrderCardOpensTheQuickOrderSheetForAGuest() {
        server.state.getAsJsonObject("setting").add("quickCheckout", JsonParser.parseString(
            """{"status": true, "data": {"title": "Quick order", "buttonAlertPlaceholder": "Order in one tap", "emailRequired": 1}}"""))
        val details = openFromHomePage(101)
        val list = details.binding!!.rvProductDetails
        // The quick order card is at row 5 of the details list, which the tall configuration can
        // lay out.
        list.scrollToPosition(5)
        idleUntil { list.findViewHolderForAdapterPosition(5) is QuickCheckoutHolder }
        val card = (list.findViewHolderForAdapterPosition(5) as QuickCheckoutHolder).binding
        assertEquals("Order in one tap", card.btnQuickOrder.text.toString())
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        card.btnQuickOrder.performClick()
        // The sheet opens in the details screen's own child fragments.
        val sheet = shown<QuickOrderSheetFragment>(details, "QuickOrderSheetFragment")
        sheet.binding!!.email.setText("guest@example.com")
        sheet.binding!!.button.performClick()
        idleUntil { orders().lastOrNull()?.getAsJsonObject("contact")?.get("email")?.asString == "guest@example.com" }
        assertEquals(101L, orders().last().getAsJsonArray("items")[0].asJsonObject.get("productId").asLong)
    }

    @Test
    @Config(qualifiers = "w411dp-h4200dp")
    fun aSignedInCustomerWithoutANumberOrdersFromTheQuickOrderCardWithNoNumber() {
        server.state.getAsJsonObject("setting").add("quickCheckout", JsonParser.parseString(
            """{"status": true, "data": {"title": "Quick order", "buttonAlertPlaceholder": "Order in one tap", "emailRequired": 1}}"""))
        // The first user's phone is removed on the server, and the order is expected to carry an
        // empty phone.
        server.state.getAsJsonArray("users")[0].asJsonObject.remove("phone")
        signInSara()
        val list = openFromHomePage(101).binding!!.rvProductDetails
        list.scrollToPosition(5)
        idleUntil { list.findViewHolderForAdapterPosition(5) is QuickCheckoutHolder }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val before = orders().size
        (list.findViewHolderForAdapterPosition(5) as QuickCheckoutHolder).binding.btnQuickOrder.performClick()
        idleUntil { orders().size == before + 1 }
        assertEquals("", orders().last().getAsJsonObject("contact").get("phone").asString)
    }

    @Test
    @Config(qualifiers = "w411dp-h4200dp")
    fun aGiftMadeUpFromTheProductScreenGoesInTheCartWithItsMessageAndImage() {
        // The buyAsGift feature is set on product 101 before launch.
        product(101).add("features", JsonParser.parseString("""{"buyAsGift": true}"""))
        signInSara()
        // a shopper who chose dollars: the screen and the gift sheet show dollar amounts
        prefs.edit().putString("current_currency", "USD").putString("current_symbol", "$").commit()
        val details = openFromHomePage(101)
        assertEquals("24.75 $", (details.binding!!.rvProductDetails.findViewHolderForAdapterPosition(0) as ProductDetailsViewHolder2).binding.oldPriceView.text.toString())
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        details.binding!!.buyAsGift.performClick()
        val sheet = shown<GiftingSystemSheetFragment>(details, "GiftingSystemSheetFragment")
        val form = sheet.binding!!
        assertEquals("Happy birthday!", form.containerGiftInformation.tvMessage.text.toString())
        assertEquals("24.75 $", form.salePrice.text.toString())
        // the store's second image, then the gift confirmed
        val images = form.containerGiftInformation.list
        idleUntil { images.childCount == 2 }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        images.getChildAt(1).performClick()
        form.button.performClick()
        // Searches the lines of every cart for product 101 with a gift object.
        val gift = {
            server.state.getAsJsonObject("carts").entrySet().flatMap { it.value.asJsonObject.getAsJsonArray("items") }
                .map { it.asJsonObject }.firstOrNull { it.get("productId").asLong == 101L && it.has("gift") }?.getAsJsonObject("gift")
        }
        // The sheet must also be removed, so the gift call has finished.
        idleUntil { gift() != null && !sheet.isAdded }
        assertEquals("Happy birthday!", gift()!!.get("text").asString)
        assertTrue(gift()!!.get("image").asString.endsWith("/images/gift2.png"))

        // again, once the cart has answered, the image picked then removed: the gift goes without it
        idleUntil { details.binding!!.progressBar.visibility != View.VISIBLE }
        // the button takes one tap each half second
        Thread.sleep(600)
        details.binding!!.buyAsGift.performClick()
        val again = shown<GiftingSystemSheetFragment>(details, "GiftingSystemSheetFragment").binding!!
        idleUntil { again.containerGiftInformation.list.childCount == 2 }
        again.containerGiftInformation.list.getChildAt(1).performClick()
        // The second image is chosen and then removed, so the gift goes with no image.
        again.containerGiftInformation.ivRemoveImage.performClick()
        again.button.performClick()
        val lines = { server.state.getAsJsonObject("carts").entrySet().flatMap { it.value.asJsonObject.getAsJsonArray("items") }.map { it.asJsonObject }.filter { it.has("gift") } }
        // The gift lines' quantities must add up to two, whether as one line or two.
        idleUntil { lines().sumOf { it.get("quantity").asInt } == 2 }
        // The last gift line's image must be an empty string.
        assertEquals("", lines().last().getAsJsonObject("gift").get("image").asString)
    }

    @Test
    @Config(qualifiers = "w411dp-h4200dp")
    fun theProductScreensQuickOrderCardOrdersAtOnceForASignedInShopperUnderTheirFullName() {
        // Only the card label is set, with no title or email requirement.
        server.state.getAsJsonObject("setting").add("quickCheckout", JsonParser.parseString("""{"status": true, "data": {"buttonAlertPlaceholder": "Order in one tap"}}"""))
        // The stored user has a first and last name, which the order's contact name must join.
        prefs.edit().putString("user", Gson().toJson(User(id = 7, name = "Sara", firstName = "Sara", lastName = "Haddad", email = "sara@example.com", token = "token-sara"))).commit()
        val details = openFromHomePage(101)
        val list = details.binding!!.rvProductDetails
        list.scrollToPosition(5)
        idleUntil { list.findViewHolderForAdapterPosition(5) is QuickCheckoutHolder }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        (list.findViewHolderForAdapterPosition(5) as QuickCheckoutHolder).binding.btnQuickOrder.performClick()
        // The order must carry user id 7 and a "quick" field before it is checked.
        idleUntil { orders().lastOrNull()?.get("userId")?.asLong == 7L && orders().last().has("quick") }
        assertEquals("Sara Haddad", orders().last().getAsJsonObject("contact").get("name").asString)
    }

    @Test
    @Config(qualifiers = "w411dp-h4200dp")
    fun aSoldOutProductOfTheHomePageTakesANotifyMeRequest() {
        product(104).apply {
            addProperty("isAvailable", false)
            add("features", JsonParser.parseString("""{"availabilityNotify": {"options": ["email"]}}"""))
        }
        val inner = storeNav()
        lateinit var list: RecyclerView
        idleUntil {
            val home = inner.childFragmentManager.primaryNavigationFragment as? HomePageFragment ?: return@idleUntil false
            // The home list is searched for the product row holding product 104, and the wait
            // needs it laid out.
            list = lists(home.binding!!.root).firstOrNull { (it.adapter as? ProductRowAdapter)?.items?.any { p -> p.id == 104L } == true } ?: return@idleUntil false
            list.childCount > 0
        }
        // The index is product 104's place within that row's adapter, used to scroll it into view.
        val index = (list.adapter as ProductRowAdapter).items.indexOfFirst { it.id == 104L }
        list.scrollToPosition(index)
        idleUntil { list.findViewHolderForAdapterPosition(index) != null }
        list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.tv_notify_me).performClick()
        // This sheet is expected in the shell's child fragments, not in the home page's.
        val sheet = shown<NotifyMeSheetFragment>(shell, "NotifyMeSheetFragment")
        val request = sendNotifyMe(sheet, "sara@example.com")
        assertEquals(104L, request.get("productId").asLong)
    }

    @Test
    @Config(qualifiers = "w411dp-h4200dp")
    fun theProductScreensNotifyButtonTakesANotifyMeRequest() {
        product(101).apply {
            addProperty("isAvailable", false)
            add("features", JsonParser.parseString("""{"availabilityNotify": {"options": ["email"]}}"""))
        }
        val details = openFromHomePage(101)
        lateinit var button: View
        // The notify button is found on the details screen once it is visible.
        idleUntil { details.requireView().findViewById<View>(R.id.btn_notify_me)?.also { button = it }?.visibility == View.VISIBLE }
        // it says what it does, in the store's word
        idleUntil { (button as android.widget.TextView).text.toString() == "أعلمني" }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        button.performClick()
        val sheet = shown<NotifyMeSheetFragment>(shell, "NotifyMeSheetFragment")
        val request = sendNotifyMe(sheet, "guest@example.com")
        assertEquals(101L, request.get("productId").asLong)
        assertEquals("guest@example.com", request.get("email").asString)
    }
}
