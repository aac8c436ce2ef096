package com.elmerio

import android.os.Looper
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import app.binding.DebugFlags
import app.core.config.AppTheme
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.muraduc.R
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.StoreServer
import java.time.Duration
import java.util.Locale

/** Starts the store stand-in for each test, points the app at it, and launches the app as a user does. */
abstract class AppTestSupport {

    lateinit var server: StoreServer
    private var controller: ActivityController<MainActivity>? = null

    val prefs get() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @Before
    fun startStandIn() {
        Locale.setDefault(Locale.ENGLISH)
        server = StoreServer.start(0)
        AppTheme.apiBaseUrl = server.apiBaseUrl()
        AppTheme.previewApiUrl = server.apiBaseUrl()
        AppTheme.appId = server.state.get("appId").asString
        DebugFlags.IS_PREVIEW = false
        // a new device: no store's look from an earlier test (the store load keeps the last one when it gives none)
        AppTheme.productCellStyle = ComponentsStyle.ProductCellStyle()
        AppTheme.productDetailsStyle = ComponentsStyle.ProductDetails()
    }

    @After
    fun stopStandIn() {
        controller?.close()
        server.close()
    }

    fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()

    /** Runs the main looper, its clock going on with real time, until [condition] holds, letting the network threads work meanwhile. */
    fun idleUntil(timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    fun MainActivity.destination(): Int? = Navigation.findNavController(this, R.id.nav_host_activity).currentDestination?.id

    fun MainActivity.currentFragment() =
        supportFragmentManager.findFragmentById(R.id.nav_host_activity)!!.childFragmentManager.primaryNavigationFragment

    /** Every list under [view], itself first. */
    fun lists(view: android.view.View): List<androidx.recyclerview.widget.RecyclerView> =
        (if (view is androidx.recyclerview.widget.RecyclerView) listOf(view) else emptyList()) +
            ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { lists(group.getChildAt(it)) } }.orEmpty())

    /** Taps the home page's cell of the product [id], among the store's screens in [host], and waits for its screen to show its details. */
    fun openProductFromHomePage(host: androidx.fragment.app.Fragment, id: Long): com.elmerio.features.store.productDetails.ProductDetailsFragment {
        lateinit var list: androidx.recyclerview.widget.RecyclerView
        idleUntil {
            val home = host.childFragmentManager.primaryNavigationFragment as? com.elmerio.features.store.homePage.HomePageFragment ?: return@idleUntil false
            list = lists(home.binding!!.root).firstOrNull { (it.adapter as? ui.ProductRowAdapter)?.items?.any { p -> p.id == id } == true } ?: return@idleUntil false
            list.childCount > 0
        }
        val index = (list.adapter as ui.ProductRowAdapter).items.indexOfFirst { it.id == id }
        list.scrollToPosition(index)
        idleUntil { list.findViewHolderForAdapterPosition(index) != null }
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        lateinit var details: com.elmerio.features.store.productDetails.ProductDetailsFragment
        idleUntil {
            details = host.childFragmentManager.primaryNavigationFragment as? com.elmerio.features.store.productDetails.ProductDetailsFragment ?: return@idleUntil false
            details.adapter.product.name != null && details.binding?.rvProductDetails?.findViewHolderForAdapterPosition(0) != null &&
                details.binding?.progressBar?.visibility != android.view.View.VISIBLE
        }
        return details
    }
}
