/*
 * Shows the store's settings screen as one HomeAdapter list holding store-info entries,
 * currencies, languages and user data. When the view is created, the view model is asked for store
 * info and auth data. Results come back as actions to handleAction, which fills the adapter and
 * toggles the refresh spinner. Choosing a language or a currency ends in OnGetLanguageSuccess.
 * That branch reads the saved preferences, writes them back and navigates to the splash screen.
 * setupViews fills the language and currency lists from the stored schema and preference lists.
 */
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

@Suppress("UNCHECKED_CAST")
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment<SettingsBindingBase, SettingsViewModel>() {

    /**
     * Scoped to this fragment by viewModels(); getViewModel hands this same instance to the base
     * class.
     */
    private val settingsViewModel: SettingsViewModel by viewModels()

    override fun getViewModel(): SettingsViewModel = settingsViewModel

    /**
     * One adapter for the whole screen; handleAction and setupViews fill its aboutItems,
     * languages, currencies, user and isLoggedIn before notifying it.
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

    /**
     * The listener is registered with this fragment as lifecycle owner, so it is removed when the
     * fragment is destroyed and receives results only while started.
     */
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
        // Logged on every resume, so coming back from another screen counts as a new view of this
        // one.
        Analytics.logScreen("SettingsFragment", "الحساب")
    }

    override fun onStart() {
        super.onStart()
        // A null tab bar or an empty tab list falls back to the language words' tabs. The first
        // Settings tab wins, and no match gives an empty string.
        val title = (appData.tabBar?.tabs?.takeIf { it.isNotEmpty() } ?: languageWords.mobileApp.tabs)
            ?.firstOrNull { it.type == ScreenType.Settings }
            ?.text.orEmpty()
        sendAction(OrdersTitleAction(title), false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // refresh is false here, so the cached block may answer from the cache.
        getViewModel().loadStoreAbout(false)
        // Does nothing unless a user is logged in, so a logged-out screen gets no
        // GetUserDataSuccess.
        getViewModel().loadAuthData(false)
    }


    override fun handleAction(action: FragmentAction) {
        when (action) {
            is LoadingAction -> {
                // The view model sends true before the store-info request and false from its
                // trailing block.
                binding?.swipeRefreshLayout?.isRefreshing = action.isLoading
            }

            is GetStoreAboutSuccess -> {
                val items     = action.storeAboutList
                val currentList = adapter.aboutItems

                // The list is rebuilt from scratch on each success, so a pull-to-refresh never
                // stacks duplicate entries.
                currentList.clear()
                // Two empty entries come before the store info items
                currentList.add(StoreAbout())
                // The store items start at index 2. With 3 items, aboutItems holds 5 entries, so
                // setupViews notifies positions 6 and 7.
                currentList.add(StoreAbout())
                currentList.addAll(items)

                // The whole list was replaced, so no finer-grained notify fits.
                adapter.notifyDataSetChanged()
            }

            is OnGetLanguageSuccess -> {
                // With no context, nothing is read or written, but the navigation below still
                // runs.
                context?.let { context ->
                    // 1) Capture existing state
                    val cart = CartStorage(context).getCart()
                    // All values are read before any write, so each write below uses the value as
                    // it was when this branch started.
                    val isOpenIntro = context.defaultPrefs()
                        .getBoolean("is_open_intro_images", false)
                    val words = LanguageWordsProvider(context).getWords()
                    val langInfo = LanguageShared(context).getLanguage()
                    val isLangChanged = context.defaultPrefs()
                        .getBoolean("is_lang_changed", false)
                    // Each list is read as typed objects under its key.
                    val categoriesList = PrefsListReader(context, 7).getList(StoreCategory::class.java, "categories_list")
                    val paymentMethods = PrefsListReader(context, 7).getList(PaymentMethodModel::class.java, "payment_methods")
                    val schemaModel = SchemaShared(context).getSchema()
                    // "SAR" is used when the key is absent; a stored empty string is kept as it
                    // is.
                    val currentCurrency = context.defaultPrefs()
                        .getString("current_currency", "SAR") ?: "SAR"
                    val currentSymbol = context.defaultPrefs()
                        .getString("current_symbol", "SAR") ?: "SAR"
                    val userModel = userShared.getUser()
                    val clientModel = userShared.getLoginModel()
                    // 2) Update shared data
                    if (cart != null) {
                        // The cart is written under the "cart" key in the default preferences as
                        // Gson JSON, and only when one exists.
                        context.defaultPrefs().edit {
                            putString(
                                "cart",
                                Gson().toJson(cart)
                            )
                        }
                    }
                    // The value read above is written back under the same key.
                    context.defaultPrefs().edit { putBoolean("is_open_intro_images", isOpenIntro) }
                    context.defaultPrefs().edit { putString("language_words_model",
                        Gson().toJson(words)) }

                    // The categories, payment methods and schema read above go back to their own
                    // stores.
                    CategoriesStorage(context).saveCategories(categoriesList)
                    PaymentMethodsShared(context).set(paymentMethods)
                    SchemaShared(context).setSchema(schemaModel)
                    context.defaultPrefs().edit { putString("current_currency", currentCurrency) }
                    context.defaultPrefs().edit { putString("current_symbol", currentSymbol) }
                    // The changed flag is set for a new language, while the separately captured
                    // is_lang_changed value is restored as it was.
                    LanguageShared(context).apply {
                        set (langInfo)
                        if (action.lang != null) setLanguageChanged(true)
                        setIsLangChanged(isLangChanged)
                        // The user and login model are restored only when present, so a logged-out
                        // state stays logged out.
                        if (userModel != null) {
                            userShared.setUser(userModel)
                        }
                        if (clientModel != null) {
                            userShared.saveLogin(clientModel)
                        }
                    }
                }


                // Runs whether or not the context was available, and moves to the splash screen in
                // the activity's navigation graph.
                navigate(
                    R.id.action_hostStoreFragment_to_splashFragment,
                    null,
                    R.id.nav_host_activity,
                )
            }
            is GetUserDataSuccess -> {
                // Only the user changes, but the whole list is redrawn.
                adapter.user = action.user
                adapter.notifyDataSetChanged()
            }

            else -> { }
        }
    }

    /**
     * attachToRoot is false, so the fragment manager attaches the view; container only supplies
     * layout params.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SettingsBindingBase.inflate(inflater, container, false)

    override fun setupListeners() {
        super.setupListeners()
        adapter.apply {
            onLoginClick = SettingsActionHandler(this@SettingsFragment, 0)
            onLogoutClick = SettingsActionHandler(this@SettingsFragment, 1)
            onLanguageSelected = LanguageSelectedHandler(this@SettingsFragment)
            onUserClick = SettingsNavigationHandler(this@SettingsFragment)
            onItemClick = StoreAboutClickHandler(this@SettingsFragment)
            // The chosen currency is saved, and the app starts again from the splash as after a
            // language change, with no new language: the rest of the app's state is kept.
            onCurrencySelected = { currency ->
                if (currency?.code != null) {
                    context?.defaultPrefs()?.edit {
                        putString("current_currency", currency.code)
                        // A missing symbol is stored as "". Because the key then exists, the "SAR"
                        // default in the capture step does not apply and "" is kept.
                        putString("current_symbol", currency.symbol ?: "")
                    }
                    // edit writes the in-memory preferences at once, so the capture step already
                    // reads the new currency code and symbol.
                    handleAction(OnGetLanguageSuccess(null))
                }
            }
        }
    }

    override fun setupViews() {
        // 1) Set up RecyclerView
        binding?.apply {
            recyclerView.adapter = this@SettingsFragment.adapter
            // A pull-to-refresh is handed to SettingsListener, which also handles the login
            // result.
            swipeRefreshLayout.setOnRefreshListener(  SettingsListener(this@SettingsFragment) )
        }

        // 2) Update adapter data
        adapter.apply {
            // Read on each setup, so the login state shown matches the stored one at view
            // creation.
            isLoggedIn = userShared.isLoggedIn()

            // A schema with no supported list gives an empty language list.
            val supported = schemaShared.getSchema().supported ?: ArrayList()
            languages.clear()
            languages.addAll(supported)
            // The language row is taken to sit two places after the last about item.
            notifyItemChanged(aboutItems.size + 2)

            var currencies =
                PrefsListReader(schemaShared.context, 7).getList(
                    Currency::class.java, "currencies"
                )
            // Currencies saved as a preference list win. Only when that list is empty does the
            // schema's list apply, and a null one gives an empty list.
            if (currencies.isEmpty()) {
                currencies = schemaShared.getSchema().currencies ?: ArrayList()
            }
            this.currencies.clear()
            this.currencies.addAll(currencies)
            // The currency row is taken to sit one place after the last about item.
            notifyItemChanged(aboutItems.size + 1)
        }
    }


    /**
     * Looked up on each call instead of being cached, so every call works with the context passed
     * in.
     */
    private fun Context.defaultPrefs(): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(this)

}
