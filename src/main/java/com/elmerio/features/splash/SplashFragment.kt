/*
 * Runs the launch screen: it draws a splash from saved app data, settles the language on first
 * launch, and otherwise has SplashViewModel load the store. The view model answers through actions
 * that handleAction turns into UI: an empty-data form, splash visuals, or a navigation to the
 * store, login, intro or app-preview screen. Navigation waits on a flag shared with the view
 * model. A lottie splash clears animationFinished and sets it again when the animation ends, then
 * asks for navigateNext. Because initData handles LoadData before it calls loadData, that flag is
 * already cleared before any load can finish.
 */
package com.elmerio.features.splash

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.google.gson.internal.loadImage
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.SchemaModel.Supported
import com.elmerio.muraduc.R
import app.binding.DebugFlags
import contracts.PermissionRequestContract
import databinding.FragmentSplashBinding
import viewmodel.FragmentAction
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import localization.ltrLocale
import localization.rtlLocale
import app.prefs2.LanguageShared
import app.prefs2.SchemaShared
import app.prefs2.UserShared
import app.splash.nav.AppDataEmpty
import app.splash.nav.AppDataType
import app.splash.nav.LoadData
import app.splash.nav.StartNavigate
import app.core.config.AppTheme
import utils.setOnClick

class SplashFragment : Hilt_SplashFragment<FragmentSplashBinding,SplashViewModel>(){

    @Inject lateinit var languageWords: LanguageWords

    @Inject lateinit var schemaShared: SchemaShared

    @Inject lateinit var languageShared: LanguageShared

    @Inject lateinit var userShared: UserShared

    /**
     * Scoped to this fragment, so the lottie listener, the preview delay and initData all reach
     * the same instance that holds the navigation flags.
     */
    private val viewModel: SplashViewModel by viewModels()

    /**
     * Only the camera is requested; the array is launched from the button on the app-preview form.
     */
    val permissions = arrayOf(
        Manifest.permission.CAMERA
    )

    companion object {
        const val defaultCode: Int = 0
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires; a missing or false camera entry in the result map leaves the
     * user on the splash.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        PermissionRequestContract()
    ) {
        // With the camera, the preview goes on to read a store's preview code.
        if (it[Manifest.permission.CAMERA] == true) navigate(R.id.action_splashFragment_to_appPreviewQrCodeFragment)
    }

