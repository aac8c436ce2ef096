/*
 * Shows the loyalty program's prizes in a pull-to-refresh list. The view model loads the program,
 * and its results come back as actions: handleAction drives the refresh spinner and hands the
 * loaded program to the adapter. The adapter's like and notify-me taps change the row at once, ask
 * the store to apply the change, and flip the row back if the store reports failure. Redeeming and
 * these toggles send guests to the login sheet instead. A successful login, reported as a fragment
 * result, reloads the program.
 */
package com.elmerio.features.store.loyaltyProgram

import viewmodel.FragmentAction
import viewmodel.LoadingAction
import viewmodel.OrdersTitleAction
import adapters.LoyaltyAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.RefreshListBinding
import app.core.config.shareLink
import androidx.core.os.bundleOf
import com.elmerio.bases.BaseViewModel
import com.google.gson.Gson
import activity.ShowLoginSheet
import com.google.gson.internal.ViewHelpers
import com.google.gson.reflect.TypeToken
import com.elmerio.models.LanguageWords
import decoration.ItemSpacingDecoration
import javax.inject.Inject
import loyalty.LoyaltyProgramLoadedAction
import app.prefs2.UserShared

/**
 * Login state comes from userShared. Every action that needs an account checks it first.
 */
class LoyaltyProgramFragment : Hilt_LoyaltyProgramFragment<RefreshListBinding, LoyaltyProgramViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords
    
    @Inject
    lateinit var userShared: UserShared
    
    val adapter = LoyaltyAdapter()

    companion object {
        const val defaultId = 0
    }

    override fun onStart() {
        super.onStart()
        // The title is looked up by key each time the fragment starts, so the host shows this
        // screen's title whenever it comes back into view.
        val title = languageWords.common.titles["loyalty_program"]
        sendAction(OrdersTitleAction(title), false)
    }

    /**
     * The view model is scoped to this fragment, and getViewModel hands that instance to the base
     * class.
     */
    val viewModel: LoyaltyProgramViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel


    override fun handleAction(action: FragmentAction) {
        when (action) {
            is LoadingAction -> binding?.refreshLayout?.isRefreshing = action.isLoading
            is LoyaltyProgramLoadedAction -> {
                // The whole program is replaced rather than diffed, so every row is redrawn.
                adapter.loyaltyProgram = action.loyaltyProgram
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener sits on the activity's fragment manager, so a login result set there
        // reaches this fragment. It is tied to this fragment's lifecycle and only fires while the
        // fragment is started. A fragment manager keeps one listener per key, so a later
        // registration for the same key replaces this one.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "user_login_successful",
            this
        ) { requestKey, _ ->
            if (requestKey == "user_login_successful") {
                viewModel.loadLoyaltyProgram()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        RefreshListBinding.inflate(inflater, container, false)

    override fun setupListeners() {
        super.setupListeners()
        adapter.onClick = { prize ->
            // a prize's store link opens in the app, as the store shell opens the links it is handed
            prize.prize_url?.let { url ->
                requireActivity().supportFragmentManager.setFragmentResult("deep_link", bundleOf("url" to url))
            }
        }
        // The image argument is a JSON array of strings. For example, ["a.jpg","b.jpg"] becomes a
        // two-element list passed to the share helper.
        adapter.onShare = { _, link, image ->
            val type = object : TypeToken<MutableList<String>>() {}.type
            val images: List<String> = Gson().fromJson(image, type)
            shareLink(link, images, languageWords.common.texts["share"].toString())
        }
        adapter.onLike = { id, notifyItemChangedIndex ->

            if (userShared.isLoggedIn()) {

                // The optimistic flip turns 1 into 0 and 0 into 1. Any other value is left
                // unchanged.
                if (adapter.getItem(notifyItemChangedIndex).is_liked == 1) {
                    adapter.getItem(notifyItemChangedIndex).is_liked = 0
                } else if (adapter.getItem(notifyItemChangedIndex).is_liked == 0) {
                    adapter.getItem(notifyItemChangedIndex).is_liked = 1
                }
                // The callback flips the row back only when the request reports failure, then
                // redraws that row.
                store?.toggleProductFavorite(id) { _, success ->
                    if (!success) {
                        adapter.getItem(notifyItemChangedIndex).is_liked =
                            if (adapter.getItem(notifyItemChangedIndex).is_liked == 0) 1 else 0
                        adapter.notifyItemChanged(notifyItemChangedIndex)
                    }
                }
                // This redraw runs right away, before the store answers, so the tap shows at once.
                adapter.notifyItemChanged(notifyItemChangedIndex)
            } else
                openLogIn()
        }
        // isLocked picks the new value: a locked prize gets 0 and any other gets 1. On failure the
        // callback flips it back.
        adapter.onNotify = { id, isLocked, position ->
            if (userShared.isLoggedIn()) {
                if (isLocked) {
                    adapter.getItem(position).is_notify_me = 0
                } else adapter.getItem(position).is_notify_me = 1
                store?.toggleNotifyMe(id) { _, success ->
                    if (!success) {
                        adapter.getItem(position).is_notify_me =
                            if (adapter.getItem(position).is_notify_me == 0) 1 else 0
                        adapter.notifyItemChanged(position)
                    }
                }
                adapter.notifyItemChanged(position)
            }
            else
                openLogIn()
        }
        // A redemption's outcome comes back through the view model's result handler, not through
        // this callback.
        adapter.onRedeem =
            { id ->
                if (!userShared.isLoggedIn()) openLogIn()
                else viewModel.redeemPrize(id)
            }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setupViews() {
        binding?.apply {
            // Pulling to refresh reloads the program. The spinner is stopped by the LoadingAction
            // that follows.
            refreshLayout.setOnRefreshListener { viewModel.loadLoyaltyProgram() }
            val padding = ViewHelpers.dpToPx(16.0f)

                // The decoration adds 16 dp below each row.
                val spacingDecoration = ItemSpacingDecoration(bottom = padding)

            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(spacingDecoration)
            // The program is loaded each time the views are set up.
            viewModel.loadLoyaltyProgram()
        }
    }

    private fun openLogIn() = dispatch(ShowLoginSheet)
}
