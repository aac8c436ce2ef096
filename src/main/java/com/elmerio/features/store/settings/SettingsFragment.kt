package com.elmerio.features.store.settings

import app.databinding.SettingsBindingBase
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import com.elmerio.bases.BaseViewModel
import com.google.gson.Gson
import com.elmerio.models.Currency
import com.elmerio.models.LanguageWords
import com.elmerio.models.PaymentMethodModel
import com.elmerio.models.StoreAbout
import com.elmerio.models.StoreCategory
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.ScreenType
import com.elmerio.muraduc.R
import dagger.hilt.android.AndroidEntryPoint
import app.prefs2.CartStorage
import app.prefs2.CategoriesStorage
import app.prefs2.LanguageShared
import app.prefs2.LanguageWordsProvider
import shared.PaymentMethodsShared
import app.prefs2.SchemaShared
import app.prefs2.UserShared
import analytics.Analytics
import id.PrefsListReader
import javax.inject.Inject
import app.prefs2.CurrencyStorage
import settings.LanguageSelectedHandler
import settings.OnGetLanguageSuccess
import settings.SettingsActionHandler
import settings.SettingsListener
import settings.SettingsNavigationHandler
import settings.StoreAboutClickHandler
import settings.GetStoreAboutSuccess
import settings.GetUserDataSuccess
import app.store.ui.HomeAdapter
import viewmodel.FragmentAction
import viewmodel.LoadingAction
import viewmodel.OrdersTitleAction

/**
 * Unchecked casts in this class are deliberate, so the compiler warning is silenced for the whole
 * fragment.
 */
