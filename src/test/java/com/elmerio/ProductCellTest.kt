/*
 * Checks two kinds of product cell against data the app loads from the test server at launch. The
 * first test edits the server's product JSON before launch so one product is sold out with an
 * email notify option and another is sold out without one. It then reads the home page view
 * model's items action, binds fresh ProductCellView instances with setData, and checks price
 * colours, strike-through, visibility and click callbacks. The second test sets a fully detailed
 * cell style. It then scrolls the live home list until a ProductCellView2 showing "99.00 SAR" is
 * laid out, and checks its title, image dots and image slider.
 */
package com.elmerio

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import app.core.config.AppTheme
import app.product.ProductCellView
import app.product.ProductCellView2
import com.elmerio.features.hostStoreFragment.HostStoreFragment
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.features.store.homePage.HomePageViewModel
import app.prefs2.LanguageShared
import com.elmerio.models.appArchitecture.SchemaModel
import com.elmerio.models.Product
import com.elmerio.muraduc.R
import com.google.gson.JsonParser
import homeactions.HomePageItemsAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import viewmodel.FragmentAction

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProductCellTest : AppTestSupport() {

    @Test
    fun aCellShowsTheSaleOverTheStruckPriceAndASoldOutProductOffersNotifyMeOnlyWhenItCanBeAskedFor() {
        // The server state is edited before launch() so that the app's first load already sees
        // these products.
        val products = server.state.getAsJsonArray("products")
        // 102 is sold out and can be asked for; 103 is sold out and can't
        products[1].asJsonObject.addProperty("isAvailable", false)
        products[1].asJsonObject.add("features", JsonParser.parseString("""{"availabilityNotify": {"options": ["email"]}}"""))
        products[2].asJsonObject.addProperty("isAvailable", false)
        // English, as chosen on an earlier run; the store load brings its words
        LanguageShared(RuntimeEnvironment.getApplication()).setLanguage(SchemaModel.Supported(isoCode = "en"))
        val activity = launch()
        // This test does not set the first-run flags that other tests write, so it waits on the
        // intro screen rather than the store shell.
        idleUntil { activity.destination() == R.id.introFragment }
        // Taking the view model from the activity's store and default factory gives the instance
        // scoped to the activity, so the actions it posts can be observed here.
        val viewModel = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory)
            .get(HomePageViewModel::class.java)
        val actions = mutableListOf<FragmentAction>()
        // Every action is collected. single() on the next lines fails if no HomePageItemsAction
        // arrived or more than one did, and items!! fails on null.
        viewModel.action.observe(activity) { actions += it }
        idleUntil { actions.any { it is HomePageItemsAction } }
        val sections = actions.filterIsInstance<HomePageItemsAction>().single().items!!
        // Destructuring takes the first two products of the section at index 4, and the clicks
        // below expect their ids to be 101 and 102. The first product of section 5 is the one
        // without a notify option.
        val (onSale, askable) = sections[4].settings.products
        val notAskable = sections[5].settings.products.first()
        // Each cell is built on its own and bound with setData. It is never attached to a window,
        // so taps are driven with performClick.
        fun cell(product: Product) = ProductCellView(activity).apply { setData(product) }

        val sale = cell(onSale)
        assertEquals("99.00 SAR", sale.tvPrice.text.toString())
        assertEquals(ContextCompat.getColor(activity, R.color.red), sale.tvPrice.currentTextColor)
        assertEquals(View.VISIBLE, sale.tvPreviousPrice.visibility)
        assertEquals("120.00 SAR", sale.tvPreviousPrice.text.toString())
        // Masking paintFlags with the strike-through bit checks that flag alone, whatever other
        // paint flags are set.
        assertTrue(sale.tvPreviousPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals("Sale", sale.tvPromotionTitle!!.text.toString())
        assertEquals(View.VISIBLE, sale.btnAddToCart!!.visibility)
        assertEquals(View.GONE, sale.tvSoldOut!!.visibility)
        val added = mutableListOf<Pair<Long, String>>()
        // The list must equal exactly one pair, so a second callback or a different id or type
        // fails the test.
        sale.argOnAddToCartClick = { id, type -> added += id to type }
        sale.btnAddToCart!!.performClick()
        assertEquals(listOf(101L to "product"), added)

        val soldOut = cell(askable)
        assertEquals("250.00 SAR", soldOut.tvPrice.text.toString())
        // Unlike the red sale price, the price of a product without a sale is expected in
        // AppTheme.primaryColor.
        assertEquals(AppTheme.primaryColor, soldOut.tvPrice.currentTextColor)
        assertEquals(View.GONE, soldOut.tvPreviousPrice.visibility)
        assertEquals(View.INVISIBLE, soldOut.btnAddToCart!!.visibility)
        assertEquals(View.VISIBLE, soldOut.tvSoldOut!!.visibility)
        assertEquals("Out of stock", soldOut.tvSoldOut!!.text.toString())
        val asked = mutableListOf<Pair<Long, Product.AvailabilityNotify>>()
        soldOut.argOnNotifyMeClick = { id, notify -> asked += id to notify }
        assertEquals(View.VISIBLE, soldOut.tvNotifyMe!!.visibility)
        soldOut.tvNotifyMe!!.performClick()
        // The callback must hand over the product's own availabilityNotify value together with id
        // 102.
        assertEquals(listOf(102L to askable.features!!.availabilityNotify!!), asked)

        // without a way to be told, the button is greyed, keeps the cart's label and does nothing
        val cannotAsk = cell(notAskable)
        assertEquals(View.VISIBLE, cannotAsk.tvNotifyMe!!.visibility)
        assertEquals(ContextCompat.getColor(activity, R.color.dimmed_text), cannotAsk.tvNotifyMe!!.currentTextColor)
        assertEquals(cannotAsk.btnAddToCart!!.text.toString(), cannotAsk.tvNotifyMe!!.text.toString())
        // The check is for no click listener at all, not only a disabled view.
        assertEquals(false, cannotAsk.tvNotifyMe!!.hasOnClickListeners())
    }

    @Test
    fun aFullyDetailedCellShowsTheProductWithItsImagesSlider() {
        // commit() writes both first-run flags synchronously, so launch() goes straight to the
        // store shell instead of the intro.
        prefs.edit().putBoolean("is_first_time_153", false).putBoolean("is_open_intro_images", true).commit()
        // the store's look, as the store load brings it
        server.state.getAsJsonObject("appData").add("componentsStyle", JsonParser.parseString("""{"productCellStyle": {"buttonType": "ButtonFullyDetailed"}}"""))
        val activity = launch()
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        val shell = activity.currentFragment() as HostStoreFragment
        // Walks the view tree depth-first and collects every ProductCellView2, looking inside each
        // ViewGroup's children.
        fun cells(view: View): List<ProductCellView2> = when (view) {
            is ProductCellView2 -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { cells(view.getChildAt(it)) }
            else -> emptyList()
        }
        // position++ % 3 + 4 cycles through the list positions 5, 6, 4, 5, and so on, starting
        // from 4. Each pass of the wait scrolls to the next product section until the wanted cell
        // is laid out.
        var position = 4
        lateinit var cell: ProductCellView2
        idleUntil {
            // The wait returns false until the home page is the primary navigation fragment of the
            // nested store nav host.
            val home = shell.childFragmentManager.findFragmentById(R.id.nav_host_store)!!.childFragmentManager.primaryNavigationFragment as? HomePageFragment
                ?: return@idleUntil false
            // the products' sections, one after the other, until the first product's cell shows
            home.binding!!.recyclerView.scrollToPosition(position++ % 3 + 4)
            // The cell is matched by its price text, which the first test shows is product 101's
            // sale price.
            cell = cells(home.binding!!.recyclerView).firstOrNull { it.findViewById<TextView>(R.id.tv_price).text.toString() == "99.00 SAR" }
                ?: return@idleUntil false
            true
        }
        assertEquals("Linen dress", cell.findViewById<TextView>(R.id.tv_main_title).text.toString())
        assertEquals("99.00 SAR", cell.findViewById<TextView>(R.id.tv_price).text.toString())
        val slider = cell.findViewById<RecyclerView>(R.id.rv_images_product)
        // its three images, one dot each
        assertEquals(3, cell.findViewById<ViewGroup>(R.id.pager_indicator).childCount)
        // The slider is only checked for at least one laid-out child once its adapter has run.
        idleUntil { slider.childCount > 0 }
    }
}
