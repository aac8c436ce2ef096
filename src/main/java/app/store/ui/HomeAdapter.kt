/*
 * Drives a settings-style home list through RecyclerView. getItemViewType picks a HomeViewType
 * ordinal for each position, onCreateViewHolder turns that ordinal into a holder, and
 * onBindViewHolder fills the holder using the same position offsets. Position 0 is a header, the
 * middle rows come from aboutItems, and five trailing rows are placed relative to aboutItems.size.
 * The public lists, isLoggedIn, user and the callback fields are shared state set by the owner;
 * nothing here calls notify, so the owner must call it after changing them. Taps flow back out
 * through the stored lambdas, with login and logout going through ClickCallback.
 */
package app.store.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.about.AboutListView
import app.about.RatingViewHolder
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.Currency
import com.elmerio.models.StoreAbout
import com.elmerio.models.User
import com.elmerio.muraduc.R
import databinding.CellRateUsBinding
import databinding.SectionLogoutBinding
import databinding.SectionMainHeaderBinding
import helpers.ListHelper
import app.search.ViewHolderWrapper
import home.HomeViewType
import localization.WordLookup
import com.elmerio.models.appArchitecture.SchemaModel
import app.settings.AppVersionView
import app.settings.CurrencySelector
import app.settings.GuestWelcomeView
import app.settings.LanguageSelector
import app.settings.LogoutViewHolder
import app.settings.SettingsViewHolder
import app.core.config.ViewUtils

class HomeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var isLoggedIn: Boolean = false
    var user: User? = null
    var onLoginClick: (() -> Unit)? = null
    var onLogoutClick: (() -> Unit)? = null
    var onLanguageSelected: ((SchemaModel.Supported) -> Unit)? = null
    var onUserClick: ((String?) -> Unit)? = null
    var onItemClick: ((StoreAbout, StoreAbout.ContactType?) -> Unit)? = null
    var onCurrencySelected: ((Currency?) -> Unit)? = null

    val currencies = ArrayList<Currency>()
    val languages = ArrayList<SchemaModel.Supported>()
    val aboutItems = ArrayList<StoreAbout>()

    override fun getItemCount(): Int {
        // There are always five rows beyond aboutItems.size, so with 3 about items the positions
        // run from 0 to 7.
        return 5 + aboutItems.size
    }

    // The returned value is an ordinal of HomeViewType.
    override fun getItemViewType(position: Int): Int {
        // Branches are tested top to bottom, so the fixed positions 0 and 1 win over the offset
        // ones. With 3 items: 0 is the header, 1 gives 2, 2 falls to else (3), and 3 to 7 give 7,
        // currency, language, logout and 6. With 0 or 1 items the offsets collide with 0 and 1,
        // and the earlier branch is taken.
        return when (position) {
            0 -> {
                if (isLoggedIn) {
                    9
                } else {
                    1
                }
            }
            1 -> 2
            aboutItems.count() + 0 -> 7
            aboutItems.count() + 1 -> {
                // An empty list still keeps its slot with ordinal 0, so the row count and the
                // later positions never shift.
                if (currencies.isNotEmpty()) {
                    4
                } else {
                    0
                }
            }
            aboutItems.count() + 2 -> {
                if (languages.isNotEmpty()) {
                    8
                } else {
                    0
                }
            }
            aboutItems.count() + 3 -> {
                // A logged-out user also keeps this slot, as ordinal 0.
                if (isLoggedIn) {
                    5
                } else {
                    0
                }
            }
            aboutItems.count() + 4 -> {
                6
            }
            else -> 3
        }
    }

    /**
     * Holders are cast with as?, so a holder of the wrong class at a position is left unbound
     * rather than failing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (position) {
            0 -> {
                if (isLoggedIn) {
                    (holder as? SettingsViewHolder)?.apply {
                        onSelect = onUserClick
                        val user = this@HomeAdapter.user
                        // No user, or zero or negative points, selects the increase_your_points
                        // word; only a positive count selects exchange_points.
                        val loyaltyPoints = user?.loyaltyProgramPoints ?: 0L
                        val loyaltyPointsString = if (loyaltyPoints > 0) {
                            languageWords.pages.loyaltyProgram["exchange_points"]
                        } else {
                            languageWords.pages.loyaltyProgram["increase_your_points"]
                        }
                        binding.also { dataBinding ->
                            dataBinding.loyaltyActionView.title = loyaltyPointsString
                            dataBinding.tvPoints.text = loyaltyPoints.toString()
                            // The null-safe comparison hides the container when the flag is false
                            // or null.
                            dataBinding.loyaltyContainer.visibility = if (appSetting.loyaltyProgram == true) View.VISIBLE else View.GONE
                            // Only https avatars are loaded from the network; a null avatar or any
                            // other scheme shows the guest drawable.
                            if (user?.avatar != null && user.avatar.startsWith("https://")) {
                                ViewHelpers.loadImage(dataBinding.ivUserImage, user.avatar, null, 6)
                            } else {
                                ViewHelpers.loadImage(dataBinding.ivUserImage, null, R.drawable.ic_guest, 5)
                            }

                            dataBinding.tvUserName.apply {
                                if (user != null) {
                                    visibility = View.VISIBLE
                                    text = "%s %s".format(user.firstName, user.lastName)

                                } else {
                                    // Visibility is not set here, so a recycled view keeps
                                    // whatever the previous bind left.
                                    text = WordLookup.getWord(languageWords, "welcome_visitor")
                                }
                            }
                        }
                    }
                } else {
                    (holder.itemView as? GuestWelcomeView)?.apply {
                        welcomeText.visibility = View.VISIBLE
                        // Kind 0 routes the tap to onLoginClick.
                        ViewUtils.setClickListener(this, ClickCallback(this@HomeAdapter, 0))
                    }
                }
            }
            1 -> (holder.itemView as? AboutListView)?.apply {
                // Only this row also gets onUserClick and binds with true; the other about rows
                // bind with false.
                ListHelper.getOrNull(position, aboutItems)?.let {
                    argOnItemClick = this@HomeAdapter.onItemClick
                    onUserItemClick = this@HomeAdapter.onUserClick
                    bind(it, true)
                }
            }
            // There is nothing to bind here; the holder is shown as it was created.
            aboutItems.size -> {
                // Rate us
            }
            aboutItems.size + 1 -> {
                if (currencies.isNotEmpty()) {
                    (holder.itemView as? CurrencySelector)?.apply {
                        argOnSelectCurrency = onCurrencySelected
                        setData(currencies)
                    }
                }
            }
            aboutItems.size + 2 -> {
                if (languages.isNotEmpty()) {
                    (holder.itemView as? LanguageSelector)?.apply {
                        argOnSelectLanguage = onLanguageSelected
                        setData(languages)
                    }
                }
            }
            aboutItems.size + 3 -> {
                if (isLoggedIn) {
                    (holder as? LogoutViewHolder)?.binding?.root?.let {
                        // Kind 1 routes the tap to onLogoutClick.
                        ViewUtils.setClickListener(it, ClickCallback(this, 1))
                    }
                }
            }
            aboutItems.size + 4 -> {
                // App Version
            }
            else -> (holder.itemView as? AboutListView)?.apply {
                // Indexes aboutItems directly, and throws if position is not below its size.
                aboutItems[position].let {
                    argOnItemClick = this@HomeAdapter.onItemClick
                    bind(it, false)
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        // viewType must be a valid ordinal, or indexing values() throws. Every enum constant is
        // handled, so the when needs no else.
        return when (HomeViewType.values()[viewType]) {
            HomeViewType.DROP_DOWN -> {
                ViewHolderWrapper(19, View(context))
            }
            HomeViewType.USER_INFO -> {
                ViewHolderWrapper(GuestWelcomeView(context))
            }
            // Both types build the same AboutListView, so only the bind step tells them apart.
            HomeViewType.USER_INFO_LOGGEDIN, HomeViewType.ABOUT -> {
                ViewHolderWrapper(AboutListView(context))
            }
            HomeViewType.CURRENCY_SELECTOR -> {
                ViewHolderWrapper(CurrencySelector(context))
            }
            HomeViewType.LOGOUT -> {
                // Inflating without the parent means the layout params on the XML root are not
                // applied.
                LogoutViewHolder(SectionLogoutBinding.inflate(LayoutInflater.from(parent.context)))
            }
            HomeViewType.APP_VERSION -> {
                ViewHolderWrapper(AppVersionView(context))
            }
            HomeViewType.RATING -> {
                RatingViewHolder(CellRateUsBinding.inflate(LayoutInflater.from(parent.context)))
            }
            HomeViewType.LANGUAGE_SELECTOR -> {
                ViewHolderWrapper(LanguageSelector(parent.context))
            }
            HomeViewType.USER_LOGGED_IN_HEADER -> {
                SettingsViewHolder(SectionMainHeaderBinding.inflate(LayoutInflater.from(parent.context)))
            }
        }
    }
}
