/*
 * Shows the same prize list as LoyaltyProgramFragment, with the same refresh, share, like and
 * notify-me handling, but inside a bottom sheet. The title goes on the dialog, and opening a prize
 * link closes the sheet. Redeeming needs a signed-in user. A guest's redeem is saved in
 * pendingCallback, the login sheet opens through MainActivity, and a later LoginCompletedAction
 * runs and clears it. When the host has set onExchangePrize, the prize goes there; otherwise it is
 * redeemed through the view model.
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
import activity.ShowLoginSheet
import app.core.config.shareLink
import androidx.core.os.bundleOf
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.models.LoyaltyProgram
import com.google.gson.Gson
import com.google.gson.internal.ViewHelpers
import com.google.gson.reflect.TypeToken
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.models.LanguageWords
import decoration.ItemSpacingDecoration
import javax.inject.Inject
import loyalty.LoginCompletedAction
import loyalty.LoyaltyProgramLoadedAction
import app.prefs2.UserShared

class LoyaltyProgramSheetFragmentNew :
    Hilt_LoyaltyProgramSheetFragmentNew<RefreshListBinding, LoyaltyProgramViewModel>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        RefreshListBinding.inflate(inflater, container, false)

    override fun handleAction(action: FragmentAction) {
        when (action) {
            is LoadingAction -> binding?.refreshLayout?.isRefreshing = action.isLoading
            is LoyaltyProgramLoadedAction -> {
                // The whole program is replaced, so every row is redrawn.
                adapter.loyaltyProgram = action.loyaltyProgram
                adapter.notifyDataSetChanged()
            }


            is LoginCompletedAction -> {
                // The callback is cleared before it runs, so a later LoginCompletedAction
                // does not run it again.
                val callback = pendingCallback
                pendingCallback = null
                callback?.invoke()
            }
        }
    }

    companion object {
        const val defaultId = 0
    }

    /**
     * At most one deferred action is held at a time. A newer one overwrites an older one that has
     * not run.
     */
    var pendingCallback: (() -> Unit)? = null
    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var userShared: UserShared

    val adapter = LoyaltyAdapter()

    val viewModel: LoyaltyProgramViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel


    /** Set by the cart: the prize to exchange points for in the cart. */
    var onExchangePrize: ((LoyaltyProgram.PrizeItem) -> Unit)? = null

    override fun setupListeners() {
        super.setupListeners()
        // The adapter's loaded program is passed along with the tapped prize.
        adapter.onClick = { prize ->
            openPrizeUrl(loyaltyProgram = adapter.loyaltyProgram, prize = prize)

        }
        // The image argument is a JSON string array parsed into the list of images to share.
        adapter.onShare = { _, link, image ->
            val type = object : TypeToken<MutableList<String>>() {}.type
            val images: List<String> = Gson().fromJson(image, type)
            shareLink(link, images, languageWords.common.texts["share"].toString())
        }
        adapter.onLike = { id, notifyItemChangedIndex ->

            if (userShared.isLoggedIn()) {

                // The flip is optimistic: 1 becomes 0 and 0 becomes 1, and the store callback
                // flips it back only on failure.
                if (adapter.getItem(notifyItemChangedIndex).is_liked == 1) {
                    adapter.getItem(notifyItemChangedIndex).is_liked = 0
                } else if (adapter.getItem(notifyItemChangedIndex).is_liked == 0) {
                    adapter.getItem(notifyItemChangedIndex).is_liked = 1
                }
                store?.toggleProductFavorite(id) { _, success ->
                    if (!success) {
                        adapter.getItem(notifyItemChangedIndex).is_liked =
                            if (adapter.getItem(notifyItemChangedIndex).is_liked == 0) 1 else 0
                        adapter.notifyItemChanged(notifyItemChangedIndex)
                    }
                }
                // The row is redrawn at once, without waiting for the store.
                adapter.notifyItemChanged(notifyItemChangedIndex)
            } else
                openLogIn()
        }
        adapter.onNotify = { id, isLocked, position ->
            if (userShared.isLoggedIn()) {
                // A locked prize gets 0 and any other gets 1. A failed request flips the value
                // back.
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
        // The block runs now for a signed-in user, or after login completes for a guest.
        adapter.onRedeem =
            { id ->
                openOTPLoginFragment(true){
                    // The prize is found by id among the loaded prizes, so the program must be
                    // loaded and must contain that id. If onExchangePrize is set, its invoke
                    // returns Unit, which is non-null, so the elvis branch is skipped. Only when
                    // it is null does the view model redeem.
                    onExchangePrize?.invoke(adapter.loyaltyProgram!!.prizes!!.first { it.id == id }) ?: viewModel.redeemPrize(id)
                }
            }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setupViews() {
        setHeight()
        binding?.apply {
            refreshLayout.setOnRefreshListener { viewModel.loadLoyaltyProgram() }
            val padding = ViewHelpers.dpToPx(16.0f)

            // The decoration adds space only below rows, so the top padding on the list gives the
            // first row the same 16 dp above it.
            val spacingDecoration = ItemSpacingDecoration(bottom = padding)
            recyclerView.setPadding(0,padding,0,0)
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(spacingDecoration)
            // The program is loaded each time the views are set up.
            viewModel.loadLoyaltyProgram()


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This registers on the activity's fragment manager under the same key as
        // LoyaltyProgramFragment. The manager keeps one listener per key, so the most recent
        // registration is the one that reloads.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "user_login_successful",
            this
        ) { requestKey, _ ->
            if (requestKey == "user_login_successful") {
                viewModel.loadLoyaltyProgram()
            }
        }


    }



    override fun onStart() {
        super.onStart()
        val title = languageWords.common.titles["loyalty_program"]
        // The title goes on the dialog, since the sheet has no host title bar to send it to.
        dialog?.setTitle(title)
    }


    /**
     * The cast gives null for any other activity, and then no login sheet opens.
     */
    private fun openLogIn() = (activity as? MainActivity)?.handleAction(ShowLoginSheet)

    /** Runs [block] for a signed-in user; else opens the sign-in, and [block] runs once it completes. */
    private fun openOTPLoginFragment(keepOpen: Boolean, block: () -> Unit) {
        if (userShared.isLoggedIn()) block() else {
            // The block waits here until LoginCompletedAction runs it.
            pendingCallback = block
            openLogIn()
        }
    }

    private fun openPrizeUrl(loyaltyProgram: LoyaltyProgram?, prize: LoyaltyProgram.PrizeItem) {
        // a prize's store link opens in the app, as the store shell opens the links it is handed, over which the sheet closes
        prize.prize_url?.let {
            // The link is handed to the activity's fragment manager first, then the sheet closes.
            // When a prize has no URL, nothing happens and the sheet stays open.
            requireActivity().supportFragmentManager.setFragmentResult("deep_link", bundleOf("url" to it))
            dismissSheet()
        }
    }
}
