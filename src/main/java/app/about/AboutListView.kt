/*
 * Shows a vertical list of about rows: a header text above a RecyclerView driven by an
 * AboutRowsAdapter. bind() either takes the rows of a given StoreAbout or builds the signed-in
 * user's menu from settings, appData, languageWords and userShared. It then refreshes the adapter
 * and installs an ItemClickHandler, which sends each row click back to this view's onUserItemClick
 * or argOnItemClick. The four lateinit fields must be set before bind() is called with userList
 * true.
 */
package app.about

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import app.core.config.LayoutSize
import app.prefs2.UserShared
import app.product.options.OptionContainerLayout
import app.store.ui.AboutRowsAdapter
import com.google.gson.internal.ViewHelpers
import com.elmerio.models.AppSetting
import com.elmerio.models.LanguageWords
import com.elmerio.models.StoreAbout
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.ScreenType
import com.elmerio.muraduc.R
import com.elmerio.views.widgets.ElmerioTextView
import androidx.core.content.ContextCompat

class AboutListView(context: Context) : OptionContainerLayout(context, 2) {

    private val emptyView: ElmerioTextView
    private val aboutAdapter: AboutRowsAdapter
    private val recyclerView: RecyclerView

    /**
     * Called for non-user lists with the clicked row and the type of the StoreAbout last bound;
     * nothing happens while it is null.
     */
    internal var argOnItemClick: ((StoreAbout, StoreAbout.ContactType?) -> Unit)? = null
    /**
     * Called for user lists with the clicked row's id, or an empty string when that id is null.
     */
    internal var onUserItemClick: ((String) -> Unit)? = null

    lateinit var settings: AppSetting
    lateinit var appData: AppData
    lateinit var languageWords: LanguageWords
    lateinit var userShared: UserShared

    // ==================== Views initialization ====================
    init {
        emptyView = ElmerioTextView(context, null).apply {
            setTextColor(-7697782)
            setTextSize(16f)
            setIncludeFontPadding(false)
            setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
            val params = ViewHelpers.frameParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0, Gravity.CENTER, 12)
            val horizontalPadding = ViewHelpers.dpToPx(16f)
            setPadding(horizontalPadding, ViewHelpers.dpToPx(12f), horizontalPadding, ViewHelpers.dpToPx(12f))
            layoutParams = params
        }

        aboutAdapter = AboutRowsAdapter().apply {
            setHasStableIds(true)
        }

        recyclerView = RecyclerView(context, null).apply {
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            setAdapter(aboutAdapter)
            // Divider drawn between the rows
            val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.line_divider_settings)!!)
            addItemDecoration(decoration)
            setLayoutManager(LinearLayoutManager(context))
            layoutParams = ViewHelpers.weightedLinearParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0f, 28)
        }

        orientation = LinearLayout.VERTICAL
        // Added first, so the header text sits above the list in this vertical layout.
        addView(emptyView)
        addView(recyclerView)
        layoutParams = ViewHelpers.frameParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0, 0, 28)
    }

    // ==================== Internal Helpers ====================
    private fun getLoginList(): StoreAbout {
        // Builds the user menu; when not logged in the list stays empty and only the header name
        // is set. Example: a logged-in user, a tab bar holding a Wishlist tab but no Notification
        // tab, and all three rating flags off gives profile, orders and notifications, in that
        // order.
        val about_item = StoreAbout()
        val list = ArrayList<StoreAbout>()

        about_item.name = languageWords.pages.profile["personal_profile"]
        val rating = settings.rating

        if (userShared.isLoggedIn()) {
            list.add(StoreAbout(-1, "profile", languageWords.common.titles["profile"], 61560))
            list.add(StoreAbout(-1, "orders", languageWords.common.titles["orders"], 59754))

            // A missing tab bar or tabs list counts as having no Wishlist tab, so the row is
            // added.
            if (appData.tabBar?.tabs?.firstOrNull { it.type == ScreenType.Wishlist } == null) {
                list.add(StoreAbout(-2, "wish_list", languageWords.common.titles["wishlist"], 60577))
            }

            if (rating.productsEnabled || rating.testimonialsEnabled || rating.shippingEnabled) {
                list.add(StoreAbout(-3, "rating", languageWords.common.titles["rating"], 61352))
            }

            if (appData.tabBar?.tabs?.firstOrNull { it.type == ScreenType.Notification } == null) {
                list.add(StoreAbout(-5, "notifications", languageWords.common.titles["notifications"], 59821))
            }
        }

        about_item.items = list
        return about_item
    }

    fun bind(item: StoreAbout, userList: Boolean) {
        // For user lists the passed item is ignored and replaced by the generated menu.
        val item = if (userList) getLoginList() else item

        // A new handler on each bind captures this item, so clicks report the type of the most
        // recently bound group.
        val argOnItemClick = ItemClickHandler(userList, this, item)

        aboutAdapter.onItemClick = argOnItemClick

        emptyView.visibility = if (!item.items.isNullOrEmpty()) View.VISIBLE else View.GONE
        recyclerView.visibility = if (!item.items.isNullOrEmpty()) View.VISIBLE else View.GONE

        // A null name leaves the previous header text in place.
        item.name?.let {
            emptyView.text = it
        }

        // A null items list keeps the adapter's previous rows, while an empty one clears them.
        item.items?.let {
            aboutAdapter.items.clear()
            aboutAdapter.items.addAll(it)
            aboutAdapter.notifyDataSetChanged()
        }
    }
}
