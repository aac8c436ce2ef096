/*
 * Robolectric tests that start MainActivity against the StoreServer stub held by AppTestSupport,
 * reach the store shell (HostStoreFragment) and drive its inner NavController. They cover
 * favourites, the notifications list, links arriving by push or by launch intent, and notification
 * channels. The @Before step runs first and saves a signed-in user, so each test starts past
 * sign-in. openShell assigns the activity field, so it must run before screen() or any check that
 * reads that field. Screens load asynchronously, so every check first waits through idleUntil and
 * then compares views with server.state.
 */
package com.elmerio

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.core.config.AppTheme
import app.prefs2.LanguageWordsProvider
import app.prefs2.UserShared
import app.product.ProductCellView2
import com.elmerio.features.hostStoreFragment.HostStoreFragment
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.notifications.NotificationsFragment
import com.elmerio.features.store.orderDetails.OrderDetailsFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.wishList.WishListFragment
import com.elmerio.models.LanguageWords
import com.elmerio.models.User
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.muraduc.R
import com.google.gson.Gson
import com.like.LikeButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import push.PushMessagingService
import stubs.StoreServer
import ui.ProductsGridAdapter

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationsTest : AppTestSupport() {

    /** A returning device whose user, the seed's Sara, signed in on an earlier run, as the app keeps a sign-in. */
    @Before
    fun signedInDevice() {
        // commit() writes synchronously, so both flags are stored before any test launches the
        // activity.
        prefs.edit().putBoolean("is_first_time_153", false).putBoolean("is_open_intro_images", true).commit()
        // Saves the stub state's "ar" word set through LanguageWordsProvider, so the screens
        // render from the same words the assertions compare against.
        LanguageWordsProvider(RuntimeEnvironment.getApplication())
            .save(Gson().fromJson(server.state.getAsJsonObject("words").get("ar"), LanguageWords::class.java))
        // Picks the seeded user with id 7; first() throws NoSuchElementException if the seed has
        // no such user, which fails setup instead of running signed out.
        val sara = server.state.getAsJsonArray("users").map { it.asJsonObject }.first { it.get("id").asLong == 7L }
        UserShared(RuntimeEnvironment.getApplication()).setUser(Gson().fromJson(sara, User::class.java))
    }

    /**
     * Assigned only by openShell; screen() and the permission test read it, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    /** Starts the app up to the store shell; returns the shell's own navigation. */
    private fun openShell(): NavController {
        // The cast on the next lines is safe only after the activity's destination is the store
        // shell, hence the wait.
        activity = launch()
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        val shell = activity.currentFragment() as HostStoreFragment
        // Returns the controller of the shell's nav_host_store, not the activity's own, so the
        // tests' action_global_* and screen ids are resolved in the store graph.
        return (shell.childFragmentManager.findFragmentById(R.id.nav_host_store) as NavHostFragment).navController
    }

    /**
     * The receiver is not used: it reads the primary navigation fragment of nav_host_store, which
     * is null while a navigation has not settled, so callers use as? and keep polling.
     */
    private fun NavController.screen(): Fragment? =
        (activity.currentFragment() as HostStoreFragment).childFragmentManager.findFragmentById(R.id.nav_host_store)!!.childFragmentManager.primaryNavigationFragment

    /**
     * Maps an attached cell to its product id through its adapter position; a detached cell gives
     * NO_POSITION (-1), and indexing items with it throws.
     */
    private fun RecyclerView.productOf(cell: View) = (adapter as ProductsGridAdapter).items[getChildAdapterPosition(cell)].id

    /**
     * Only the attached children, not every adapter item, so a list longer than the screen gives
     * just the laid-out rows.
     */
    private fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }

    /** The heart of a product cell, the one its style shows. */
    private fun ProductCellView2.heart(): LikeButton = findViewById(
        if (AppTheme.productCellStyle.buttonType == ComponentsStyle.ProductCellButtonType.ButtonFullyDetailed) R.id.btn_like_product else R.id.btn_like
    )

    /**
     * Reads the favourites of the first user in the stub state as longs; getAsJsonArray returns
     * null when the key is absent, so map would throw.
     */
    private fun saraFavorites() = server.state.getAsJsonArray("users")[0].asJsonObject.getAsJsonArray("favorites").map { it.asLong }

    @Test
    fun aProductFavouritedFromItsCellIsInTheWishListAndUnfavouritingItThereTakesItOut() {
        val store = openShell()
        store.navigate(R.id.action_global_productsCategoryFragment, productscategory.ProductsCategoryArgs.create("Dresses", "11", null))
        fun categoryCells(): List<ProductCellView2> {
            lateinit var grid: RecyclerView
            idleUntil {
                // Returning false keeps the poll going while the screen, its view or the grid is
                // missing, for example during navigation.
                grid = store.screen()?.view?.findViewById(R.id.rv_products) ?: return@idleUntil false
                grid.childCount >= 2
            }
            // The grid is fetched again on each call, so this still works after navigating away
            // and back. Keeping products 101 and 102 and sorting by id makes the destructuring
            // below give 101 then 102.
            return grid.rows().map { it as ProductCellView2 }.filter { grid.productOf(it) in listOf(101L, 102L) }.sortedBy { grid.productOf(it) }
        }
        // The second component is product 102.
        val (_, silkDress) = categoryCells()
        assertFalse(silkDress.heart().isLiked)
        silkDress.heart().performClick()
        // The has("favorites") check comes first because saraFavorites throws until the array
        // exists; the wait ends only when exactly [102] is stored.
        idleUntil { server.state.getAsJsonArray("users")[0].asJsonObject.has("favorites") && saraFavorites() == listOf(102L) }
        // the store's lists show it as a favourite from now on
        store.navigate(R.id.homePageFragment)
        // Opening the category again after the home page rebuilds its cells, so the liked state
        // shown comes from loaded data, not from the earlier click.
        store.navigate(R.id.action_global_productsCategoryFragment, productscategory.ProductsCategoryArgs.create("Dresses", "11", null))
        // In id order: 101 not liked, 102 liked.
        assertEquals(listOf(false, true), categoryCells().map { it.heart().isLiked })
        // and so does their brand's page
        store.navigate(R.id.brandDetailsFragment, androidx.core.os.bundleOf("brand_id" to "201"))
        lateinit var brandGrid: RecyclerView
        idleUntil {
            brandGrid = (store.screen() as? com.elmerio.features.store.brandDetails.BrandDetailsFragment)?.binding?.recyclerView ?: return@idleUntil false
            // Three rows are awaited, but the expected two-element list below holds only if one of
            // them is not a ProductCellView2, which filterIsInstance drops.
            brandGrid.childCount == 3
        }
        assertEquals(listOf(false, true), brandGrid.rows().filterIsInstance<ProductCellView2>().map { it.heart().isLiked })

        store.navigate(R.id.action_global_wishListFragment)
        lateinit var wishList: WishListFragment
        idleUntil {
            wishList = store.screen() as? WishListFragment ?: return@idleUntil false
            // The wish list should hold only the one favourite, product 102.
            wishList.binding!!.recyclerView.childCount == 1
        }
        val binding = wishList.binding!!
        // The screen title is shown by the shell's titleView, not by the wish list fragment.
        assertEquals("قائمة الأمنيات", (activity.currentFragment() as HostStoreFragment).binding!!.titleView.text.toString())
        assertEquals(View.GONE, binding.button.visibility)
        val cell = binding.recyclerView.getChildAt(0) as ProductCellView2
        assertEquals(102L, binding.recyclerView.productOf(cell))
        assertTrue(cell.heart().isLiked)

        cell.heart().performClick()
        // Unliking inside the wish list must clear the stored favourites and remove the row; both
        // are awaited together because they finish asynchronously.
        idleUntil { saraFavorites().isEmpty() && binding.recyclerView.childCount == 0 }
        assertEquals(View.VISIBLE, binding.emptyState.visibility)
    }

    @Test
    fun theNotificationsScreenListsTheUsersNotificationsAndATapOpensWhatOneIsAbout() {
        val store = openShell()
        store.navigate(R.id.action_global_notificationsFragment)
        lateinit var list: RecyclerView
        idleUntil {
            list = (store.screen() as? NotificationsFragment)?.binding?.rvNotifications ?: return@idleUntil false
            // The stub seeds three notifications, listed in the order order, question, campaign,
            // which the destructuring below relies on.
            list.childCount == 3
        }
        fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()
        val (order, question, campaign) = list.rows()
        assertEquals("رقم الطلب #73460001", text(order, R.id.tv_title))
        // The subtitle joins two lines of the notification with a line break.
        assertEquals("تغيرت حالة الطلب (تم الشحن)\nيصلك غدا", text(order, R.id.tv_sub_title))
        assertEquals("منذ ساعتين", text(order, R.id.tv_date))
        assertEquals("تمت الإجابة على سؤالك", text(question, R.id.tv_title))
        assertEquals("تخفيضات الصيف", text(campaign, R.id.tv_title))
        assertEquals("خصم 30% على الفساتين", text(campaign, R.id.tv_sub_title))
        assertEquals(View.GONE, (store.screen() as NotificationsFragment).binding!!.notificationEmptyState.visibility)

        // an order's notification opens the order; an answered question opens its product
        order.performClick()
        // The details screen is recognised by its tracking title, the order number with its #
        // sign.
        idleUntil { (store.screen() as? OrderDetailsFragment)?.binding?.trackingView?.title == "#73460001" }
        store.popBackStack()
        // After popping back the list is rebuilt, so the question row is taken from the fresh
        // binding rather than from the earlier row reference.
        idleUntil { (store.screen() as? NotificationsFragment)?.binding?.rvNotifications?.childCount == 3 }
        (store.screen() as NotificationsFragment).binding!!.rvNotifications.getChildAt(1).performClick()
        idleUntil { store.currentDestination?.id == R.id.productDetailsFragment }
        // The product screen gets its product as a Parcelable "product" argument; its id must be
        // 102.
        assertEquals(102L, store.currentBackStackEntry!!.arguments!!.getParcelable<com.elmerio.models.ProductDetails>("product")!!.id)

        // with none left, the list says so in the store's word
        server.state.add("notifications", com.google.gson.JsonArray())
        // Navigating again creates a new notifications screen, which loads from the emptied state.
        store.navigate(R.id.action_global_notificationsFragment)
        lateinit var empty: View
        idleUntil {
            empty = (store.screen() as? NotificationsFragment)?.binding?.notificationEmptyState ?: return@idleUntil false
            empty.visibility == View.VISIBLE
        }
        // Blank TextViews in the empty state are filtered out, so exactly one non-empty message is
        // expected.
        assertEquals(listOf("لا يوجد محتوى بعد"), (empty as ViewGroup).children.filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }.toList())
    }

    @Test
    fun aNotificationWithoutAColourIsListedWithTheOthers() {
        // The "color" field is removed from the third notification before launch, so the very
        // first load already lacks it.
        server.state.getAsJsonArray("notifications")[2].asJsonObject.remove("color")
        val store = openShell()
        store.navigate(R.id.action_global_notificationsFragment)
        idleUntil { (store.screen() as? NotificationsFragment)?.binding?.rvNotifications?.childCount == 3 }
        val campaign = (store.screen() as NotificationsFragment).binding!!.rvNotifications.getChildAt(2)
        assertEquals("تخفيضات الصيف", campaign.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun aPushAlertWithAProductLinkOpensThatProductThroughTheShell() {
        val store = openShell()
        // The link is passed as a bare string; the product screen opens only after the store
        // resolves it.
        PushMessagingService.onMessageReceived("https://muraduc.example/products/silk-dress")
        // the product's screen shows the product
        idleUntil { (store.screen() as? ProductDetailsFragment)?.adapter?.product?.name == "Silk dress" }
        assertEquals(102L, store.currentBackStackEntry!!.arguments!!.getParcelable<com.elmerio.models.ProductDetails>("product")!!.id)
        // Exactly one call to the links endpoint means the link was resolved once by the server.
        assertEquals(1, server.hits[StoreServer.API + "links"])

        // a link to a category opens its products; one the store doesn't know opens nothing
        PushMessagingService.onMessageReceived("https://muraduc.example/categories/summer")
        idleUntil { store.currentDestination?.id == R.id.productsCategoryFragment }
        // The category link maps to category id "112", passed as a String argument.
        assertEquals("112", store.currentBackStackEntry!!.arguments!!.getString("category_id"))
        PushMessagingService.onMessageReceived("https://muraduc.example/products/no-such-thing")
        // the store's answer comes back (it knows no such link) and the screen stays
        idleUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Nothing has this link" }
        // The unknown link changes nothing: the category screen opened by the previous link is
        // still current.
        assertEquals(R.id.productsCategoryFragment, store.currentDestination?.id)
    }

    @Test
    fun aStoreLinkThatTheAppIsOpenedWithOpensItsScreen() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://muraduc.example/categories/shoes"))
        // setup() takes the activity through create, start and resume with the VIEW intent as its
        // launch intent, in place of the usual launch().
        val controller = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        try {
            activity = controller.get()
            idleUntil { activity.destination() == R.id.hostStoreFragment }
            val shell = activity.currentFragment() as HostStoreFragment
            val store = (shell.childFragmentManager.findFragmentById(R.id.nav_host_store) as NavHostFragment).navController
            idleUntil { store.currentDestination?.id == R.id.productsCategoryFragment }
            // The category link in the launch intent must open category "12".
            assertEquals("12", store.currentBackStackEntry!!.arguments!!.getString("category_id"))
        } finally {
            // Closing in finally destroys the activity even when an assertion fails.
            controller.close()
        }
    }

    @Test
    fun theShellAsksToNotifyAndMakesAChannelPerSoundWithACustomSoundOnlyWhenTheDefaultIsOff() {
        openShell()
        // Opening the shell alone must ask for POST_NOTIFICATIONS.
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Exactly two channels, "orders" and "offers", exist.
        assertEquals(setOf("orders", "offers"), manager.notificationChannels.map { it.id }.toSet())
        // The orders channel plays a raw resource of the app package.
        assertEquals(Uri.parse("android.resource://com.elmerio.muraduc/raw/orders"), manager.getNotificationChannel("orders").sound)
        assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, manager.getNotificationChannel("offers").sound)
        // getNotificationChannel returns null for an id that was never created.
        assertNull(manager.getNotificationChannel("silent"))
    }
}
