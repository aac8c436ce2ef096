package com.elmerio

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elmerio.muraduc.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): launches the app's MainActivity under Robolectric against the store
 * stand-in, waits until the splash has left, prints the screen's views and saves it as
 * target/screens/start.png. Its name keeps it out of the plain test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher : AppTestSupport() {

    @Test
    fun start() {
        println("store stand-in: ${server.apiBaseUrl()}")
        val activity = launch()
        idleUntil { activity.destination() != R.id.splashFragment }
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
