package com.elmerio

import android.os.Looper
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import app.binding.DebugFlags
import app.core.config.AppTheme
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
        AppTheme.appId = server.state.get("appId").asString
        DebugFlags.IS_PREVIEW = false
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
}