@Suppress("UNCHECKED_CAST")
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<SettingsBindingBase, SettingsViewModel>() {

    private val settingsViewModel: SettingsViewModel by viewModels()

    override fun getViewModel(): SettingsViewModel = settingsViewModel

    /**
     * The adapter lives as long as the fragment, not its view, so populateViews refills its lists
     * each time a view is bound.
     */
    val adapter = HomeAdapter()

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var userShared: UserShared

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var schemaShared: SchemaShared

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listen for a successful login
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "user_login_successful",
            this,
            SettingsListener(this)
        )
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only the first one.
        Analytics.logScreen("SettingsFragment", "الحساب")
    }

    override fun onStart() {
        super.onStart()
        // A null tab bar gives an empty title. An empty tab list falls back to the language words'
        // tabs. The first Settings tab wins, and no match gives an empty string.
        val title = appData.tabBar?.tabs
            ?.let { if (it.isEmpty()) languageWords.mobileApp.tabs else it }
            ?.firstOrNull { it.type == ScreenType.Settings }
            ?.text.orEmpty()
        sendAction(OrdersTitleAction(title), false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel().loadStoreAbout(false)
        getViewModel().loadAuthData(false)
    }


    override fun handleAction(action: FragmentAction) {
        when (action) {
            is LoadingAction -> {
                // The binding is null once the view is gone, so late loading actions are ignored.
                binding?.swipeRefreshLayout?.isRefreshing = action.isLoading
            }

            is GetStoreAboutSuccess -> {
                val items     = action.storeAboutList
                val currentList = adapter.aboutItems

                // Clearing first means repeated successes replace the list instead of appending to
                // it.
                currentList.clear()
                // Two empty entries come before the store info items
                currentList.add(StoreAbout())
                currentList.add(StoreAbout())
                currentList.addAll(items)

                adapter.notifyDataSetChanged()
            }

            is OnGetLanguageSuccess -> {
                // Every value is read before any is written, so each write stores back the value
                // as it was read. If there is no context nothing is saved, but the navigation
                // below still runs.
                context?.let { context ->
                    // 1) Capture existing state
                    val cart = CartStorage(context).getCart()
                    val isOpenIntro = context.defaultPrefs()
                        .getBoolean("is_open_intro_images", false)
                    val words = LanguageWordsProvider(context).getWords()
                    val langInfo = LanguageShared(context).getLanguage()
                    val isLangChanged = context.defaultPrefs()
                        .getBoolean("is_lang_changed", false)
                    val categoriesList = PrefsListReader(context, 7).getList(StoreCategory::class.java, "categories_list")
                    val paymentMethods = PrefsListReader(context, 7).getList(PaymentMethodModel::class.java, "payment_methods")
                    val schemaModel = SchemaShared(context).getSchema()
                    // The fallback covers both a missing key and a stored null.
                    val currentCurrency = context.defaultPrefs()
                        .getString("current_currency", "SAR") ?: "SAR"
                    val currentSymbol = context.defaultPrefs()
                        .getString("current_symbol", "SAR") ?: "SAR"
                    val userModel = userShared.getUser()
                    val clientModel = userShared.getLoginModel()
                    // 2) Update shared data
                    if (cart != null) {
                        context.defaultPrefs().edit {
                            putString(
                                "cart",
                                Gson().toJson(cart)
                            )
                        }
                    }
                    context.defaultPrefs().edit { putBoolean("is_open_intro_images", isOpenIntro) }
                    context.defaultPrefs().edit { putString("language_words_model",
                        Gson().toJson(words)) }

                    CategoriesStorage(context).saveCategories(categoriesList)
                    PaymentMethodsShared(context).set(paymentMethods)
                    SchemaShared(context).setSchema(schemaModel)
                    context.defaultPrefs().edit { putString("current_currency", currentCurrency) }
                    context.defaultPrefs().edit { putString("current_symbol", currentSymbol) }
                    // The changed flag is forced to true, while the separately captured
                    // is_lang_changed value is restored as it was.
                    LanguageShared(context).apply {
                        set (langInfo)
                        setLanguageChanged(true)
                        setIsLangChanged(isLangChanged)
                        // User and client are restored only when present, so a guest never gets
                        // them written.
                        if (userModel != null) {
                            userShared.setUser(userModel)
                        }
                        if (clientModel != null) {
                            userShared.saveLogin(clientModel)
                        }
                    }
                }


                // This always runs after a language change, with or without a context.
                navigate(
                    R.id.action_hostStoreFragment_to_splashFragment,
                    null,
                    R.id.nav_host_activity,
                )
            }
            is GetUserDataSuccess -> {
                adapter.user = action.user
                adapter.notifyDataSetChanged()
            }

            else -> { }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SettingsBindingBase.inflate(inflater, container, false)

    override fun setupListeners() {
        super.setupListeners()
        adapter.apply {
            // The same handler type serves login and logout; only the number tells them apart.
            onLoginClick = SettingsActionHandler(this@SettingsFragment, 0)
            onLogoutClick = SettingsActionHandler(this@SettingsFragment, 1)
            onLanguageSelected = LanguageSelectedHandler(this@SettingsFragment)
            onUserClick = SettingsNavigationHandler(this@SettingsFragment)
            onItemClick = StoreAboutClickHandler(this@SettingsFragment)
            // The chosen currency is saved, with the rest of the app's state kept, and the app
            // starts again from the splash.
            onCurrencySelected = { value ->
                val currency = value
                if (currency != null) {
                    val code = currency.code
                    if (code != null) {
                        val fragment = this@SettingsFragment
                        // A missing symbol is stored as an empty string. A missing currency or
                        // code skips both the reset and the navigation.
                        val symbol = currency.symbol ?: ""
                        val context = fragment.context
                        if (context != null) {
                            // Read the stored data first so it survives the reset below.
                            val cartStorage = CartStorage(context)
                            val cart = cartStorage.getCart()

                            // Defaults to false when the key was never written.
                            val isOpen =
                                context.getSharedPreferences(
                                    android.preference.PreferenceManager.getDefaultSharedPreferencesName(context),
                                    0
                                ).getBoolean(
                                    "is_open_intro_images",
                                    false
                                )

                            val lwp = LanguageWordsProvider(context)

                            val languageWords = lwp.getWords()

                            val languageShared = LanguageShared(context)
                            val supported = languageShared.getLanguage()

                            var isLangChanged =
                                context.getSharedPreferences(
                                    android.preference.PreferenceManager.getDefaultSharedPreferencesName(context),
                                    0
                                ).getBoolean(
                                    "is_lang_changed",
                                    false
                                )
                            // Defaults to true, so a missing key counts as a first run.
                            val isFirstTime =
                                context.getSharedPreferences(
                                    android.preference.PreferenceManager.getDefaultSharedPreferencesName(context),
                                    0
                                ).getBoolean(
                                    "is_first_time_153",
                                    true
                                )
                            val categoriesStorage =
                                PrefsListReader(
                                    context,
                                    7
                                ).getList(
                                    StoreCategory::class.java,
                                    "categories_list"
                                )
                            val paymentMethodsStorage =
                                PrefsListReader(
                                    context,
                                    7
                                ).getList(
                                    PaymentMethodModel::class.java,
                                    "payment_methods"
                                )
                            val schemaModelShared = SchemaShared(context)
                            val schemaModel = schemaModelShared.getSchema()

                            val userShared = fragment.userShared
                            val userModel = userShared.getUser()
                            val loginModelShared = fragment.userShared
                            val loginModel = loginModelShared.getLoginModel()
                            // Every value read above is read before this call and written back
                            // from those copies below. Moving a read after this line would store
                            // whatever remains after the clear.
                            fragment.userShared.clear()

                            // Only a non-null cart is written back. Otherwise the key is left as
                            // it is.
                            if (cart != null) {
                                context.getSharedPreferences(
                                    android.preference.PreferenceManager.getDefaultSharedPreferencesName(context),
                                    0
                                ).edit().putString(
                                    "cart",
                                    Gson().toJson(cart)
                                ).apply()
                            }

                            context.getSharedPreferences(android.preference.PreferenceManager.getDefaultSharedPreferencesName(context), 0).edit()
                                .putBoolean(
                                    "is_open_intro_images", isOpen
                                ).apply()
                            context.getSharedPreferences(android.preference.PreferenceManager.getDefaultSharedPreferencesName(context), 0).edit()
                                .putString(
                                    "language_words_model",
                                    Gson().toJson(languageWords)
                                ).apply()
                            categoriesStorage.let { CategoriesStorage(context).saveCategories(it) }
                            paymentMethodsStorage.let {
                                PaymentMethodsShared(context).set(it)
                            }
                            SchemaShared(context).setSchema(schemaModel)
                            val languageShared1 = LanguageShared(context)
                            languageShared1.set(supported)
                            languageShared1.setFirstTime(isFirstTime)

                            languageShared1.setIsLangChanged(isLangChanged)

                            // User and login models are re-saved only if they existed before the
                            // clear.
                            userModel?.let { fragment.userShared.setUser(it) }
                            loginModel?.let { fragment.userShared.saveLogin(it) }

                            // The chosen currency code and symbol are written last, after the
                            // restored values.
                            context.getSharedPreferences(
                                android.preference.PreferenceManager.getDefaultSharedPreferencesName(context),
                                0
                            ).edit()
                                .putString(
                                    "current_currency",
                                    code
                                ).apply()
                            context.getSharedPreferences(
                                android.preference.PreferenceManager.getDefaultSharedPreferencesName(context),
                                0
                            ).edit()
                                .putString(
                                    "current_symbol", symbol
                                ).apply()
                        }

                        // Runs even when the fragment has no context, so navigation depends only
                        // on a currency with a non-null code.
                        fragment.navigate(
                            R.id.action_hostStoreFragment_to_splashFragment,
                            null,
                            R.id.nav_host_activity,
                        )
                    }
                }
            }
        }
    }

    override fun setupViews() {
        // 1) Set up RecyclerView
        binding?.apply {
            recyclerView.adapter = this@SettingsFragment.adapter
            // Pull-to-refresh uses the same listener as the login result above.
            swipeRefreshLayout.setOnRefreshListener(  SettingsListener(this@SettingsFragment) )
        }

        // 2) Update adapter data
        adapter.apply {
            isLoggedIn = userShared.isLoggedIn()

            // A schema without supported languages leaves the list empty.
            val supported = schemaShared.getSchema().supported ?: ArrayList()
            languages.clear()
            languages.addAll(supported)
            // The position is counted from aboutItems.size, so it moves whenever the about list
            // changes size.
            notifyItemChanged(aboutItems.size + 2)

            // Stored currencies win. The schema's list is used only when none are stored, and an
            // empty list when neither has any.
            var currencies =
                PrefsListReader(schemaShared.context, 7).getList(
                    Currency::class.java, "currencies"
                )
            if (currencies.isEmpty()) {
                currencies = schemaShared.getSchema().currencies ?: ArrayList()
            }
            this.currencies.clear()
            this.currencies.addAll(currencies)
            notifyItemChanged(aboutItems.size + 1)
        }
    }


    private fun Context.defaultPrefs(): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(this)

}
