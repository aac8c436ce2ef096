/*
 * Drives the product details screen as opened from the home page and checks what each of its rows
 * leads to. openFromHomePage writes the chosen details design into the server's appData, launches
 * the app, keeps the store shell in a field for screen(), and opens the product through a shared
 * helper. row() scrolls the details list to a position and waits for its view holder. newCart()
 * waits until the app's cart storage holds a non-zero cart id, then reads that cart from server
 * state. The tall configuration lets rows far down the list be laid out, and every test reads row
 * contents or started intents rather than screenshots.
 */
package com.elmerio

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PagerBinding
import app.product.ProductCellView2
import app.product.ProductImageHandler
import app.product.views.ProductImageViewHolder
import com.elmerio.features.store.productDetails.subControllers.Image3dBottomSheetFragment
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
import app.home.holders.NestedListHolder
import app.home.holders.SectionHeaderHolder
import app.home.holders.SimilarProductsHolder
import app.product.details.ProductDetailsViewHolder
import app.product.details.ProductDetailsViewHolder2
import app.store.productdetails.DescriptionViewHolder
import app.store.productdetails.ProductOptionsViewHolder
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.models.appArchitecture.ComponentsStyle
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment

/**
 * At 4200dp tall, rows up to index 7 can be laid out and found by adapter position without much
 * scrolling.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h4200dp")
class ProductDetailsTest : AppTestSupport() {

    @Before
    fun returningDevice() {
        // commit() writes synchronously, so every launch in this class starts at the store shell
        // rather than the intro.
        prefs.edit().putBoolean("is_first_time_153", false).putBoolean("is_open_intro_images", true).commit()
    }

    @Test
    fun aProductImageOpensTheZoomGalleryAtThatImage() {
        val activity = launch()
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        val shell = activity.currentFragment() as HostStoreFragment
        lateinit var row: ProductRowAdapter
        idleUntil {
            val home = shell.childFragmentManager.findFragmentById(R.id.nav_host_store)!!.childFragmentManager.primaryNavigationFragment as? HomePageFragment
                ?: return@idleUntil false
            // Searches every RecyclerView under the home page for a ProductRowAdapter whose items
            // include id 101. The wait stays false until such a row is bound.
            row = lists(home.binding!!.root).mapNotNull { it.adapter as? ProductRowAdapter }.firstOrNull { adapter -> adapter.items.any { it.id == 101L } }
                ?: return@idleUntil false
            true
        }
        // the linen dress's cell, its second image tapped (the cells that show their images tap this way)
        val dress = row.items.first { it.id == 101L }
        // A separate ProductCellView2 is bound with the dress (second argument false).
        // ProductImageHandler is then invoked with index 1, an empty string and the Image type,
        // which is how those cells report a tap on their second image.
        val cell = ProductCellView2(activity, false).apply { setData(dress) }
        ProductImageHandler(cell, dress).invoke(1, "", ProductDetails.ImageType.Image)

        // nextStartedActivity takes the next intent the shadow activity recorded, which here is
        // the gallery start.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ImageSliderZoomActivity::class.java.name, intent.component!!.className)
        // The base address is cut off with substringAfterLast('/'), so only the file names and
        // their order are compared.
        assertEquals(listOf("p101.png", "p101b.png", "p101c.png"), intent.getStringArrayListExtra("images")!!.map { it.substringAfterLast('/') })
        assertEquals(1, intent.getIntExtra("start_position", -1))

        val gallery = Robolectric.buildActivity(ImageSliderZoomActivity::class.java, intent).setup().get()
        val list = (gallery.binding as PagerBinding).imageList
        // The list is measured and laid out by hand at 1080x1920 so that the layout manager
        // positions the pages. Only then does findFirstVisibleItemPosition reflect start_position
        // 1.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(1, (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        // its pages show the images, not their addresses
        assertEquals(true, list.getChildAt(0) is android.widget.ImageView)
        // its close button leaves it
        (gallery.binding as PagerBinding).iconView.performClick()
        assertEquals(true, gallery.isFinishing)
    }

    private lateinit var shell: HostStoreFragment

    /**
     * Goes from the shell to the nav_host_store fragment and then to its primary navigation
     * fragment. shell must already have been set by openFromHomePage, or the lateinit access
     * throws.
     */
    private fun screen() = shell.childFragmentManager.findFragmentById(R.id.nav_host_store)!!.childFragmentManager.primaryNavigationFragment

    /** Taps the home page's cell of the product [id] and waits for its screen to show its details. */
    private fun openFromHomePage(id: Long, design: ComponentsStyle.ProductDetailsType = ComponentsStyle.ProductDetailsType.DefaultDesign): ProductDetailsFragment {
        // the store's design of a product's screen, as the store load gives it
        server.state.getAsJsonObject("appData").add("componentsStyle", com.google.gson.JsonParser.parseString("""{"productDetails": {"type": "${design.name}"}}"""))
        val activity = launch()
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        shell = activity.currentFragment() as HostStoreFragment
        // The shell is kept in the field so that screen() can find screens opened later from the
        // details screen.
        return openProductFromHomePage(shell.childFragmentManager.findFragmentById(R.id.nav_host_store)!!, id)
    }

    /** The device's new cart on the stand-in, once the app holds its id: the stand-in has answered, its line is in it. */
    private fun ProductDetailsFragment.newCart(): com.google.gson.JsonObject {
        val storage = app.prefs2.CartStorage(requireContext())
        // A cart id of 0 means the app holds no cart yet. Waiting for a non-zero id means the
        // create-cart call has been answered before the server's carts object is read under that
        // id.
        idleUntil { storage.getCartId().toLong() != 0L }
        return server.state.getAsJsonObject("carts").getAsJsonObject(storage.getCartId().toString())
    }

    /** The screen's row at [position], scrolled to. */
    private fun ProductDetailsFragment.row(position: Int): RecyclerView.ViewHolder? {
        val list = binding!!.rvProductDetails
        // Scrolling comes first because the RecyclerView only creates holders for laid-out
        // positions. The wait then guarantees a non-null holder at return time, although the
        // return type stays nullable.
        list.scrollToPosition(position)
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)
    }

    @Test
    fun aProductFromTheHomePageShowsItsDetailsAndItsImagesTagsAndSuggestionsLeadOn() {
        val details = openFromHomePage(101)
        // With the default design, row 0 is a ProductDetailsViewHolder2, and the product's title
        // is asserted on its discountView.
        val info = details.row(0) as ProductDetailsViewHolder2
        assertEquals("Linen dress", info.binding.discountView.text.toString())
        assertEquals(3, info.imageAdapter.items.size)
        assertEquals(View.VISIBLE, info.binding.subtitleView.visibility)
        assertEquals(View.VISIBLE, info.binding.brandLogoView.visibility)
        // its share button gives the product's link on the store's site
        info.binding.wishlistButton.performClick()
        // The started intent wraps the shared one under EXTRA_INTENT, and the link is read from
        // that inner intent's EXTRA_TEXT.
        val share = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals("https://muraduc.example/products/linen-dress", share.getStringExtra(android.content.Intent.EXTRA_TEXT))
        // its second image, tapped, opens the zoom gallery there
        info.imageAdapter.clickListener!!.invoke(1, "", ProductDetails.ImageType.Image)
        val gallery = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ImageSliderZoomActivity::class.java.name, gallery.component!!.className)
        assertEquals(1, gallery.getIntExtra("start_position", -1))
        // without options it goes in the cart at once (a new cart, as this device holds none)
        details.binding!!.btnAddToCart.performClick()
        // This device holds no cart, so the first line of the newly created cart must be product
        // 101.
        assertEquals(101L, details.newCart().getAsJsonArray("items")[0].asJsonObject.get("productId").asLong)

        val description = details.row(1) as DescriptionViewHolder
        assertEquals(View.VISIBLE, description.binding.webViewContainer.visibility)
        // Tags are cast to Tag and compared in order: Summer, then Linen.
        assertEquals(listOf("Summer", "Linen"), description.tagsAdapter.items.map { (it as com.elmerio.models.Tag).name })
        // its comments, its special offer's products, and the other products it suggests
        idleUntil { details.row(3) is SectionHeaderHolder && details.row(6) is NestedListHolder && details.row(7) is SimilarProductsHolder }
        assertEquals(listOf(101L, 102L), (details.row(6) as NestedListHolder).offersAdapter.items.map { it.id })
        val suggested = (details.row(7) as SimilarProductsHolder).productsAdapter.items.map { it.id }
        // Sorting before the comparison checks only which products are suggested, not their order.
        // Product 101 itself is absent from the list.
        assertEquals(listOf(102L, 103L, 104L, 105L, 106L, 107L, 108L, 109L), suggested.sorted())

        // a tag lists the products that carry it
        val tags = (details.row(1) as DescriptionViewHolder).binding.rvTags
        // Both tag views must be laid out before the first one (Summer) is tapped.
        idleUntil { tags.childCount == 2 }
        tags.getChildAt(0).performClick()
        // The wait passes once the navigated screen is a ProductsCategoryFragment whose list holds
        // exactly one product.
        idleUntil { (screen() as? ProductsCategoryFragment)?.binding?.rvProducts?.adapter?.itemCount == 1 }
        // pulling the list brings the tag's products again
        val swipe = (screen() as ProductsCategoryFragment).binding!!.swipeRefresh
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
            as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // hits is keyed by route pattern. A count of 2 means the first load plus the refresh.
        idleUntil { server.hits["/store/v1/tags/([^/]+)/products"] == 2 }
    }

    @Test
    fun theNewDesignShowsTheDescriptionAndCommentsInTabsWhereTheDefaultShowsThemInRows() {
        val details = openFromHomePage(101, ComponentsStyle.ProductDetailsType.NewDesign)
        // With NewDesign, row 0 is a ProductDetailsViewHolder, which has its own titleView and
        // btnShare.
        val info = details.row(0) as ProductDetailsViewHolder
        assertEquals("Linen dress", info.binding.titleView.text.toString())
        // share gives the product's link on the store's site
        info.binding.btnShare.performClick()
        val share = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals("https://muraduc.example/products/linen-dress", share.getStringExtra(android.content.Intent.EXTRA_TEXT))
        // Row 1 here is a ProductOptionsViewHolder, whose visible tab layout holds two tabs.
        val description = details.row(1) as ProductOptionsViewHolder
        assertEquals(2, description.binding.tabLayout.tabCount)
        assertEquals(View.VISIBLE, description.binding.tabLayout.visibility)
        // the comments tab shows the product's comments
        description.binding.tabLayout.getTabAt(1)!!.select()
        // Selecting tab 1 fills the holder's analytics adapter, which must reach two comments.
        idleUntil { description.analytics.itemCount == 2 }
        // no comments row of its own
        assertTrue(details.row(3) !is SectionHeaderHolder)
    }

    @Test
    fun aProductImagesThreeDSwitchOpensItsThreeDPageInASheet() {
        // The first image of product 101 becomes an Image3D with a 3D page address before launch,
        // so the slider shows a 3D switch for it.
        server.state.getAsJsonArray("products").first { it.asJsonObject.get("id").asLong == 101L }.asJsonObject.getAsJsonArray("images")[0].asJsonObject.apply {
            addProperty("type", "Image3D")
            addProperty("threeDImage_url", "https://muraduc.example/3d/linen-dress")
        }
        val details = openFromHomePage(101)
        val slides = (details.row(0) as ProductDetailsViewHolder2).binding.thumbnailList
        // The thumbnail list must lay out position 0 before its switch can be reached.
        idleUntil { slides.findViewHolderForAdapterPosition(0) != null }
        (slides.findViewHolderForAdapterPosition(0) as ProductImageViewHolder).binding.toggleSwitch.isChecked = true
        lateinit var sheet: Image3dBottomSheetFragment
        idleUntil {
            // The sheet is looked up on the activity's fragment manager by its class name tag. A
            // non-null binding means its view has been created.
            sheet = details.requireActivity().supportFragmentManager.findFragmentByTag(Image3dBottomSheetFragment::class.java.name) as? Image3dBottomSheetFragment ?: return@idleUntil false
            sheet.binding != null
        }
        // the page itself, not its address as text
        assertEquals("https://muraduc.example/3d/linen-dress", shadowOf(sheet.binding!!.webView).lastLoadedUrl)
    }

    @Test
    fun aProductWithoutOffersOrCommentsLeavesThoseRowsOut() {
        // a page of its comments cached an hour ago (its time kept as before), and another product's comments cached since
        prefs.edit().putString("product_comments_01031", """{"data": [{"id": 1, "content": "Old"}]}""")
            .putLong("product_comments_time", System.currentTimeMillis() - 3_600_000).commit()
        // An empty JsonObject is stored through SharedPrefsCache under the ProductComments key,
        // with the arguments as shown.
        app.storage.SharedPrefsCache(RuntimeEnvironment.getApplication()).put(com.google.gson.JsonObject(), app.storage.CacheKey.ProductComments, 0, 101, 1)
        val details = openFromHomePage(103)
        // Non-null comments mean the screen's comment load has finished, and the result must be an
        // empty list.
        idleUntil { details.adapter.product.comments != null }
        assertTrue(details.adapter.offerItems.isEmpty())
        // For product 103, neither row 3 nor row 6 may be a comment header or an offers list.
        assertEquals(listOf(false, false), listOf(details.row(3) is SectionHeaderHolder, details.row(6) is NestedListHolder))
        assertEquals(0, details.adapter.product.comments?.size)
        // in stock, it goes in the cart from its own screen (a new cart, as this device holds none)
        idleUntil { details.binding!!.containerAddToCart.visibility == View.VISIBLE }
        details.binding!!.btnAddToCart.performClick()
        assertEquals(103L, details.newCart().getAsJsonArray("items")[0].asJsonObject.get("productId").asLong)
    }

    @Test
    fun aProductImageAfterAVideoOpensTheZoomGalleryAtThatImage() {
        val images = server.state.getAsJsonArray("products").first { it.asJsonObject.get("id").asLong == 101L }.asJsonObject.getAsJsonArray("images")
        // Starting from images [a, b, c], add(images[2]) gives [a, b, c, c], set(2, images[1])
        // gives [a, b, b, c], and the next line turns index 1 into a video, giving [a, video, b,
        // c].
        images.add(images[2]); images.set(2, images[1])
        images.set(1, com.google.gson.JsonParser.parseString("""{"url": "{base}images/p102.png", "type": "Video"}"""))
        val info = openFromHomePage(101).row(0) as ProductDetailsViewHolder2
        // [photo 1, video, photo 2, photo 3]: photo 2 is the gallery's second image, also after the slider looped once
        for (position in listOf(2, 6)) {
            info.imageAdapter.clickListener!!.invoke(position, "", ProductDetails.ImageType.Image)
            val gallery = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(listOf("p101.png", "p101b.png", "p101c.png"), gallery.getStringArrayListExtra("images")!!.map { it.substringAfterLast('/') })
            assertEquals(1, gallery.getIntExtra("start_position", -1))
        }
    }
}
