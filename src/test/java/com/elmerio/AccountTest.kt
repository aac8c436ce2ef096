/*
 * Robolectric tests of the account tab, driven through a real MainActivity against the server
 * object from AppTestSupport, whose JSON state and per-URL hit counts the tests both read and
 * edit. Each test starts on a device that is past its first run and holds the store's Arabic
 * words. Some tests also sign in the customer with id 7. The tab is then opened through the
 * shell's bottom navigation, and each test waits until every row is laid out before finding rows
 * by index and text. The checks cover guest and signed-in rows, language and currency switches,
 * store pages with comments, and the profile form.
 */
package com.elmerio

import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.about.AboutListView
import app.prefs2.CartStorage
import app.prefs2.CurrencyStorage
import app.prefs2.LanguageShared
import app.prefs2.LanguageWordsProvider
import app.prefs2.UserShared
import app.settings.CurrencySelector
import app.settings.GuestWelcomeView
import app.settings.LanguageSelector
import com.elmerio.features.hostStoreFragment.HostStoreFragment
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.profile.ProfileFragment
import com.elmerio.features.store.profile.subControllers.SelectGenderSheetFragment
import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.models.LanguageWords
import com.elmerio.models.User
import com.elmerio.muraduc.R
import com.google.gson.Gson
import databinding.SectionMainHeaderBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.util.Locale

