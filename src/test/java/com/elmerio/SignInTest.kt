/*
 * Covers sign-in and account flows against the test server: an email code, resending it, sign-out
 * when the server no longer knows a token, registering a new email, social sign-in through a web
 * page, the registration page's file chooser, the forced mobile-number sheet, logout and account
 * deletion. openForcedSignIn turns on the server's forced sign-in setting before launch, so the
 * app opens the sign-in host, and loginScreen returns whichever fragment is primary inside that
 * host. askCode must run while the login form is shown; it selects the email tab, types the
 * address, asks for the code and waits for the verification screen. sentCode, signedIn and
 * serverHasUser read server.state directly, so the tests compare what the app keeps in UserShared
 * with what the server holds.
 */
package com.elmerio

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebChromeClient
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.OtpVerifyBindingBase
import app.prefs2.LanguageWordsProvider
import app.prefs2.UserShared
import com.elmerio.features.authentication.hostLogin.HostLoginFragment
import activity.Logout
import activity.ShowDeleteAccountSheet
import com.elmerio.features.authentication.login.LoginFragment
import com.elmerio.features.authentication.loginBySocial.LoginBySocialFragment
import com.elmerio.features.authentication.registerNewUser.RegisterNewUserFragment
import com.elmerio.features.authentication.registrationWebView.RegistrationWebViewFragment
import com.elmerio.features.hostStoreFragment.HostStoreFragment
import com.elmerio.features.hostStoreFragment.forceUpdateMobileNumber.ForceUpdateMobileNumberSheetFragment
import com.elmerio.features.store.profile.subControllers.DeleteAccountSheetFragment
import webbridge.WebAppInterface
import com.elmerio.features.authentication.verification.VerificationFragment
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.models.LanguageWords
import com.elmerio.models.User
import com.google.gson.Gson
import com.elmerio.muraduc.R
import com.google.gson.JsonPrimitive
import databinding.FragmentLoginBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInTest : AppTestSupport() {

    /** A returning device: the first run and the intro are behind it. */
    @Before
    fun returningDevice() {
        prefs.edit().putBoolean("is_first_time_153", false).putBoolean("is_open_intro_images", true).commit()
    }

    /**
     * Builds a fresh UserShared over the application on every read.
     */
    private val userShared get() = UserShared(RuntimeEnvironment.getApplication())

    /** The screen shown in the sign-in host, once the host is open. */
    private fun MainActivity.loginScreen(): Fragment? = (currentFragment() as? HostLoginFragment)
        ?.childFragmentManager?.findFragmentById(R.id.nav_host_login)?.childFragmentManager?.primaryNavigationFragment

    /** Starts a store whose sign-in is forced: the splash opens the sign-in. */
    private fun openForcedSignIn(): MainActivity {
        // The setting is changed before launch so the started app finds sign-in forced.
        server.state.getAsJsonObject("setting").getAsJsonObject("auth").addProperty("forced", true)
        val activity = launch()
        // The wait needs the login fragment and its binding, since the tests use its views right
        // away.
        idleUntil { activity.loginScreen() is LoginFragment && (activity.loginScreen() as LoginFragment).binding != null }
        return activity
    }

    /** Types [address] on the email tab and asks for the code; the verification opens. */
    private fun askCode(activity: MainActivity, address: String): OtpVerifyBindingBase {
        val login = (activity.loginScreen() as LoginFragment).binding as FragmentLoginBinding
        // Tab index 1 shows the email field, as the test below checks.
        login.tabs.getTabAt(1)!!.select()
        login.emailView.setText(address)
        login.actionButton.performClick()
        // Waits for the verification screen, which replaces the login form in the host.
        idleUntil { (activity.loginScreen() as? VerificationFragment)?.binding != null }
        return (activity.loginScreen() as VerificationFragment).binding!!
    }

    /**
     * Returns the code the server stored for the address; it throws when the server holds no code
     * for it.
     */
    private fun sentCode(address: String) = server.state.getAsJsonObject("codes").get(address).asString

    @Test
    fun aCustomerSignsInWithTheCodeTheStoreSentAndAWrongOrShortCodeIsRefused() {
        val activity = openForcedSignIn()
        val login = (activity.loginScreen() as LoginFragment).binding as FragmentLoginBinding
        // The tab titles live in each tab's custom TextView rather than in the tab's own text.
        assertEquals(listOf("الجوال", "البريد الإلكتروني"), (0 until login.tabs.tabCount).map { login.tabs.getTabAt(it)!!.customView.let { v -> (v as android.widget.TextView).text.toString() } })

        // forced: going back leaves the sign-in open
        activity.onBackPressedDispatcher.onBackPressed()
        // An always-true condition, so the wait ends at its first check.
        idleUntil { true }
        // The destination is still the sign-in host because forced sign-in keeps it open on back.
        assertEquals(R.id.hostLoginSheetFragment, activity.destination())
        assertTrue(activity.loginScreen() is LoginFragment)

        // an empty email is refused by the store, and no code is sent
        login.tabs.getTabAt(1)!!.select()
        assertEquals(View.VISIBLE, login.emailView.visibility)
        assertEquals(View.GONE, login.phoneView.visibility)
        login.actionButton.performClick()
        // An empty email keeps the form on screen and shows the store's message.
        idleUntil { ShadowToast.getTextOfLatestToast() == "Enter your email" }
        assertTrue(activity.loginScreen() is LoginFragment)

        // under the locale the app applies once Arabic is chosen
        java.util.Locale.setDefault(java.util.Locale("ar"))
        val verification = askCode(activity, "sara@example.com")
        assertEquals("The code was sent to sara@example.com", ShadowToast.getTextOfLatestToast())

        // three digits don't make a code; a wrong code is refused with the store's message
        verification.pinView.setText("12")
        // A partial code leaves the confirm button disabled.
        assertFalse(verification.confirmBtn.isEnabled)
        // Picks a four-digit code that must differ from the sent one: 1111 when the sent code is
        // 0000, otherwise 0000.
        val wrong = if (sentCode("sara@example.com") == "0000") "1111" else "0000"
        verification.pinView.setText(wrong)
        // Four digits enable the button whether or not they are right.
        assertTrue(verification.confirmBtn.isEnabled)
        verification.confirmBtn.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "The code is wrong" }
        // A refused code stores no user.
        assertNull(userShared.getUser())

        verification.pinView.setText(sentCode("sara@example.com"))
        verification.confirmBtn.performClick()
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        // The seed's customer 7 is signed in with its token saved.
        assertEquals(7L, userShared.getUser()!!.id)
        assertEquals("token-sara", userShared.getToken())
    }

    @Test
    fun resendWaitsForTheTimerThenSendsANewCodeAndStartsTheTimerAgain() {
        val activity = openForcedSignIn()
        val verification = askCode(activity, "sara@example.com")
        // The resend button starts disabled, with a countdown in its label.
        assertFalse(verification.resendBtn.isEnabled)
        assertEquals("إعادة الإرسال بعد 59", verification.resendBtn.text.toString())

        // Advancing the main looper by 60 seconds lets the countdown run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertTrue(verification.resendBtn.isEnabled)
        // The stored code is overwritten with a marker, so a fresh send shows up as a change.
        server.state.getAsJsonObject("codes").add("sara@example.com", JsonPrimitive("used"))
        verification.resendBtn.performClick()
        // A new code together with the button disabled again shows the send went out and the timer
        // restarted.
        idleUntil { sentCode("sara@example.com") != "used" && !verification.resendBtn.isEnabled }
        // Two hits on send-code: the first request and the resend.
        assertEquals(2, server.hits[stubs.StoreServer.API + "auth/send-code"])
        // back from the code goes back to the form, to change the address
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { activity.loginScreen() is LoginFragment }
    }

    @Test
    fun aTokenTheStoreNoLongerKnowsSignsTheUserOut() {
        // The words are saved as an earlier run would have saved them, before the app starts.
        savedWords()
        // This token is not among the server's users.
        userShared.setUser(User(id = 9, name = "Gone", token = "token-unknown"))
        val activity = launch()
        // The toast is the same sign-out message the logout test sees, and the stored user is
        // cleared.
        idleUntil { ShadowToast.getTextOfLatestToast() == "تم تسجيل الخروج" }
        assertNull(userShared.getUser())
        idleUntil { activity.destination() == R.id.hostStoreFragment }
    }

    /** A returning device holds the store's words from an earlier run. */
    private fun savedWords() = LanguageWordsProvider(RuntimeEnvironment.getApplication())
        .save(Gson().fromJson(server.state.getAsJsonObject("words").get("ar"), LanguageWords::class.java))

    /** Signs the seed customer [id] in as the app keeps a sign-in, and saves the store's words as an earlier run did. */
    private fun signedIn(id: Long) {
        savedWords()
        // first() throws if the seed has no customer with the id.
        val user = server.state.getAsJsonArray("users").map { it.asJsonObject }.first { it.get("id").asLong == id }
        userShared.setUser(Gson().fromJson(user, User::class.java))
    }

    /**
     * Used to check that a customer is absent once the account is deleted.
     */
    private fun serverHasUser(id: Long) = server.state.getAsJsonArray("users").any { it.asJsonObject.get("id").asLong == id }

    @Test
    fun aNewEmailVerifiesRegistersAndIsSignedIn() {
        val activity = openForcedSignIn()
        // a number typed on the mobile tab before the email was chosen is not the one the form takes
        ((activity.loginScreen() as LoginFragment).binding as FragmentLoginBinding).phoneView.setText("5012")
        val verification = askCode(activity, "new@example.com")
        verification.pinView.setText(sentCode("new@example.com"))
        verification.confirmBtn.performClick()
        // An unknown email passes verification into the registration form rather than into the
        // store.
        idleUntil { (activity.loginScreen() as? RegisterNewUserFragment)?.binding != null }
        val form = (activity.loginScreen() as RegisterNewUserFragment).binding!!
        // The form hides its email field, and the server record is later found by the verified
        // address.
        assertEquals(View.GONE, form.emailView.visibility)
        form.firstNameInput.setText("Lina")
        form.lastNameInput.setText("Haddad")
        form.phoneNumberView.setText("551112222")
        form.confirmBtn.performClick()
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        val user = server.state.getAsJsonArray("users").map { it.asJsonObject }.first { it.get("email").asString == "new@example.com" }
        // The server joins the first and last names with a space into the record's name.
        assertEquals("Lina Haddad", user.get("name").asString)
        assertEquals("551112222", user.getAsJsonObject("phone").get("number").asString)
        // The saved token is the one the server issued for the new record.
        assertEquals(user.get("token").asString, userShared.getToken())
        // the names the account tab's header shows
        assertEquals(listOf("Lina", "Haddad"), userShared.getUser()!!.let { listOf(it.firstName, it.lastName) })
    }

    @Test
    fun aSocialProvidersPageSignsTheCustomerIn() {
        val activity = openForcedSignIn()
        val login = (activity.loginScreen() as LoginFragment).binding as FragmentLoginBinding
        // the providers' row is as high as its icons, so the terms under it stay on the screen
        assertTrue(login.container.height < 2 * login.thirdIcon.height)
        // only the store's provider (google) shows, with its image
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), listOf(login.firstIcon, login.secondIcon, login.thirdIcon).map { it.visibility })
        assertTrue(login.thirdIcon.drawable != null)
        login.thirdIcon.performClick()
        idleUntil { (activity.loginScreen() as? LoginBySocialFragment)?.binding != null }
        val page = shadowOf((activity.loginScreen() as LoginBySocialFragment).binding!!.login)
        // The web view loads the server's social-login route for the provider.
        assertEquals(server.apiBaseUrl() + "auth/social-login/google", page.lastLoadedUrl)

        // what the provider's page does: posts a new customer's email and name, and hands the sign-in to the app
        val client = okhttp3.OkHttpClient()
        val html = client.newCall(okhttp3.Request.Builder().url(page.lastLoadedUrl).build()).execute().body!!.string()
        assertTrue(html.contains("Android.postMessage"))
        val form = okhttp3.FormBody.Builder().add("email", "nour@example.com").add("name", "Nour Al Saleh").build()
        val answer = client.newCall(okhttp3.Request.Builder().url(page.lastLoadedUrl).post(form).build()).execute().body!!.string()
        (page.getJavascriptInterface("Android") as WebAppInterface).postMessage(Gson().fromJson(answer, com.google.gson.JsonObject::class.java).get("data").toString())
        // Passing the answer's data object to the page's Android interface signs the customer in
        // and leaves the sign-in host.
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        val user = server.state.getAsJsonArray("users").map { it.asJsonObject }.first { it.get("email").asString == "nour@example.com" }
        assertEquals(user.get("token").asString, userShared.getToken())
        // the account tab's header shows the provider's name
        val shell = activity.currentFragment() as HostStoreFragment
        // Waits for all four tabs before selecting the account tab.
        idleUntil { shell.binding?.bottomNavigation?.menu?.size() == 4 }
        shell.binding!!.bottomNavigation.selectedItemId = R.id.settingsFragment
        // Row 0 of the settings list is the header that shows the user's name.
        idleUntil {
            val account = (shell.childFragmentManager.findFragmentById(R.id.nav_host_store) as androidx.navigation.fragment.NavHostFragment).childFragmentManager.primaryNavigationFragment
            ((account as? com.elmerio.features.store.settings.SettingsFragment)?.binding?.recyclerView?.findViewHolderForAdapterPosition(0) as? app.settings.SettingsViewHolder)
                ?.binding?.tvUserName?.text.toString() == "Nour Al Saleh"
        }
    }

    @Test
    fun theRegistrationPageGetsTheFileItsChooserPicked() {
        val activity = openForcedSignIn()
        // The registration web view is opened directly through the sign-in host's NavController.
        androidx.navigation.Navigation.findNavController(activity, R.id.nav_host_login).navigate(R.id.registrationWebViewFragment)
        idleUntil { (activity.loginScreen() as? RegistrationWebViewFragment)?.binding != null }
        val page = shadowOf((activity.loginScreen() as RegistrationWebViewFragment).binding!!.webView)
        val chosen = mutableListOf<Array<Uri>?>()
        // Minimal chooser parameters: a single file, images only, and an intent the client starts
        // for a result.
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        }
        // a cancelled chooser answers the page with no file, and the page can ask again
        for ((result, picked) in listOf(Activity.RESULT_CANCELED to null, Activity.RESULT_OK to Uri.parse("content://photos/1"))) {
            // onShowFileChooser returns true, taking the callback, and each pass opens the chooser
            // again.
            assertTrue(page.webChromeClient!!.onShowFileChooser(null, { chosen.add(it) }, params))
            // Answers the started chooser intent with the pass's result code and data.
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, result, Intent().setData(picked))
            // Idling lets the result reach the callback before the next pass.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The cancelled pass yields null and the picked pass an array holding the content URI.
        assertEquals(listOf(null, listOf("content://photos/1")), chosen.map { it?.map(Uri::toString) })
    }

    @Test
    fun aCustomerWithoutAUsableMobileNumberSavesOneWithItsCode() {
        // The seed's customer 8 lacks a usable mobile number.
        signedIn(8)
        val activity = launch()
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        val shell = activity.currentFragment() as HostStoreFragment
        // The sheet is shown in the shell's child fragment manager under its class name as tag.
        idleUntil { (shell.childFragmentManager.findFragmentByTag("ForceUpdateMobileNumberSheetFragment") as? ForceUpdateMobileNumberSheetFragment)?.binding != null }
        val sheet = shell.childFragmentManager.findFragmentByTag("ForceUpdateMobileNumberSheetFragment") as ForceUpdateMobileNumberSheetFragment
        // The sheet cannot be cancelled, so the number cannot be skipped.
        assertFalse(sheet.isCancelable)
        val binding = sheet.binding!!
        // The code field stays hidden until a number has been submitted.
        assertEquals(View.GONE, binding.pinView.visibility)
        binding.phoneNumberView.setText("509876543")
        binding.btnOk.performClick()
        // The first OK sends a code to the number and reveals the code field.
        idleUntil { binding.pinView.visibility == View.VISIBLE }
        binding.pinView.setText(sentCode("509876543"))
        // The second OK submits the code and closes the sheet.
        binding.btnOk.performClick()
        idleUntil { shell.childFragmentManager.findFragmentByTag("ForceUpdateMobileNumberSheetFragment") == null }
        val omar = server.state.getAsJsonArray("users").map { it.asJsonObject }.first { it.get("id").asLong == 8L }
        // The server stores the country code +966 next to the number.
        assertEquals(listOf("+966", "509876543"), listOf("code", "number").map { omar.getAsJsonObject("phone").get(it).asString })
        assertEquals("509876543", userShared.getUser()!!.phone!!.number)
    }

    @Test
    fun logoutClearsTheUserAndReturnsToTheSplash() {
        signedIn(7)
        // the words come with this run's splash, after the activity started
        prefs.edit().remove("language_words_model").commit()
        val activity = launch()
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        // Logout takes effect at once, so the user, the toast and the splash destination are
        // checked without a wait.
        activity.handleAction(Logout)
        assertNull(userShared.getUser())
        assertEquals("تم تسجيل الخروج", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.splashFragment, activity.destination())
        // The splash then moves on to the shell again.
        idleUntil { activity.destination() == R.id.hostStoreFragment }
    }

    @Test
    fun deletingTheAccountRemovesItOnTheStoreAndLogsOut() {
        signedIn(7)
        val activity = launch()
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        // Opens the delete sheet through the activity's action and waits for its binding.
        fun openSheet(): DeleteAccountSheetFragment {
            activity.handleAction(ShowDeleteAccountSheet)
            idleUntil { (activity.supportFragmentManager.findFragmentByTag("DeleteAccountSheetFragment") as? DeleteAccountSheetFragment)?.binding != null }
            return activity.supportFragmentManager.findFragmentByTag("DeleteAccountSheetFragment") as DeleteAccountSheetFragment
        }
        // cancel keeps the account
        openSheet().binding!!.tvCancel.performClick()
        // Cancel closes the sheet without deleting the account.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("DeleteAccountSheetFragment") == null }
        assertTrue(serverHasUser(7))

        openSheet().binding!!.btnOk.performClick()
        // OK deletes the account on the server and clears the stored user.
        idleUntil { userShared.getUser() == null }
        assertFalse(serverHasUser(7))
        idleUntil { activity.destination() == R.id.hostStoreFragment }
    }
}
