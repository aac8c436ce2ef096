package com.elmerio

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.prefs2.CartStorage
import com.elmerio.features.intro.IntroFragment
import com.elmerio.muraduc.R
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): launches the app's MainActivity under Robolectric against the store
 * stand-in on a tall screen, taps through the intro to the store shell, prints the screen's views and saves it as
 * target/screens/start.png. Its name keeps it out of the plain test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h4200dp")
class AppLauncher : AppTestSupport() {

    @Test
    fun start() {
        println("store stand-in: ${server.apiBaseUrl()}")
        // a device that holds the seed's cart
        CartStorage(RuntimeEnvironment.getApplication()).setCartId(1)
        val activity = launch()
        idleUntil { activity.destination() != R.id.splashFragment }
        // past the intro pages, as a user taps through them
        (activity.currentFragment() as? IntroFragment)?.binding?.btnSkip?.performClick()
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        val end = System.currentTimeMillis() + 1500
        idleUntil { System.currentTimeMillis() > end }
        val root = activity.window.decorView.rootView
        dump(root, "")
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screens/start.png")
        out.parentFile!!.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${out.absolutePath}")
    }

    private fun dump(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val text = (view as? TextView)?.let { " \"${it.text}\"" } ?: ""
        println(indent + view.javaClass.simpleName + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), "$indent  ")
    }
}
