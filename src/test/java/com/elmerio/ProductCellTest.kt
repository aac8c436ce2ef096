package com.elmerio

import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.core.config.AppTheme
import app.product.ProductCellView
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
        val products = server.state.getAsJsonArray("products")
        // 102 is sold out and can be asked for; 103 is sold out and can't
        products[1].asJsonObject.addProperty("isAvailable", false)
        products[1].asJsonObject.add("features", JsonParser.parseString("""{"availabilityNotify": {"options": ["email"]}}"""))
        products[2].asJsonObject.addProperty("isAvailable", false)
        // English, as chosen on an earlier run; the store load brings its words
        LanguageShared(RuntimeEnvironment.getApplication()).setLanguage(SchemaModel.Supported(isoCode = "en"))
        val activity = launch()
        idleUntil { activity.destination() == R.id.introFragment }
        val viewModel = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory)
            .get(HomePageViewModel::class.java)
        val actions = mutableListOf<FragmentAction>()
        viewModel.action.observe(activity) { actions += it }
        idleUntil { actions.any { it is HomePageItemsAction } }
        val sections = actions.filterIsInstance<HomePageItemsAction>().single().items!!
        val (onSale, askable) = sections[4].settings.products
        val notAskable = sections[5].settings.products.first()
        fun cell(product: Product) = ProductCellView(activity).apply { setData(product) }

        val sale = cell(onSale)
        assertEquals("99.00 SAR", sale.tvPrice.text.toString())
        assertEquals(ContextCompat.getColor(activity, R.color.red), sale.tvPrice.currentTextColor)
        assertEquals(View.VISIBLE, sale.tvPreviousPrice.visibility)
        assertEquals("120.00 SAR", sale.tvPreviousPrice.text.toString())
        assertTrue(sale.tvPreviousPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals("Sale", sale.tvPromotionTitle!!.text.toString())
        assertEquals(View.VISIBLE, sale.btnAddToCart!!.visibility)
        assertEquals(View.GONE, sale.tvSoldOut!!.visibility)
        val added = mutableListOf<Pair<Long, String>>()
        sale.argOnAddToCartClick = { id, type -> added += id to type }
        sale.btnAddToCart!!.performClick()
        assertEquals(listOf(101L to "product"), added)

        val soldOut = cell(askable)
        assertEquals("250.00 SAR", soldOut.tvPrice.text.toString())
        assertEquals(AppTheme.primaryColor, soldOut.tvPrice.currentTextColor)
        assertEquals(View.GONE, soldOut.tvPreviousPrice.visibility)
        assertEquals(View.INVISIBLE, soldOut.btnAddToCart!!.visibility)
        assertEquals(View.VISIBLE, soldOut.tvSoldOut!!.visibility)
        assertEquals("Out of stock", soldOut.tvSoldOut!!.text.toString())
        val asked = mutableListOf<Pair<Long, Product.AvailabilityNotify>>()
        soldOut.argOnNotifyMeClick = { id, notify -> asked += id to notify }
        assertEquals(View.VISIBLE, soldOut.tvNotifyMe!!.visibility)
        soldOut.tvNotifyMe!!.performClick()
        assertEquals(listOf(102L to askable.features!!.availabilityNotify!!), asked)

        // without a way to be told, the button is greyed, keeps the cart's label and does nothing
        val cannotAsk = cell(notAskable)
        assertEquals(View.VISIBLE, cannotAsk.tvNotifyMe!!.visibility)
        assertEquals(ContextCompat.getColor(activity, R.color.dimmed_text), cannotAsk.tvNotifyMe!!.currentTextColor)
        assertEquals(cannotAsk.btnAddToCart!!.text.toString(), cannotAsk.tvNotifyMe!!.text.toString())
        assertEquals(false, cannotAsk.tvNotifyMe!!.hasOnClickListeners())
    }
}
