/*
 * Hosts the app's navigation shell and acts on the FragmentAction values its view model emits,
 * turning them into permission requests, notification channels, alerts, navigation and fragment
 * results. Notification data is read from the launching intent at creation, from each new intent,
 * and from NotificationAlert events received over EventBus while the activity is started.
 * initSession fixes a per-install device id and reports it to Sentry. Some actions call
 * handleAction again: Logout posts an ErrorEvent, and a 401 ErrorResult posts Logout, so one error
 * can lead to a sign-out, a message and a move to the splash.
 */
package com.elmerio.features.mainActivity

import viewmodel.ErrorEvent
import viewmodel.ErrorResult
import viewmodel.FragmentAction
import activity.BaseActivity
import activity.CreateNotificationChannels
import activity.Logout
import activity.RequestNotificationPermission
import activity.ShowDeleteAccountSheet
import activity.ShowLoginSheet
import activity.UserLoggedIn
import alerts.AlertUtils
import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import com.elmerio.domain.responseHandler.ErrorType
import com.elmerio.features.store.profile.subControllers.DeleteAccountSheetFragment
import com.elmerio.models.LanguageWords
import com.elmerio.models.NotificationAlert
import com.elmerio.muraduc.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.NavHostBindingBase
import device.DeviceIdHolder
import io.sentry.Sentry
import io.sentry.protocol.User
import kotlinx.coroutines.launch
import messages.MessageSeverity
import notifications.readNotificationData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.prefs2.CartStorage
import app.prefs2.LanguageWordsProvider
import app.prefs2.UserShared
import words.word
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : BaseActivity<NavHostBindingBase>(){

    @Inject
    lateinit var userShared: UserShared

    @Inject
    lateinit var languageWordsProvider: LanguageWordsProvider

    /** The words the splash saved last: the activity is made before the splash loads them. */
    private val languageWords: LanguageWords get() = languageWordsProvider.getWords()

    private val viewModel by viewModels<MainViewModel>()

    /**
     * Below Android 13 notifications need no runtime permission, so the array is empty there.
     */
    private val notificationPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
        Manifest.permission.POST_NOTIFICATIONS
    ) else arrayOf<String>()

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->

        }

    override fun createBinding(): NavHostBindingBase =
        NavHostBindingBase.inflate(layoutInflater)

    companion object {
        const val DEFAULT_CODE: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.action.observe(this) { handleAction(it) }
        lifecycleScope.launch { readNotificationData(intent) }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets later reads of intent, such as the one in
        // handleNotification, see the newest launch data.
        setIntent(intent)
        lifecycleScope.launch { intent?.let { readNotificationData(it) } }
    }


    override fun onStart() {
        super.onStart()
        // Registration follows the started state, so NotificationAlert events posted while the
        // activity is stopped do not reach it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleNotification(notification: NotificationAlert) {
        // A notification without a URL clears the intent's data rather than leaving the previous
        // link in place.
        intent.data = notification.additionalData?.url?.let { Uri.parse(it) }
        readNotificationData(intent)
    }

    override fun initSession() {
        // The lock and the null check make the id load once per process even if this runs
        // concurrently; Sentry is set up only on that first pass.
        synchronized(DeviceIdHolder.lock) {
            if (DeviceIdHolder.deviceId == null) {
                val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
                DeviceIdHolder.deviceId = sharedPreferences.getString("unique_device_number", "") ?: ""
                // A missing key and a stored empty string both land here: on first launch a random
                // UUID is made and saved, and every later launch reads that same value back.
                if (DeviceIdHolder.deviceId == "") {
                    val uniqueUserNumber = UUID.randomUUID().toString()
                    DeviceIdHolder.deviceId = uniqueUserNumber
                    PreferenceManager.getDefaultSharedPreferences(this)
                        .edit()
                        .putString("unique_device_number", uniqueUserNumber).apply()
                }
                val user = User()
                user.id = DeviceIdHolder.deviceId
                // Set the user in the scope.
                Sentry.setUser(user)
                Sentry.setTag("STORE_IDENTIFIRE", "YOUR_STORE_IDENTIFIER")
                Sentry.setTag("RELEASE_TAG", "4.0.10")
                Sentry.setTag("SENTRY_TAG", "4.0.10-153")
            }
        }
        lifecycleScope.launch { }
    }

    fun handleAction(action: FragmentAction) {
        when (action) {

            is RequestNotificationPermission -> {
                permissionLauncher.launch(notificationPermissions)
            }

            is CreateNotificationChannels -> {
                // Entries with no sound URL are skipped; the channel id serves as the channel's
                // name and description.
                action.sounds.forEach { ringtone ->
                    if (!ringtone.soundUrl.isNullOrEmpty()) {
                        val notificationChannel = NotificationChannel(
                            ringtone.channelId,
                            ringtone.channelId,
                            NotificationManager.IMPORTANCE_HIGH
                        ).apply {
                            description = ringtone.channelId
                        }
                        val att = AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .build()
                        // A null flag counts as the default sound; only an explicit false points
                        // the channel at a raw resource named after the channel id. Android keeps
                        // the first settings of a channel id, so an existing channel keeps its old
                        // sound.
                        if (ringtone.useDefaultSound == false) {
                            notificationChannel.setSound(
                                Uri.parse("android.resource://$packageName/raw/${ringtone.channelId}"),
                                att
                            )
                        }
                        val mManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                        mManager.createNotificationChannel(notificationChannel)
                    }
                }
            }

            is Logout -> {
                    userShared.clearUser()
                // The success message goes through the ErrorEvent branch, which shows it as a
                // success alert.
                handleAction(
                    ErrorEvent(languageWords.word("logout_message_success") as String)
                )
                Navigation.findNavController(this, R.id.nav_host_activity).navigate(R.id.action_hostStoreFragment_to_splashFragment, null)
            }

            is ShowDeleteAccountSheet -> {
                DeleteAccountSheetFragment().apply {
                    // Confirming the sheet asks the view model to delete the account; the Logout
                    // it then sends returns through the observer set in onCreate.
                    callback = { viewModel.deleteAccount() }
                }.show(supportFragmentManager, "DeleteAccountSheetFragment")
            }

            is ErrorResult -> {
                // Checks run in order, and each match returns. A 303 carrying a new cart id of 57
                // stores 57 as the cart id and shows nothing; a 303 without a new cart id falls
                // through to the general alert.
                if (action.error?.errorCode == 303) {
                    action.error?.errorData?.newCartId?.let {
                        CartStorage(this).setCartId(it.toLong())
                        return
                    }
                }
                if (action.error?.errorCode == 401) {
                    // The shell signs out once: a second 401 in a row finds the app already gone to the splash.
                    if (Navigation.findNavController(this, R.id.nav_host_activity).currentDestination?.id != R.id.hostStoreFragment) return
                    handleAction(Logout)
                    return
                }
                if (action.error?.errorType == ErrorType.Network.ClientSide.LoginWithCorrectAccount) {
                    AlertUtils.showAlert(
                        this@MainActivity,
                        languageWords.word("login_with_correct_account") as String,
                        MessageSeverity.DANGER
                    )
                    return
                }
                // Only a 403 whose message is exactly "FORBIDDEN" drops the saved cart and posts
                // an empty "generate_new_cart" result for the fragment listening for it.
                if (action.error?.errorCode == 403 && action.error?.errorMessage == "FORBIDDEN" ) {
                    PreferenceManager.getDefaultSharedPreferences(this).edit().remove("cart").apply()
                    supportFragmentManager.setFragmentResult("generate_new_cart", Bundle(0))
                    return
                }
                // Any other error shows its own message, or the common "error_occurred" text when
                // it has none.
                AlertUtils.showAlert(
                    this@MainActivity,
                    action.error?.errorMessage ?: languageWords.common.errors["error_occurred"],
                    MessageSeverity.DANGER
                )
            }


            is ErrorEvent -> AlertUtils.showAlert(
                this@MainActivity,
                action.message ?: "",
                MessageSeverity.SUCCESS
            )

            is ShowLoginSheet -> {
                Navigation.findNavController(this, R.id.nav_host_activity).navigate(R.id.action_global_hostLoginSheetFragment, null)
            }


            is UserLoggedIn -> {
                // Both results carry empty bundles, so the key alone is the signal;
                // FragmentManager holds the last result per key until a listener takes it.
                supportFragmentManager.setFragmentResult("login_actions", Bundle(0))
                supportFragmentManager.setFragmentResult("user_login_successful", Bundle())
            }
        }
    }
}
