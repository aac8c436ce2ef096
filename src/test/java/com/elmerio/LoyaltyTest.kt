/*
 * Exercises the loyalty program for a signed-in user. It covers the program screen opened in the
 * store shell, a prize's store link, the account tab's header, and the exchange of points for a
 * prize through the cart's sheet, including cancelling it. The @Before step writes the user into
 * preferences and selects cart 1. Each test then launches to the shell and works inside its inner
 * NavHostFragment. rows() reads the data binding of every row, and the points helper asks the API
 * directly, so the count can be checked apart from the UI. cartPrize reads the prize that the
 * server keeps on cart 1.
 */
package com.elmerio

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoyaltyPointsBindingBase
import app.prefs2.CartStorage
import com.elmerio.features.hostStoreFragment.HostStoreFragment
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramSheetFragmentNew
import com.elmerio.features.store.settings.SettingsFragment
import app.settings.SettingsViewHolder
import com.elmerio.models.User
import com.elmerio.muraduc.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import databinding.CellLoyaltyPrizeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Sara's loyalty points and prizes: the program's screen from the store shell, and the exchange in the cart. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoyaltyTest : AppTestSupport() {

    /** A returning device holding the seed's cart, on which Sara is signed in, as the app keeps its user. */
    @Before
    fun signedInSara() {
        // The user is stored as JSON under "user" with id 7 and the token the points helper sends
        // as its bearer.
        prefs.edit().putBoolean("is_first_time_153", false).putBoolean("is_open_intro_images", true)
            .putString("user", Gson().toJson(User(id = 7, name = "Sara", token = "token-sara"))).commit()
        // Cart 1 is the seed's cart that cartPrize and the cart tests read.
        CartStorage(RuntimeEnvironment.getApplication()).setCartId(1)
    }

    /**
     * Launches the activity and returns the shell once the shell is the destination. Every call
     * starts a new launch.
     */
    private fun shell(): HostStoreFragment {
        val activity = launch()
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        return activity.currentFragment() as HostStoreFragment
    }

    /** The list's rows once laid out: the points row, then the prizes. */
    private fun rows(list: RecyclerView): List<Any> = (0 until list.adapter!!.itemCount).map {
        list.scrollToPosition(it)
        idleUntil { list.findViewHolderForAdapterPosition(it) != null }
        androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(list.findViewHolderForAdapterPosition(it)!!.itemView)!!
    }

    /**
     * The first row is the points row. Its title reads as the program's label, a colon and the
     * count.
     */
    private fun pointsRow(list: RecyclerView) = (rows(list)[0] as LoyaltyPointsBindingBase).tvPointsTitle.text.toString()

    /**
     * Every row after the points row is a prize cell, in the program's order.
     */
    private fun prizes(list: RecyclerView) = rows(list).drop(1).map { it as CellLoyaltyPrizeBinding }

    /**
     * Reads a label from the Arabic words of the seed's loyaltyProgram page, so the tests can
     * compare against it without literals.
     */
    private fun word(key: String) =
        server.state.getAsJsonObject("words").getAsJsonObject("ar").getAsJsonObject("pages").getAsJsonObject("loyaltyProgram").get(key).asString

    /** Sara's points as the stand-in counts them. */
    private fun sarasPoints(): Long {
        // Opens a plain HTTP connection to the loyalty-program path with the user's bearer token
        // and reads data.points from the JSON answer, outside the app's own client.
        val connection = java.net.URL(server.apiBaseUrl() + "loyalty-program").openConnection()
        connection.setRequestProperty("Authorization", "Bearer token-sara")
        val answer = Gson().fromJson(connection.getInputStream().reader().readText(), JsonObject::class.java)
        return answer.getAsJsonObject("data").get("points").asLong
    }

    private fun cartPrize() = server.state.getAsJsonObject("carts").getAsJsonObject("1").getAsJsonObject("prize")

    private lateinit var inner: NavHostFragment

    /** The program's screen, opened in the store shell, its list once filled. */
    private fun openProgram(): RecyclerView {
        // Waits for the inner host to show its first screen before navigating, then takes the
        // global action to the program screen.
        inner = shell().childFragmentManager.findFragmentById(R.id.nav_host_store) as NavHostFragment
        idleUntil { inner.childFragmentManager.primaryNavigationFragment != null }
        inner.navController.navigate(R.id.action_global_loyaltyProgramFragment)
        lateinit var screen: LoyaltyProgramFragment
        idleUntil {
            screen = inner.childFragmentManager.primaryNavigationFragment as? LoyaltyProgramFragment ?: return@idleUntil false
            (screen.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0
        }
        return screen.binding!!.recyclerView
    }

    @Test
    fun theProgramShowsSarasPointsAndPrizesARedeemLowersThePointsAndAPrizeAboveThemIsRefused() {
        val list = openProgram()
        // the delivered and processing orders earn 278 + 534 points at one a unit; the one awaiting payment none
        assertEquals("${word("loyalty_points")}: 812", pointsRow(list))
        // The three prizes are listed in seed order. The first costs 300 points.
        assertEquals(listOf("50 off your cart", "Free canvas shoes", "500 off your cart"), prizes(list).map { it.exchangeLabel.text.toString() })
        assertEquals("300 ${word("point")}", prizes(list)[0].pointsView.text.toString())

        prizes(list)[0].exchangeButton.performClick()
        // Redeeming the first prize costs 300 points, and 812 − 300 = 512. Cart 1 then holds prize
        // 1.
        idleUntil { pointsRow(list) == "${word("loyalty_points")}: 512" }
        assertEquals(1L, cartPrize().get("id").asLong)

        prizes(list)[2].exchangeButton.performClick()
        // The third prize needs 2000 points, more than the 512 left, so a toast refuses it. The
        // points and the cart's prize stay as they were.
        idleUntil { ShadowToast.getTextOfLatestToast() == "You need 2000 points for this prize" }
        assertEquals(512L, sarasPoints())
        assertEquals(1L, cartPrize().get("id").asLong)
    }

    @Test
    fun aPrizesStoreLinkOpensItsScreenInTheApp() {
        // Gives the second prize a store product link before the program loads.
        server.state.getAsJsonObject("loyaltyProgram").getAsJsonArray("prizes")[1].asJsonObject
            .addProperty("prize_url", "https://muraduc.example/products/silk-dress")
        prizes(openProgram())[1].root.performClick()
        idleUntil { inner.navController.currentDestination?.id == R.id.productDetailsFragment }
        // The link opens the product details screen inside the app, with product 102 passed as a
        // parcelable argument.
        assertEquals(102L, inner.navController.currentBackStackEntry!!.arguments!!.getParcelable<com.elmerio.models.ProductDetails>("product")!!.id)
    }

    @Test
    fun theAccountTabsHeaderShowsSarasPointsAsTheProgramCountsThem() {
        val shell = shell()
        // Selecting the settings tab opens the account screen, whose first row is the header.
        shell.binding!!.bottomNavigation.selectedItemId = R.id.settingsFragment
        val host = shell.childFragmentManager.findFragmentById(R.id.nav_host_store) as NavHostFragment
        lateinit var list: RecyclerView
        idleUntil {
            list = (host.childFragmentManager.primaryNavigationFragment as? SettingsFragment)?.binding?.recyclerView ?: return@idleUntil false
            list.findViewHolderForAdapterPosition(0) != null
        }
        val header = (list.findViewHolderForAdapterPosition(0) as SettingsViewHolder).binding
        // The header shows the same 812 that the program counts.
        idleUntil { header.tvPoints.text.toString() == "812" }
        assertEquals(word("exchange_points"), header.loyaltyActionView.title.toString())
        // a tap on the header opens the program
        header.clickableView.performClick()
        idleUntil { host.navController.currentDestination?.id == R.id.loyaltyProgramFragment }
    }

    /** The cart, opened from the shell's tab, and the loyalty sheet that its exchange button opens. */
    private fun cartAndItsSheet(): Pair<CartFragment, LoyaltyProgramSheetFragmentNew> {
        val shell = shell()
        shell.binding!!.bottomNavigation.selectedItemId = R.id.cartFragment
        val host = shell.childFragmentManager.findFragmentById(R.id.nav_host_store) as NavHostFragment
        // Waits until the cart screen has loaded its cart model, so its add-ons are bound before
        // the button is pressed.
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? CartFragment)?.cartModel != null }
        val cart = host.childFragmentManager.primaryNavigationFragment as CartFragment
        // the exchange button takes one tap a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        cart.binding!!.cartAddons.binding.btnExchangePoints.performClick()
        lateinit var sheet: LoyaltyProgramSheetFragmentNew
        idleUntil {
            // The sheet is added to the cart's parent fragment manager under this tag. The wait
            // also needs its list to have items.
            sheet = cart.parentFragmentManager.findFragmentByTag("LoyaltyProgramBottomSheetFragment") as? LoyaltyProgramSheetFragmentNew
                ?: return@idleUntil false
            (sheet.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0
        }
        return cart to sheet
    }

    @Test
    fun aPrizesStoreLinkInTheCartsSheetOpensItsScreenAndClosesTheSheet() {
        server.state.getAsJsonObject("loyaltyProgram").getAsJsonArray("prizes")[1].asJsonObject
            .addProperty("prize_url", "https://muraduc.example/products/silk-dress")
        val (cart, sheet) = cartAndItsSheet()
        prizes(sheet.binding!!.recyclerView)[1].root.performClick()
        // Both have to happen: navigation to product details from the cart's controller, and
        // removal of the sheet.
        idleUntil { cart.findNavController().currentDestination?.id == R.id.productDetailsFragment && !sheet.isAdded }
    }

    @Test
    fun theCartExchangesPointsForAPrizeThroughTheSheetAndCancellingGivesThemBack() {
        val (cart, sheet) = cartAndItsSheet()
        val total = cart.binding!!.cartAddons.binding
        assertEquals(View.VISIBLE, total.layoutLoyaltyPoints.visibility)
        // The total starts at 448.00 SAR. Redeeming the first prize takes 50 off, to 398.00.
        assertEquals("448.00 SAR", total.tvCartTotal.text.toString())
        prizes(sheet.binding!!.recyclerView)[0].exchangeButton.performClick()
        idleUntil { !sheet.isAdded && total.tvCartTotal.text.toString() == "398.00 SAR" }
        assertEquals(View.VISIBLE, total.tvExchangeMessage.visibility)
        // The message is built from the words of the program page, with the 300 points redeemed.
        assertEquals("${word("you_have_redeemed")} 300 ${word("point")} ${word("for")} ${word("discount")}", total.tvExchangeMessage.text.toString())
        assertEquals(512L, sarasPoints())

        // Another second passes so the same button accepts a second tap, which cancels the
        // exchange.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        total.btnExchangePoints.performClick()
        // Cancelling restores 448.00, hides the message, removes the prize from cart 1 and returns
        // the points to 812.
        idleUntil { total.tvCartTotal.text.toString() == "448.00 SAR" }
        assertEquals(View.GONE, total.tvExchangeMessage.visibility)
        assertFalse(server.state.getAsJsonObject("carts").getAsJsonObject("1").has("prize"))
        assertEquals(812L, sarasPoints())
    }
}
