/*
 * Shows the intro pictures from AppData as a horizontal pager that snaps one image at a time, with
 * a page indicator tied to the same list. The skip and end buttons share one exit path: it records
 * in default shared preferences that the intro was opened, then picks a host screen by the app's
 * theme type. The binding gets the injected language words when it is inflated, before setupViews
 * runs.
 */
package com.elmerio.features.intro

import adapters.MultiTypeAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.IntroScrollListener
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.bases.BaseFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.muraduc.R
import com.elmerio.utils.recyclerViewExtensions.PreCachingLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentIntroBinding
import utils.setOnClick
import javax.inject.Inject
import app.prefs2.IntroStorage

@AndroidEntryPoint(BaseFragment::class)
class IntroFragment: Hilt_IntroFragment<FragmentIntroBinding, EmptyViewModel>() {


    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var introShared: IntroStorage

    private val viewModel: EmptyViewModel by viewModels()

    private val introAdapter = MultiTypeAdapter(0)

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentIntroBinding = FragmentIntroBinding.inflate(inflater, container, false).apply {
        languageWords = this@IntroFragment.languageWords
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun setupViews() {
        binding?.apply {
            // A null image list becomes an empty one, so the adapter and indicator start with zero
            // pages instead of failing.
            introAdapter.setItems(appData.introImages ?: arrayListOf())
            val manager = PreCachingLayoutManager(root.context)
            manager.orientation = RecyclerView.HORIZONTAL
            rvImages.layoutManager = manager
            PagerSnapHelper().attachToRecyclerView(rvImages)
            // The indicator reads the page count only once, so the items must be set first; with
            // five images it gets 5, and images added later would not be counted.
            indicator.attachToRecyclerView(rvImages, introAdapter.items.size, false)
            rvImages.addOnScrollListener(IntroScrollListener(this@IntroFragment, 1))
            rvImages.adapter = introAdapter
            btnSkip.setOnClick {
                navigateAfterIntro()
            }
            btnEnd.setOnClick {
                navigateAfterIntro()
            }

        }
    }

    private fun navigateAfterIntro() {
        // The flag is saved with apply, which writes in the background, before the fragment
        // navigates away.
        PreferenceManager.getDefaultSharedPreferences(introShared.context).edit().putBoolean(
            "is_open_intro_images",
            true
        ).apply()
        // The menu theme's action leads to the store host too, as the splash's does; both themes
        // show the store's shell.
        if (appData.themeType == AppData.ThemeType.menu) {
            navigate(R.id.action_introFragment_to_hostRestaurantFragment)
        } else
            navigate(R.id.action_introFragment_to_hostStoreFragment)
    }
}