/**
 * The very tall screen lets every row of the account list be laid out as a child at once, which
 * rows() and the fixed row indexes below depend on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h4200dp")
class AccountTest : AppTestSupport() {

    /** A returning device: the first run and the intro are behind it, and it holds the store's words. */
    @Before
    fun returningDevice() {
        // commit() rather than apply() writes the flags before launch() reads them.
        prefs.edit().putBoolean("is_first_time_153", false).putBoolean("is_open_intro_images", true).commit()
        // The words come from the "ar" entry of the server's "words" state, so every test starts
        // with Arabic texts.
        LanguageWordsProvider(RuntimeEnvironment.getApplication())
            .save(Gson().fromJson(server.state.getAsJsonObject("words").get("ar"), LanguageWords::class.java))
    }

    /**
     * A new UserShared is built on each access, so the test holds no instance between steps.
     */
    private val userShared get() = UserShared(RuntimeEnvironment.getApplication())

    /** Signs the seed customer Sara in, as the app keeps a sign-in. */
    private fun signedIn() {
        // Picks the user with id 7 from the server's "users" array; first() throws if no such user
        // is seeded.
        val user = server.state.getAsJsonArray("users").map { it.asJsonObject }.first { it.get("id").asLong == 7L }
        userShared.setUser(Gson().fromJson(user, User::class.java))
    }

    /**
     * Throws ClassCastException unless the shell is the current fragment, so call it only after
     * the destination check.
     */
    private fun MainActivity.shell() = currentFragment() as HostStoreFragment

    /** Starts the app and taps the account tab; the account tab once its store blocks came. */
    private fun openAccountTab(activity: MainActivity = launch()): SettingsFragment {
        // The settings tab is selected only once the menu has its four items; before that there is
        // no item to select.
        idleUntil { activity.destination() == R.id.hostStoreFragment && activity.shell().binding?.bottomNavigation?.menu?.size() == 4 }
        activity.shell().binding!!.bottomNavigation.selectedItemId = R.id.settingsFragment
        // lateinit is set inside the wait, and the wait ends only once it has been assigned.
        lateinit var account: SettingsFragment
        idleUntil {
            // The tab lives in the shell's inner NavHostFragment, so the account screen is that
            // host's primary navigation fragment.
            val inner = activity.shell().childFragmentManager.findFragmentById(R.id.nav_host_store) as NavHostFragment
            (inner.childFragmentManager.primaryNavigationFragment as? SettingsFragment)?.also { account = it }
                ?.adapter?.aboutItems?.size == 4
        }
        // Waits until every adapter item is an attached child; otherwise rows() would miss rows
        // and the indexes would shift.
        idleUntil { account.binding!!.recyclerView.childCount == account.adapter.itemCount }
        return account
    }

    /**
     * Returns only the children laid out at the moment of the call, in display order.
     */
    private fun SettingsFragment.rows(): List<View> = binding!!.recyclerView.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    /**
     * ElmerioIcons is matched first, so its text never counts, whatever it inherits. Visibility is
     * checked on the TextView alone, so a visible TextView under a GONE parent still counts;
     * INVISIBLE and empty texts are left out.
     */
    private fun View.texts(): List<String> = when (this) {
        is com.elmerio.views.widgets.ElmerioIcons -> emptyList()
        is TextView -> if (visibility == View.VISIBLE && text.isNotEmpty()) listOf(text.toString()) else emptyList()
        is RecyclerView -> (0 until childCount).flatMap { getChildAt(it).texts() }
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Pre-order walk that puts the view itself first, then each child's subtree.
     */
    private fun View.tree(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).tree() } else emptyList()

    /**
     * reified lets filterIsInstance test for T at run time.
     */
    private inline fun <reified T : View> View.all(): List<T> = tree().filterIsInstance<T>()

    @Test
    fun aGuestSeesTheWelcomeTheStoresBlocksAndNoLogoutAndTheLoginRowOpensTheSignIn() {
        val activity = launch()
        val account = openAccountTab(activity)
        val rows = account.rows()
        val guest = rows[0] as GuestWelcomeView
        // For a guest, row 0 is the welcome, row 1 the account's own rows, row 2 contact, row 3
        // the store pages and row 4 the rating.
        assertEquals(listOf("أهلاً بك، زائرنا", "تسجيل الدخول"), guest.texts())
        // the account's own rows are a signed-in customer's only
        assertEquals(View.GONE, (rows[1] as AboutListView).getChildAt(0).visibility)
        assertEquals(listOf("Contact us", "hello@muraduc.example"), rows[2].texts())
        assertEquals(listOf("About the store", "About us", "Returns"), rows[3].texts())
        assertTrue(rows[4].texts().contains("قيّم التطبيق"))
        assertTrue(rows.none { it.texts().contains("تسجيل الخروج") })
        assertEquals(1, server.hits[stubs.StoreServer.API + "store-about"])
        // opened again, the tab shows the blocks that it keeps; a pull asks the store again
        activity.shell().binding!!.bottomNavigation.selectedItemId = R.id.homePageFragment
        val again = openAccountTab(activity)
        assertEquals(1, server.hits[stubs.StoreServer.API + "store-about"])
        // Calling the refresh listener directly acts like a pull, and that is what raises the
        // count to 2.
        settings.SettingsListener(again).onRefresh()
        idleUntil { server.hits[stubs.StoreServer.API + "store-about"] == 2 }

        again.rows()[0].performClick()
        idleUntil { activity.destination() == R.id.hostLoginSheetFragment }
        // the sign-in opened from the store is left by going back, to the tab that opened it
        activity.onBackPressedDispatcher.onBackPressed()
        // Both conditions are needed: the shell must be back, and its inner host must show the
        // account tab again.
        idleUntil { activity.destination() == R.id.hostStoreFragment && activity.storeScreen() is SettingsFragment }
    }

    @Test
    fun aSignedInCustomerSeesTheirNameTheirRowsAndLogout() {
        signedIn()
        val activity = launch()
        val account = openAccountTab(activity)
        // The cast fails if row 0 is not yet bound; openAccountTab has already waited for every
        // row.
        val header = (account.binding!!.recyclerView.findViewHolderForAdapterPosition(0) as app.settings.SettingsViewHolder).binding
        idleUntil { header.tvUserName.text.toString() == "Sara Haddad" }
        // the rating row too, as the store's settings take ratings
        assertEquals(listOf("الملف الشخصي", "الطلبات", "قائمة الأمنيات", "التقييمات", "الإشعارات"), account.rows()[1].all<TextView>().filter { it.id == R.id.tv_name }.map { it.text.toString() })
        // For a signed-in customer the logout row is at index 7, after the header and the extra
        // rows.
        val logout = account.rows()[7]
        assertEquals(listOf("تسجيل الخروج"), logout.texts())

        logout.performClick()
        // Checked right after the click with no wait, so the sign-out must clear the stored user
        // synchronously.
        assertNull(userShared.getUser())
        idleUntil { activity.destination() == R.id.hostStoreFragment }
    }

    /**
     * Picks the spinner entry whose view shows name, then selects it; first() throws if no entry
     * matches.
     */
    private fun choose(selector: View, name: String) {
        val spinner = selector.all<Spinner>().single()
        // getView with a null convertView builds a fresh view for each entry, so entries that are
        // not shown can still be read.
        val position = (0 until spinner.adapter.count).first { spinner.adapter.getView(it, null, spinner).texts().contains(name) }
        spinner.setSelection(position)
    }

    @Test
    fun switchingLanguageReloadsTheAppInItsWordsAndDirection() {
        signedIn()
        val activity = launch()
        var account = openAccountTab(activity)
        choose(account.rows().single { it is LanguageSelector }, "English")
        // A language change sends the app back to the splash, so the tab has to be opened again
        // before the rows are checked.
        idleUntil { activity.destination() == R.id.splashFragment }
        account = openAccountTab(activity)
        val context = RuntimeEnvironment.getApplication()
        assertEquals("en", LanguageShared(context).getLanguage().isoCode)
        assertEquals("Skip", LanguageWordsProvider(context).getWords().mobileApp.strings["skip"])
        assertEquals("en", Locale.getDefault().language)
        assertEquals(View.LAYOUT_DIRECTION_LTR, activity.resources.configuration.layoutDirection)
        // Row 7 now shows the English logout label, so the rows were rebuilt from the new words.
        assertEquals(listOf("Sign out"), account.rows()[7].texts())
        // the store's tabs come in the chosen language, each with its icon
        val tabs = activity.shell().binding!!.bottomNavigation.menu
        // The tab titles come from the chosen words, in the order home, categories, cart, account.
        assertEquals(listOf("Home", "Categories", "Cart", "My account"), (0 until tabs.size()).map { tabs.getItem(it).title.toString() })
        assertTrue((0 until tabs.size()).all { tabs.getItem(it).icon != null })
        // still signed in
        assertEquals("token-sara", userShared.getToken())

        choose(account.rows().single { it is LanguageSelector }, "العربية")
        idleUntil { activity.destination() == R.id.splashFragment }
        openAccountTab(activity)
        assertEquals("ar", Locale.getDefault().language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, activity.resources.configuration.layoutDirection)

        // started again on a device in English, the app keeps the chosen language's direction
        RuntimeEnvironment.setQualifiers("+en")
        Locale.setDefault(Locale.ENGLISH)
        // The device's qualifiers and default locale are set to English, yet a fresh launch is
        // RTL, so the saved language wins over the device's.
        assertEquals(View.LAYOUT_DIRECTION_RTL, launch().resources.configuration.layoutDirection)
    }

    @Test
    fun switchingCurrencySavesItAndTheStoresPricesComeInIt() {
        val activity = launch()
        val account = openAccountTab(activity)
        choose(account.rows().single { it is CurrencySelector }, "US dollar")
        // A currency change restarts through the splash too; the second wait is for the shell to
        // come back.
        idleUntil { activity.destination() == R.id.splashFragment }
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        assertEquals("USD", CurrencyStorage(RuntimeEnvironment.getApplication()).getCurrencyCode())
        // the home page's products, priced by the store in the chosen currency (99 SAR on sale), with its symbol
        idleUntil { activity.window.decorView.all<TextView>().any { it.text.contains("24.75 $") } }
        // and the cart: its lines and its total of 448 SAR
        CartStorage(RuntimeEnvironment.getApplication()).setCartId(1)
        activity.shell().binding!!.bottomNavigation.selectedItemId = R.id.cartFragment
        // The total must match exactly, with the currency code, while the line at 610 only has to
        // contain the symbol amount. The figures fit one rate of 0.25: 99 → 24.75, 448 → 112.00,
        // 250 → 62.50.
        idleUntil { activity.window.decorView.all<TextView>().any { it.text.toString() == "112.00 USD" } }
        assertTrue(activity.window.decorView.all<TextView>().any { it.text.contains("62.50 $") })
    }

    @Test
    fun aStorePageFromTheAccountTabShowsItsContentAndTakesAComment() {
        signedIn()
        val activity = launch()
        val account = openAccountTab(activity)
        // The label itself has no listener, so the loop climbs to the first ancestor that has one;
        // if none does, the cast to View fails at the root.
        var row: View = account.rows()[3].all<TextView>().single { it.text.toString() == "About us" }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        lateinit var page: com.elmerio.features.store.pageInfo.PageInfoFragment
        idleUntil {
            val inner = activity.shell().childFragmentManager.findFragmentById(R.id.nav_host_store) as NavHostFragment
            (inner.childFragmentManager.primaryNavigationFragment as? com.elmerio.features.store.pageInfo.PageInfoFragment)?.also { page = it } != null
        }
        val binding = page.binding!!
        // A single row in the page's list, the existing comment.
        idleUntil { binding.recyclerView.childCount == 1 }
        // the page's own title, not the account tab's
        idleUntil { activity.shell().binding!!.titleView.text.toString() == "About us" }
        // The page's content reaches the web view as HTML data with a base URL, so the check reads
        // the shadow's last loadDataWithBaseURL call.
        assertTrue(org.robolectric.Shadows.shadowOf(binding.webView).lastLoadDataWithBaseURL.data.contains("A small shop of linen clothes"))
        assertEquals(listOf("Lovely shop."), binding.recyclerView.texts().filter { it == "Lovely shop." })

        binding.safeHtml.binding.editText.setText("Kind staff.")
        // Tapping statusIcon sends the text typed into editText as a comment on page "1".
        binding.safeHtml.binding.statusIcon.performClick()
        idleUntil { server.state.getAsJsonObject("pageComments").getAsJsonArray("1").size() == 2 }
        val kept = server.state.getAsJsonObject("pageComments").getAsJsonArray("1").map { it.asJsonObject }
        // The server's list puts the newest comment first.
        assertEquals(listOf("Kind staff.", "Lovely shop."), kept.map { it.get("content").asString })
        assertEquals("Sara", kept[0].getAsJsonObject("customer").get("name").asString)
        // the page's own list shows it too
        idleUntil { binding.recyclerView.texts().filter { it.endsWith(".") } == listOf("Kind staff.", "Lovely shop.") }
    }

    @Test
    fun aGuestsStorePageOffersTheSignInLinkWhichOpensTheSignIn() {
        val activity = launch()
        var row: View = openAccountTab(activity).rows()[3].all<TextView>().single { it.text.toString() == "About us" }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        lateinit var page: com.elmerio.features.store.pageInfo.PageInfoFragment
        // The wait ends only when the page is the store screen and its binding exists.
        idleUntil { (activity.storeScreen() as? com.elmerio.features.store.pageInfo.PageInfoFragment)?.also { page = it }?.binding != null }
        // For a guest, tvName inside safeHtml is the visible sign-in link.
        val link = page.binding!!.safeHtml.binding.tvName
        assertEquals(View.VISIBLE, link.visibility)
        assertEquals("تسجيل الدخول", link.text.toString())
        link.performClick()
        idleUntil { activity.destination() == R.id.hostLoginSheetFragment }
    }

    /**
     * The screen shown inside the shell's inner navigation host, or null while none is primary.
     */
    private fun MainActivity.storeScreen() =
        (shell().childFragmentManager.findFragmentById(R.id.nav_host_store) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** The account tab's profile row opens the profile, filled from the stand-in. */
    private fun openProfile(activity: MainActivity): ProfileFragment {
        // The profile row is found by its Arabic label among row 1's texts; single() throws if the
        // label is missing or appears twice.
        var row: View = openAccountTab(activity).rows()[1].all<TextView>().single { it.text.toString() == "الملف الشخصي" }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        lateinit var profile: ProfileFragment
        // The form is ready when the field named emailInput shows the stored first name.
        idleUntil { (activity.storeScreen() as? ProfileFragment)?.also { profile = it }?.binding?.emailInput?.text?.toString() == "Sara" }
        return profile
    }

    /**
     * Reads the server's state on each call, so it reflects writes made after the test began.
     */
    private fun storedUser() = server.state.getAsJsonArray("users").map { it.asJsonObject }.first { it.get("id").asLong == 7L }

    @Test
    fun theProfileFromTheAccountTabSavesTheCustomersNamesAndGender() {
        signedIn()
        val activity = launch()
        val profile = openProfile(activity)
        val form = profile.binding!!
        // These fields are expected to show last name, email, phone and gender, in that order.
        assertEquals(listOf("Haddad", "sara@example.com", "501234567", "ذكر"),
            listOf(form.nameInput, form.passwordInput, form.phoneInput, form.noteLabel).map { it.text.toString() })

        form.emailInput.setText("Sarah")
        form.nameInput.setText("Hadad")
        form.noteLabel.performClick()
        lateinit var sheet: SelectGenderSheetFragment
        // The gender sheet is found by its tag in the profile's child fragment manager.
        idleUntil { (profile.childFragmentManager.findFragmentByTag("SelectGenderBottomSheetFragment") as? SelectGenderSheetFragment)?.also { sheet = it }?.binding != null }
        sheet.binding!!.firstOption.performClick()
        // Checked right away: the sheet's choice updates the label without a wait.
        assertEquals("أنثى", form.noteLabel.text.toString())
        form.btnSave.performClick()
        // the stand-in writes the full name last
        idleUntil { storedUser().get("name").asString == "Sarah Hadad" }
        // The server keeps the gender as the string "female".
        assertEquals(listOf("Sarah", "Hadad", "female"), listOf("firstName", "lastName", "gender").map { storedUser().get(it).asString })
        // the store's answer is kept as the signed-in user
        idleUntil { userShared.getUser()?.name == "Sarah Hadad" }
        assertEquals(User.GenderType.female, userShared.getUser()!!.gender)
        // Saving the profile keeps the token of the earlier sign-in.
        assertEquals("token-sara", userShared.getToken())
    }

    @Test
    fun theGenderSheetOpenWhenTheActivityIsRecreatedClosesAndTheProfileShowsTheSavedGender() {
        signedIn()
        // A controller is built instead of launch() so the activity can be recreated; finally
        // closes it even when a check fails.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val profile = openProfile(controller.get())
            profile.binding!!.noteLabel.performClick()
            idleUntil { profile.childFragmentManager.findFragmentByTag("SelectGenderBottomSheetFragment") != null }
            val activity = controller.recreate().get()
            lateinit var back: ProfileFragment
            idleUntil { (activity.storeScreen() as? ProfileFragment)?.also { back = it }?.binding?.emailInput?.text?.toString() == "Sara" }
            // After recreation the sheet must be gone and the label must show the saved gender,
            // not the choice made before.
            idleUntil { back.childFragmentManager.findFragmentByTag("SelectGenderBottomSheetFragment") == null }
            assertEquals("ذكر", back.binding!!.noteLabel.text.toString())
            // a tap opens it again, and its choice reaches the screen
            back.binding!!.noteLabel.performClick()
            lateinit var sheet: SelectGenderSheetFragment
            idleUntil { (back.childFragmentManager.findFragmentByTag("SelectGenderBottomSheetFragment") as? SelectGenderSheetFragment)?.also { sheet = it }?.binding != null }
            sheet.binding!!.firstOption.performClick()
            assertEquals("أنثى", back.binding!!.noteLabel.text.toString())
        } finally {
            controller.close()
        }
    }

    @Test
    fun theProfileShowsTheCustomersNumberAsStored() {
        // The number is changed in the server's state before sign-in, with a leading 0 that the
        // default "501234567" lacks.
        storedUser().getAsJsonObject("phone").addProperty("number", "0501234567")
        signedIn()
        val form = openProfile(launch()).binding!!
        assertEquals("0501234567", form.phoneInput.text.toString())
    }

    @Test
    fun anEmptyFirstNameIsRefusedWithTheStoresMessageAndNothingIsSaved() {
        signedIn()
        val activity = launch()
        val form = openProfile(activity).binding!!
        form.emailInput.setText("")
        form.nameInput.setText("Hadad")
        form.btnSave.performClick()
        // An empty first name is refused with the message that shows in the toast.
        idleUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "Enter your first name" }
        // Neither the server's record nor the signed-in user changes.
        assertEquals(listOf("Sara", "Haddad"), listOf("firstName", "lastName").map { storedUser().get(it).asString })
        assertEquals("Sara", userShared.getUser()!!.firstName)
    }
}
