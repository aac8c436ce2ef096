/*
 * Shows a LoyaltyProgram passed in through the arguments as a bottom sheet. The program is bound
 * to the layout, and its prizes are split into pages linked to a tab row. Without a program or
 * prizes, no pager adapter is set and only the binding is filled. The only load request comes from
 * the pager adapter's bindListener. handleAction takes no action on any of its cases.
 */
package com.elmerio.features.store.loyaltyProgram

import viewmodel.FragmentAction
import viewmodel.LoadingAction
import adapters.LoyaltyPagerAdapter
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.LoyaltyBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.internal.ViewHelpers
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.models.LoyaltyProgram
import com.elmerio.muraduc.R
import loyalty.LoginCompletedAction
import loyalty.LoyaltyProgramLoadedAction

/**
 * [BaseBottomSheetFragment] subclass.
 */

class LoyaltyProgramSheetFragment :
    Hilt_LoyaltyProgramSheetFragment<LoyaltyBinding, LoyaltyProgramViewModel>(){
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        LoyaltyBinding.inflate(inflater, container, false)

    companion object {
        const val defaultId = 0
        // Callers put the LoyaltyProgram parcelable under this key in the arguments.
        const val LOYALTY_KEY = "arg_loyalty_program"
    }

    /**
     * The program is read from the arguments once, on first access. It is null when the key is
     * missing.
     */
    val loyaltyProgram by lazy {
        arguments?.getParcelable<LoyaltyProgram>(
            LOYALTY_KEY
        )
    }

    val viewModel: LoyaltyProgramViewModel by viewModels()

    override fun getViewModel(): com.elmerio.bases.BaseViewModel = viewModel

    override fun handleAction(action: FragmentAction) {
        when (action) {
            is LoadingAction -> {
            }

            is LoyaltyProgramLoadedAction -> {

            }

            is LoginCompletedAction -> {
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setupViews() {
        setHeight()

        binding?.apply {
            // Inside apply, this is the binding, so the qualified this@ is needed to reach the
            // fragment's program.
            this.loyaltyProgram = this@LoyaltyProgramSheetFragment.loyaltyProgram
        }

        binding?.apply {
            this.tabLayout?.apply {

                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                })

                // The indicator colour is taken from the app's primary colour.
                setSelectedTabIndicatorColor(ViewHelpers.primaryColor())
            }
        }




        loyaltyProgram?.prizes?.let {
            val adapter = LoyaltyPagerAdapter(this, it).apply {
                // Tab type codes map to labels: 1 gives "Active", 2 gives "All" and any other
                // value gives "Locked", so 3 gives "Locked".
                onTabLoaded = { type ->
                    when (type) {
                        1 -> "Active"
                        2 -> "All"
                        else -> "Locked"
                    }
                }
                // The pager adapter's bindListener reloads the program through this sheet's view
                // model.
                bindListener = {
                    viewModel.loadLoyaltyProgram()
                }
            }
            binding?.apply {
                pager.adapter = adapter
                // Up to three pages on each side of the current one are kept alive, so switching
                // tabs does not rebuild them.
                pager.offscreenPageLimit = 3
                pager.isSaveEnabled = true
                // Swiping is turned off, so pages change only through the tabs.
                pager.isUserInputEnabled = false

                // The mediator needs the pager's adapter to be set before attach, which is why it
                // comes last. Every tab gets the same vc_empty icon and no text.
                TabLayoutMediator(
                    tabLayout,
                    pager
                ) { tab, _ ->
                    tab.setIcon(R.drawable.vc_empty)
                }.attach()

            }


        }
    }

}
