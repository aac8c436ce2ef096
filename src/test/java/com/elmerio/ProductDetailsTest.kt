package com.elmerio

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PagerBinding
import app.product.ProductCellView2
import app.product.ProductImageHandler
import com.elmerio.models.ProductDetails
import com.elmerio.features.hostStoreFragment.HostStoreFragment
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.features.store.productDetails.subControllers.imageSliderZoom.ImageSliderZoomActivity
import com.elmerio.muraduc.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ui.ProductRowAdapter

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h4200dp")
class ProductDetailsTest : AppTestSupport() {

    @Before
    fun returningDevice() {
        prefs.edit().putBoolean("is_first_time_153", false).putBoolean("is_open_intro_images", true).commit()
    }

    private fun lists(view: View): List<RecyclerView> =
        (if (view is RecyclerView) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { lists(group.getChildAt(it)) } }.orEmpty())

    @Test
    fun aProductImageOpensTheZoomGalleryAtThatImage() {
        val activity = launch()
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        val shell = activity.currentFragment() as HostStoreFragment
        lateinit var row: ProductRowAdapter
        idleUntil {
            val home = shell.childFragmentManager.findFragmentById(R.id.nav_host_store)!!.childFragmentManager.primaryNavigationFragment as? HomePageFragment
                ?: return@idleUntil false
            row = lists(home.binding!!.root).mapNotNull { it.adapter as? ProductRowAdapter }.firstOrNull { adapter -> adapter.items.any { it.id == 101L } }
                ?: return@idleUntil false
            true
        }
        // the linen dress's cell, its second image tapped (the cells that show their images tap this way)
        val dress = row.items.first { it.id == 101L }
        val cell = ProductCellView2(activity, false).apply { setData(dress) }
        ProductImageHandler(cell, dress).invoke(1, "", ProductDetails.ImageType.Image)

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ImageSliderZoomActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf("p101.png", "p101b.png", "p101c.png"), intent.getStringArrayListExtra("images")!!.map { it.substringAfterLast('/') })
        assertEquals(1, intent.getIntExtra("start_position", -1))

        val gallery = Robolectric.buildActivity(ImageSliderZoomActivity::class.java, intent).setup().get()
        val list = (gallery.binding as PagerBinding).imageList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(1, (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        // its pages show the images, not their addresses
        assertEquals(true, list.getChildAt(0) is android.widget.ImageView)
        // its close button leaves it
        (gallery.binding as PagerBinding).iconView.performClick()
        assertEquals(true, gallery.isFinishing)
    }
}
