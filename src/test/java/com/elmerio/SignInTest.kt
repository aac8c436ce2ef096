package com.elmerio

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.OtpVerifyBindingBase
import app.prefs2.LanguageWordsProvider
import app.prefs2.UserShared
import com.elmerio.features.authentication.hostLogin.HostLoginFragment
import com.elmerio.features.authentication.login.LoginFragment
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

    private val userShared get() = UserShared(RuntimeEnvironment.getApplication())

    /** The screen shown in the sign-in host, once the host is open. */
    private fun MainActivity.loginScreen(): Fragment? = (currentFragment() as? HostLoginFragment)
        ?.childFragmentManager?.findFragmentById(R.id.nav_host_login)?.childFragmentManager?.primaryNavigationFragment

    /** Starts a store whose sign-in is forced: the splash opens the sign-in. */
    private fun openForcedSignIn(): MainActivity {
        server.state.getAsJsonObject("setting").getAsJsonObject("auth").addProperty("forced", true)
        val activity = launch()
        idleUntil { activity.loginScreen() is LoginFragment && (activity.loginScreen() as LoginFragment).binding != null }
        return activity
    }

    /** Types [address] on the email tab and asks for the code; the verification opens. */
    private fun askCode(activity: MainActivity, address: String): OtpVerifyBindingBase {
        val login = (activity.loginScreen() as LoginFragment).binding as FragmentLoginBinding
        login.tabs.getTabAt(1)!!.select()
        login.emailView.setText(address)
        login.actionButton.performClick()
        idleUntil { (activity.loginScreen() as? VerificationFragment)?.binding != null }
        return (activity.loginScreen() as VerificationFragment).binding!!
    }

    private fun sentCode(address: String) = server.state.getAsJsonObject("codes").get(address).asString

    @Test
    fun aCustomerSignsInWithTheCodeTheStoreSentAndAWrongOrShortCodeIsRefused() {
        val activity = openForcedSignIn()
        val login = (activity.loginScreen() as LoginFragment).binding as FragmentLoginBinding
        assertEquals(listOf("الجوال", "البريد الإلكتروني"), (0 until login.tabs.tabCount).map { login.tabs.getTabAt(it)!!.customView.let { v -> (v as android.widget.TextView).text.toString() } })

        // forced: going back leaves the sign-in open
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { true }
        assertEquals(R.id.hostLoginSheetFragment, activity.destination())
        assertTrue(activity.loginScreen() is LoginFragment)

        // an empty email is refused by the store, and no code is sent
        login.tabs.getTabAt(1)!!.select()
        assertEquals(View.VISIBLE, login.emailView.visibility)
        assertEquals(View.GONE, login.phoneView.visibility)
        login.actionButton.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "Enter your email" }
        assertTrue(activity.loginScreen() is LoginFragment)

        val verification = askCode(activity, "sara@example.com")
        assertEquals("The code was sent to sara@example.com", ShadowToast.getTextOfLatestToast())

        // three digits don't make a code; a wrong code is refused with the store's message
        verification.pinView.setText("12")
        assertFalse(verification.confirmBtn.isEnabled)
        val wrong = if (sentCode("sara@example.com") == "0000") "1111" else "0000"
        verification.pinView.setText(wrong)
        assertTrue(verification.confirmBtn.isEnabled)
        verification.confirmBtn.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "The code is wrong" }
        assertNull(userShared.getUser())

        verification.pinView.setText(sentCode("sara@example.com"))
        verification.confirmBtn.performClick()
        idleUntil { activity.destination() == R.id.hostStoreFragment }
        assertEquals(7L, userShared.getUser()!!.id)
        assertEquals("token-sara", userShared.getToken())
    }

    @Test
    fun resendWaitsForTheTimerThenSendsANewCodeAndStartsTheTimerAgain() {
        val activity = openForcedSignIn()
        val verification = askCode(activity, "sara@example.com")
        assertFalse(verification.resendBtn.isEnabled)
        assertEquals("إعادة الإرسال بعد 59", verification.resendBtn.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertTrue(verification.resendBtn.isEnabled)
        server.state.getAsJsonObject("codes").add("sara@example.com", JsonPrimitive("used"))
        verification.resendBtn.performClick()
        idleUntil { sentCode("sara@example.com") != "used" && !verification.resendBtn.isEnabled }
        assertEquals(2, server.hits[stubs.StoreServer.API + "auth/send-code"])
    }

    @Test
    fun aTokenTheStoreNoLongerKnowsSignsTheUserOut() {
        // a returning device holds the store's words from an earlier run
        LanguageWordsProvider(RuntimeEnvironment.getApplication())
            .save(Gson().fromJson(server.state.getAsJsonObject("words").get("ar"), LanguageWords::class.java))
        userShared.setUser(User(id = 9, name = "Gone", token = "token-unknown"))
        val activity = launch()
        idleUntil { ShadowToast.getTextOfLatestToast() == "تم تسجيل الخروج" }
        assertNull(userShared.getUser())
        idleUntil { activity.destination() == R.id.hostStoreFragment }
    }
}
