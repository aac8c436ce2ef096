/*
 * Robolectric tests that drive the store UI from a launched activity to a product's option sheet,
 * pick values in it and then check the cart entries recorded in the server's JSON state. Each test
 * edits `server.state` before the screens read it, then launches and walks from the categories tab
 * to the "Summer" product grid. From there a cell's cart button, or the details screen, opens
 * `ProductOptionSheetFragment`. The private helpers lay out `RecyclerView`s by hand so their rows
 * exist, and find views by walking the tree. `shell` is set only by `openSummerProducts`, so every
 * helper that reads it must run after that call.
 */
package com.elmerio

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.prefs2.LanguageShared
import com.elmerio.features.hostStoreFragment.HostStoreFragment
import com.elmerio.models.appArchitecture.SchemaModel
import org.robolectric.RuntimeEnvironment
import com.elmerio.features.store.categories.subControllers.DefaultCategoriesFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.features.store.productOptions.subControllers.SelectOptionBottomSheetFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.muraduc.R
import com.elmerio.views.QuantityItemView
import com.elmerio.views.timeInputView.DateView
import app.productoptions.UploadImageAdapter
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import ui.ProductsGridAdapter

/** A product's options chosen in its sheet, opened from a product cell, and the product put in the cart with them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProductOptionsTest : AppTestSupport() {

    @Before
    fun returningDevice() {
        // Both flags are written with `commit`, which stores them synchronously, so they are in
        // place before any test calls `launch`.
        prefs.edit().putBoolean("is_first_time_153", false).putBoolean("is_open_intro_images", true).commit()
        // English, as chosen on an earlier run
        LanguageShared(RuntimeEnvironment.getApplication()).setLanguage(SchemaModel.Supported(isoCode = "en"))
    }

    /**
     * Set in `openSummerProducts`; `storeScreen` and the badge check throw
     * `UninitializedPropertyAccessException` if they run before it.
     */
    private lateinit var shell: HostStoreFragment

    /**
     * Returns the navigation host's current primary fragment inside the shell, or null while the
     * host or its fragment manager is not yet there, which is what the waits poll on.
     */
    private fun storeScreen(): Fragment? =
        shell.childFragmentManager.findFragmentById(R.id.nav_host_store)?.childFragmentManager?.primaryNavigationFragment

    /**
     * Under Robolectric a RecyclerView creates no row views until it is measured and laid out, so
     * this forces a pass before reading its children.
     */
    private fun RecyclerView.rows(): List<View> {
        // The width is exact at 1080 and the height is at most 6000, so only the rows that fit in
        // that height become children; rows beyond it are not returned.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        // Lays out at the measured height so every bound row gets a position before `getChildAt`
        // reads it.
        layout(0, 0, 1080, measuredHeight)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Matches on either `tv_name` or `tv_title`, because category and sub-category rows may use
     * different ids; `first` throws `NoSuchElementException` when no laid-out row has that text.
     */
    private fun RecyclerView.row(title: String): View = rows().first { row ->
        listOfNotNull(row.findViewById<TextView>(R.id.tv_name), row.findViewById<TextView>(R.id.tv_title)).any { it.text == title }
    }

    /** The "Summer" products (105 to 109), through the categories tab. */
    private fun openSummerProducts(): ProductsCategoryFragment {
        // Set before `launch` so the categories tab builds `DefaultCategoriesFragment`; with
        // another design the cast below yields null and the wait never ends.
        server.state.getAsJsonObject("appData").addProperty("categoriesDesign", "Default")
        val activity = launch()
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        shell = activity.currentFragment() as HostStoreFragment
        idleUntil { storeScreen() != null }
        // Switching the bottom navigation is what loads the categories screen into
        // `nav_host_store`.
        shell.binding!!.bottomNavigation.selectedItemId = R.id.categoriesFragment
        lateinit var list: RecyclerView
        idleUntil {
            // Returns false until the categories fragment, its binding and its adapter all exist,
            // and keeps polling until the adapter has at least one item.
            list = (storeScreen()?.childFragmentManager?.findFragmentById(R.id.categories_container) as? DefaultCategoriesFragment)
                ?.binding?.recyclerView ?: return@idleUntil false
            (list.adapter?.itemCount ?: 0) > 0
        }
        // Tapping the parent row expands it, so its nested `rv_sub_category` list gets filled.
        list.row("Dresses").performClick()
        idleUntil { true }
        // Lays out the nested list and taps its "Summer" row, which navigates the store host to
        // the products grid.
        list.row("Dresses").findViewById<RecyclerView>(R.id.rv_sub_category).row("Summer").performClick()
        lateinit var screen: ProductsCategoryFragment
        idleUntil {
            // The wait ends only when the grid's adapter has items, so callers can look products
            // up by id at once.
            screen = storeScreen() as? ProductsCategoryFragment ?: return@idleUntil false
            (screen.binding?.rvProducts?.adapter as? ProductsGridAdapter)?.items?.isNotEmpty() == true
        }
        return screen
    }

    /** Taps the cart button of the cell of [productId] and waits for the options sheet that it opens. */
    private fun ProductsCategoryFragment.addFromCell(productId: Long): ProductOptionSheetFragment {
        val grid = binding!!.rvProducts
        // `indexOfFirst` gives -1 for an id not in the grid; the view holder lookup then returns
        // null and the cast throws.
        val position = (grid.adapter as ProductsGridAdapter).items.indexOfFirst { it.id == productId }
        // Lays out the grid so the view holder at `position` exists; a cell below the 6000 px
        // bound would still give null.
        grid.rows()
        (grid.findViewHolderForAdapterPosition(position) as ProductsGridAdapter.ViewHolder).cell.btnAddToCart!!.performClick()
        lateinit var sheet: ProductOptionSheetFragment
        idleUntil {
            // The sheet is added to the products screen's own child fragment manager under this
            // tag, so it is looked up there.
            sheet = childFragmentManager.findFragmentByTag("ProductOptionSheetFragment") as? ProductOptionSheetFragment ?: return@idleUntil false
            sheet.binding != null
        }
        // Lays out the option rows once, so tests can find their views straight after this
        // returns.
        sheet.optionRows()
        return sheet
    }

    /**
     * Assumes the options view's first child is the RecyclerView of option rows.
     */
    private fun ProductOptionSheetFragment.optionRows(): List<View> = (binding!!.optionsView.getChildAt(0) as RecyclerView).rows()

    /**
     * Collects the view itself and then, depth first, every descendant that is an instance of
     * `type`, in tree order; the callers' `first` picks therefore depend on layout order.
     */
    private fun <T : View> View.all(type: Class<T>): List<T> =
        listOfNotNull(type.takeIf { it.isInstance(this) }?.cast(this)) +
            (if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all(type) } else emptyList())

    private fun ProductOptionSheetFragment.total(): String {
        // Data binding updates text lazily, so pending bindings are run first or the total would
        // still show the previous price.
        binding!!.cartTotalView.executePendingBindings()
        return binding!!.cartTotalView.tvTotal.text.toString()
    }

    /**
     * `single` throws if the sheet holds no quantity view or more than one.
     */
    private fun ProductOptionSheetFragment.quantity() = binding!!.optionsView.all(QuantityItemView::class.java).single()

    /** The device's cart on the stand-in (its first cart holding [productId]). */
    private fun lineOf(productId: Long): JsonObject? = server.state.getAsJsonObject("carts").entrySet()
        .flatMap { it.value.asJsonObject.getAsJsonArray("items") }.map { it.asJsonObject }
        .firstOrNull { it.get("productId").asLong == productId }

    /**
     * Prices come from the option labels in the test: 60 base + 10 for L + 5 for blue + 15 for
     * gift wrap = 90 per item. Two items give the 180 total, and the cart fetched from the server
     * reports the same 90 per unit.
     */
    @Test
    fun optionsChosenInTheSheetOfAProductCellGoInTheCartWithTheirPrice() {
        val screen = openSummerProducts()
        val sheet = screen.addFromCell(105)
        assertEquals("60.00 SAR", sheet.total())
        val view = sheet.binding!!.optionsView
        // the sizes in stock take a tap, the sold-out M does not
        assertEquals(listOf(true, false, true), view.all(RadioButton::class.java).filter { it.id in 2001..2003 }.map { it.isEnabled })
        // size L (+10), the blue colour (+5), gift wrap (+15), an engraving and two of them
        view.all(RadioButton::class.java).first { it.id == 2003 }.performClick()
        // The colour name is a label inside the tappable swatch, so the click goes to its parent.
        view.all(TextView::class.java).first { it.text == "Blue" }.let { (it.parent as View).performClick() }
        view.all(CheckBox::class.java).first { it.id == 2021 }.performClick()
        // Skips auto-complete fields and the quantity view's own field, leaving the engraving text
        // input.
        view.all(EditText::class.java).first { it !is android.widget.AutoCompleteTextView && it.parent !is QuantityItemView }.setText("Sara")
        // Child 2 of the quantity view is the increase control; the second test shows child 0 is
        // decrease.
        sheet.quantity().getChildAt(2).performClick()
        assertEquals("180.00 SAR", sheet.total())
        assertEquals("Add to cart", sheet.binding!!.cartTotalView.btnAddToCart.text.toString())
        sheet.binding!!.cartTotalView.btnAddToCart.performClick()

        idleUntil { lineOf(105) != null }
        val line = lineOf(105)!!
        assertEquals(2, line.get("quantity").asInt)
        val chosen = line.getAsJsonArray("options").associate { it.asJsonObject.get("id").asLong to it.asJsonObject.get("value").toString() }
        // `toString` keeps each value's JSON form: a radio option stores the chosen value id as a
        // number, a checkbox option stores an array of ids, and a text option stores a quoted
        // string.
        assertEquals(mapOf(1001L to "2003", 1002L to "2012", 1003L to "[2021]", 1004L to "\"Sara\""), chosen)
        // the stand-in's cart prices the line with its options
        val cart = server.state.getAsJsonObject("carts").entrySet().first { it.value.asJsonObject.getAsJsonArray("items").contains(line) }.key
        // Waits for the sheet to leave before reading, so the add flow has finished.
        idleUntil { sheet.isDetached || !sheet.isAdded }
        val answer = java.net.URL(server.apiBaseUrl() + "carts/$cart").readText()
        val data = com.google.gson.JsonParser.parseString(answer).asJsonObject.getAsJsonObject("data")
        // The server's price for the line is per unit, 180 / 2 = 90, with the options included.
        assertEquals(90.0, data.getAsJsonArray("items")[0].asJsonObject.getAsJsonObject("price").get("amount").asDouble, 0.001)
        // and the shell's cart badge counts them
        idleUntil { shell.binding!!.bottomNavigation.getBadge(R.id.cartFragment)?.number == 2 }
    }

    @Test
    fun aRequiredOptionLeftEmptyAddsNothingAndThePriceAndQuantityFollowTheRules() {
        val screen = openSummerProducts()
        val sheet = screen.addFromCell(105)
        val view = sheet.binding!!.optionsView
        // without a size, the stand-in's message shows and nothing goes in the cart
        sheet.binding!!.cartTotalView.btnAddToCart.performClick()
        // The add is refused before anything is stored, so `lineOf` stays null.
        idleUntil { ShadowToast.getTextOfLatestToast() == "Choose the Size" }
        assertEquals(null, lineOf(105))
        // a checked extra adds its price and an unchecked one takes it off again; the colour's price replaces the other's
        view.all(CheckBox::class.java).first { it.id == 2022 }.performClick()
        // Checkbox 2022 adds 3: 60 + 3 = 63; unchecking it brings the total back to 60.
        assertEquals("63.00 SAR", sheet.total())
        view.all(CheckBox::class.java).first { it.id == 2022 }.performClick()
        assertEquals("60.00 SAR", sheet.total())
        view.all(TextView::class.java).first { it.text == "Blue" }.let { (it.parent as View).performClick() }
        view.all(TextView::class.java).first { it.text == "Red" }.let { (it.parent as View).performClick() }
        // Picking Red after Blue leaves 60, so Blue's +5 is dropped and only one colour is priced.
        assertEquals("60.00 SAR", sheet.total())
        // the quantity goes from 1 up to the product's limit per customer (3), and not below 1
        val quantity = sheet.quantity()
        // Decreasing at 1 keeps it at 1.
        quantity.getChildAt(0).performClick()
        assertEquals(1, quantity.quantity)
        // Four increases from 1 stop at 3, and 3 × 60 = 180.
        repeat(4) { quantity.getChildAt(2).performClick() }
        assertEquals(3, quantity.quantity)
        assertEquals("180.00 SAR", sheet.total())
        sheet.dismiss()
        idleUntil { !sheet.isAdded }
        // a product that one customer may buy once shows no quantity
        server.state.getAsJsonArray("products").first { it.asJsonObject.get("id").asLong == 106L }.asJsonObject.addProperty("maxItemsPerUser", 1)
        val once = screen.addFromCell(106)
        val onceView = once.binding!!.optionsView
        // The quantity view may still be present in a hidden row, so its parent's visibility is
        // what is checked.
        assertFalse(onceView.all(QuantityItemView::class.java).any { (it.parent as View).visibility == View.VISIBLE })
        // its required day left empty, nothing goes in the cart either
        once.binding!!.cartTotalView.btnAddToCart.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "Choose the Delivery day" }
        assertEquals(null, lineOf(106))
        // a day from the date picker, and a photo picked for the image option, which goes to the stand-in
        onceView.all(DateView::class.java).single().performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months count from zero, so month 11 here is saved as the twelfth month in
            // the cart value below.
            updateDate(2026, 11, 24)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Tapping the first cell of the image option's list starts the system content picker.
        onceView.all(RecyclerView::class.java).first { it.adapter is UploadImageAdapter }.getChildAt(0).performClick()
        val activity = once.requireActivity()
        // `peek` reads the started intent without removing it, and the same intent is then used to
        // route the result back.
        val picker = shadowOf(activity).peekNextStartedActivityForResult()
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // 64 known bytes, 0 through 63, so the upload can be compared byte for byte.
        val photo = File(activity.cacheDir, "photo.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Waits until the server has recorded an upload and the option with id 1007 has entered
        // the sheet's selection; adding before that would leave out the image.
        idleUntil { server.state.has("optionImages") && once.binding!!.optionsView.selectedOptionsList.any { it.id == 1007L } }
        // The recorded size matches the 64 bytes written.
        assertEquals(64, server.state.getAsJsonArray("optionImages")[0].asJsonObject.get("size").asInt)
        once.binding!!.cartTotalView.btnAddToCart.performClick()
        idleUntil { lineOf(106) != null }
        // `asString` is used here instead of `toString`, so string values come back without
        // quotes.
        val chosen = lineOf(106)!!.getAsJsonArray("options").associate { it.asJsonObject.get("id").asLong to it.asJsonObject.get("value").asString }
        assertEquals("2026-12-24", chosen[1005L])
        // the picked photo's own bytes, kept and served at that address
        assertTrue(chosen[1007L]!!.endsWith("/uploads/option1007-1"))
        // The stored upload is Base64 text; decoding it gives back the exact bytes of the photo.
        assertEquals(ByteArray(64) { it.toByte() }.toList(), java.util.Base64.getDecoder().decode(server.state.getAsJsonObject("uploads").get("option1007-1").asString).toList())
    }

    @Test
    fun rowsBoundAgainWhenASizeShowsMoreOptionsKeepEachOptionsOwnInputAndLabel() {
        // a lining and a ribbon with more values than a row lists, and a note and a trim that size L shows
        fun values(first: Int) = (0..5).joinToString { """{"id": ${first + it}, "name": "V${first + it}"}""" }
        // A JSON fragment making an option visible only while option 1001 has value 2003, that is
        // size L.
        val shownWithL = """"hasCondition": "Conditional", "visibilityConditionOption": 1001, "visibilityConditionValue": 2003"""
        // Appended to product 105 in the server's state before launch, so the sheet loads all four
        // extra options.
        server.state.getAsJsonArray("products").first { it.asJsonObject.get("id").asLong == 105L }.asJsonObject.getAsJsonArray("options").addAll(
            com.google.gson.JsonParser.parseString("""[{"id": 1008, "name": "Lining", "type": "radio", "hasCondition": "Always", "values": [${values(3001)}]},
                {"id": 1009, "name": "Ribbon", "type": "checkbox", "hasCondition": "Always", "values": [${values(3011)}]},
                {"id": 1010, "name": "Note", "type": "text", "description": "Gift note", $shownWithL},
                {"id": 1011, "name": "Trim", "type": "radio", "values": [${values(3021)}], $shownWithL}]""").asJsonArray)
        val sheet = openSummerProducts().addFromCell(105)
        val view = sheet.binding!!.optionsView
        // Returns the selected-value label in the same row as the title, which is the label that
        // opens the values sheet.
        fun label(title: String) = (view.all(TextView::class.java).first { it.text == title }.parent as View).findViewById<TextView>(R.id.tv_select_option_name)
        fun field(hint: String) = view.all(EditText::class.java).first { it.hint == hint }
        /** Opens the values sheet from the row titled [title] and taps the value [id]. */
        fun pick(title: String, id: Int) {
            // Tapping the label opens `SelectOptionBottomSheetFragment` in the activity's fragment
            // manager, not in the option sheet's child manager.
            label(title).performClick()
            lateinit var values: SelectOptionBottomSheetFragment
            idleUntil {
                values = sheet.requireActivity().supportFragmentManager.findFragmentByTag("SelectOptionBottomSheetFragment")
                    as? SelectOptionBottomSheetFragment ?: return@idleUntil false
                values.binding != null
            }
            values.binding!!.root.all(View::class.java).first { it.id == id }.performClick()
            idleUntil { true }
            // Lays the rows out again so the newly chosen value's label is bound before it is
            // read.
            sheet.optionRows()
        }
        // Keeps the label's text before any value is picked, so Trim can later be checked to show
        // this default and not Lining's value.
        val select = label("Lining").text.toString()
        field("Name to engrave").setText("Sara")
        pick("Lining", 3001)
        // size L shows the note and the trim, and the rows are bound again
        view.all(RadioButton::class.java).first { it.id == 2003 }.performClick()
        // Showing two more rows rebinds the list, which can reuse views; the checks below confirm
        // that each option keeps its own label and text.
        sheet.optionRows()
        assertEquals(listOf("V3001", select), listOf(label("Lining").text.toString(), label("Trim").text.toString()))
        assertEquals("Sara", field("Name to engrave").text.toString())
        field("Gift note").setText("Hi")
        // The selection list holds each text field's own value, so the engraving and the note do
        // not swap after rebinding.
        assertEquals(mapOf(1004L to "Sara", 1010L to "Hi"), view.selectedOptionsList.filter { it.id in setOf(1004L, 1010L) }.associate { it.id to it.value })
        pick("Ribbon", 3011)
        assertEquals("V3011", label("Ribbon").text.toString())
    }

    @Test
    fun optionsChosenFromTheDetailsScreenGoInTheCartOnce() {
        // the store shows a product's options in a sheet of their own
        server.state.getAsJsonObject("appData").add("componentsStyle", com.google.gson.JsonParser.parseString("""{"productDetails": {"showInSeparateWindow": true}}"""))
        val screen = openSummerProducts()
        val grid = screen.binding!!.rvProducts
        val position = (grid.adapter as ProductsGridAdapter).items.indexOfFirst { it.id == 105L }
        grid.rows()
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        lateinit var details: com.elmerio.features.store.productDetails.ProductDetailsFragment
        idleUntil {
            details = storeScreen() as? com.elmerio.features.store.productDetails.ProductDetailsFragment ?: return@idleUntil false
            // Waits until the details screen's product has loaded its name, so the add button acts
            // on full data.
            details.adapter.product.name != null
        }
        details.binding!!.btnAddToCart.performClick()
        lateinit var sheet: ProductOptionSheetFragment
        idleUntil {
            // This sheet is added to the details fragment's child manager, not to the products
            // screen's.
            sheet = details.childFragmentManager.findFragmentByTag("ProductOptionSheetFragment") as? ProductOptionSheetFragment ?: return@idleUntil false
            sheet.binding != null
        }
        sheet.optionRows()
        sheet.binding!!.optionsView.all(RadioButton::class.java).first { it.id == 2003 }.performClick()
        // an engraving that the store now requires: the screen shows the store's refusal and stays
        val engraving = server.state.getAsJsonArray("products").first { it.asJsonObject.get("id").asLong == 105L }.asJsonObject
            .getAsJsonArray("options").first { it.asJsonObject.get("id").asLong == 1004L }.asJsonObject
        // Made required only after the sheet has opened, so the refusal comes from the server's
        // answer and not from the sheet's own check.
        engraving.addProperty("required", true)
        sheet.binding!!.cartTotalView.btnAddToCart.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "Choose the Engraving" }
        // After the refusal the details screen is still the primary fragment, so it did not
        // navigate away.
        assertEquals(details, storeScreen())
        assertEquals(null, lineOf(105))
        engraving.remove("required")
        // The second add uses the details screen's own button, not the sheet's.
        details.binding!!.btnAddToCart.performClick()
        // the screen adds the chosen size once, and the sheet does not open again
        idleUntil { lineOf(105) != null && !sheet.isAdded }
        idleUntil { true }
        // A quantity of 1 shows the size was added once, not once from the screen and once from
        // the sheet.
        assertEquals(1, lineOf(105)!!.get("quantity").asInt)
        assertEquals(null, details.childFragmentManager.findFragmentByTag("ProductOptionSheetFragment"))
    }
}