    override fun handleAction(action: FragmentAction) {
        when {
            // Sent by the view model when the loaded store has no app data; both buttons run
            // initData again, and only the base-url button hides the form first.
            action == AppDataEmpty.empty -> {
                binding?.couponForm?.let { form ->
                    form.root.visibility = View.VISIBLE
                    form.btnClearCache.setOnClick {
                        initData()
                    }
                    form.btnSelectBaseUrl.setOnClick {
                        form.root.visibility = View.GONE
                        initData()
                    }
                }
            }

            // Draws the splash from the given app data; with no splashScreen, the views stay as
            // they are.
            action is LoadData -> {
                binding?.apply {
                    action.appData.splashScreen?.let { splashType ->
                        ivSplash.isVisible = splashType.type == AppData.SplashType.image
                        lottie.isVisible =splashType.type == AppData.SplashType.lottie
                        // A missing bg falls back to white.
                        splashBackground.setBackgroundColor(splashType.bg?.toInt() ?: Color.WHITE)
                        if (splashType.type == AppData.SplashType.image){
                            ivSplash.loadImage(splashType.image ?: "")
                        }else{
                            // Every type other than image takes this branch. Example: for a lottie
                            // splash, animationFinished goes false here and turns true again only
                            // in onAnimationEnd, which then retries navigateNext, so a store load
                            // that is already finished does not cut the animation short.
                            val url = splashType.image ?: ""
                            viewModel.animationFinished = false
                            binding?.apply {
                                this.lottie.also { animation ->
                                    animation.addAnimatorListener(object : AnimatorListenerAdapter() {
                                        override fun onAnimationStart(animation: Animator) {}

                                        override fun onAnimationEnd(animation: Animator) {
                                            viewModel.animationFinished = true
                                            viewModel.navigateNext()
                                        }
                                    })
                                    // The second argument is Lottie's cache key, the same for
                                    // every url.
                                    animation.setAnimationFromUrl(url,"ANIMATION_FILE")
                                }
                            }

                        }
                    }
                }
            }
            action is StartNavigate -> {
                // Maps each destination chosen by navigateNext to a route; MenuThem and StoreTheme
                // share the store host.
                when (action.page) {
                    AppDataType.MenuThem,AppDataType.StoreTheme -> {
                        navigate(R.id.action_splashFragment_to_hostStoreFragment)
                    }
                    AppDataType.ForceLogin -> {
                        // The login sheet gets is_cancelable false in its arguments for the
                        // forced-login case.
                        navigate(
                            R.id.action_splashFragment_to_hostLoginSheetFragment,
                            bundleOf("is_cancelable" to false)
                        )
                    }
                    AppDataType.Intro -> {
                        navigate(R.id.action_splashFragment_to_introFragment)
                    }
                    AppDataType.AppPreview -> {
                        // Clears the saved user and shows the form whose button requests the
                        // camera; after splashDelay the view model is asked for navigateNext,
                        // which goes on only once its own flags allow it.
                        binding?.titleBinding?.let { form ->
                            userShared.clear()
                            form.root.visibility = View.VISIBLE
                            form.btnRequestPermission.setOnClick {
                                permissionLauncher.launch(permissions)
                            }
                        }
                        lifecycleScope.launch {
                            splashDelay { viewModel.navigateNext() }
                        }
                    }
                }
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSplashBinding {
        return FragmentSplashBinding.inflate(inflater, container, false)
    }

    /**
     * Takes one of four paths, in order: the language sheet, re-applying the saved language,
     * applying the store default, or, on later launches, loading the store or going straight to
     * app preview.
     */
    override fun initData() {
        // Shows the splash from the app data already saved, before any network load, in the saved store's colours.
        if (schemaShared.hasAppData()) AppTheme.applyAppData(schemaShared.getAppData())
        handleAction(LoadData(schemaShared.getAppData()))
        // The schema's supported list and default code drive the first-launch branches.
        val languages = schemaShared.getSchema()
        val isFirstTimeOpened = PreferenceManager.getDefaultSharedPreferences(languageShared.context)
            .getBoolean("is_first_time_153", true)
        val isAppSelected = !languageShared.isSelected
        // On first launch, let the user pick a language when the store offers several
        if (
            isFirstTimeOpened &&
            isAppSelected &&
            (languages.supported?.size ?: 0) > 1 &&
            languages.default != Locale.getDefault().language && DebugFlags.IS_PREVIEW != true
        ) {
            // Example: first launch, isSelected false, two supported languages, default en on a
            // device set to fr, not a preview build: the sheet opens, and its choice goes through
            // applySupportedLanguage.
            val sheet = SelectLanguageSheetFragment()
            sheet.onSelectedListener = {
                applySupportedLanguage(it)
            }
            sheet.show(childFragmentManager, SelectLanguageSheetFragment::class.java.simpleName)
        } else if (
            !isAppSelected &&
            isFirstTimeOpened
        ) {
            // Reached on a first launch when isSelected is true: both flags are reset and the
            // locale follows the rtl flag of the saved language.
            languageShared.isRestarted = false
            languageShared.isSelected = false
            if (languageShared.getLanguage().rtl == true) {
                applyLocale(rtlLocale)
            } else {
                applyLocale(ltrLocale)
            }
        } else if (isFirstTimeOpened) {
            // Uses the supported entry that matches the store default, or a right-to-left ar entry
            // when none matches or the list is null. Example: on a first launch with isSelected
            // false, a single supported language skips the sheet and lands here.
            val supported =
                (languages.supported?.find { it.isoCode == languages.default }) ?: Supported(
                    rtl = true,
                    isoCode = "ar"
                )
            applySupportedLanguage(supported)
        } else {
            // On later launches, a preview build with appId "0" goes straight to app preview
            // without loading the store; any other build starts loadData.
            if (DebugFlags.IS_PREVIEW && AppTheme.appId == "0") {
                handleAction(StartNavigate(AppDataType.AppPreview))
            } else {
                viewModel.loadData()
            }
        }

    }

    /**
     * Clears the saved user, then passes rtlLocale or ltrLocale to applyLocale according to the
     * language's rtl flag; a null flag counts as left-to-right.
     */
    private fun applySupportedLanguage(supported: Supported) {
        userShared.clear()
        // kept, where none was chosen before, so that the next start keeps its direction
        if (!languageShared.hasLanguage()) languageShared.setLanguage(supported)
        languageShared.isSelected = false
        if (!languageShared.isSelected) {
            if (supported.rtl == true) {
                applyLocale(rtlLocale)
            } else {
                applyLocale(ltrLocale)
            }
        }
    }


}
