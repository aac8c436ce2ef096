/*
 * Hosts the store's categories screen and fills its frame with one of two child fragments, chosen
 * by appData.categoriesDesign. On resume it logs the screen to Analytics. On start it tracks the
 * screen and sends the title of the Category tab. On stop it sends
 * CartScreenEvent.BottomNavigationClicked.
 */
package com.elmerio.features.store.categories

import viewmodel.OrdersTitleAction
import analytics.Analytics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.elmerio.bases.BaseFragment
import com.elmerio.features.store.categories.subControllers.CustomDesignCategoriesFragment
import com.elmerio.features.store.categories.subControllers.DefaultCategoriesFragment
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.ScreenType
import com.elmerio.muraduc.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BaseFrameBinding
import app.store.lambdas.CartScreenEvent
import javax.inject.Inject

@AndroidEntryPoint
class CategoriesFragment : Hilt_CategoriesFragment<BaseFrameBinding, CategoriesViewModel>() {
    private val categoriesViewModel : CategoriesViewModel by viewModels()
    @Inject lateinit var languageWords : LanguageWords
    @Inject lateinit var appData : AppData

    override fun onResume() {
        super.onResume()
        Analytics.logScreen("CategoriesFragment", "\u0627\u0644\u062a\u0635\u0646\u064a\u0641\u0627\u062a")
    }

    override fun onStart() {
        super.onStart()
        // The title sent below is the text of the first tab whose type is ScreenType.Category. It
        // is an empty string when no tab matches or when the fallback tab list is null.
        trackScreen("category")
        // Empty or missing store tabs fall back to the default tab titles
        sendAction(
            OrdersTitleAction(
                (appData.tabBar?.tabs?.takeIf { it.isNotEmpty() } ?: languageWords.mobileApp.tabs)
            ?.firstOrNull { it.type == ScreenType.Category }?.text ?: ""), false)
    }
    override fun onStop() {
        super.onStop()
        sendAction(CartScreenEvent.BottomNavigationClicked, false)
    }

   override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BaseFrameBinding {
        return BaseFrameBinding.inflate(inflater, container, false)
    }

    override fun getViewModel() = categoriesViewModel
    override fun setupViews() {
        // The child is added only when the container is empty. After recreation the child fragment
        // manager restores the previous child, and replacing it again would discard its state.
        if (childFragmentManager.findFragmentById(R.id.categories_container) == null)
            childFragmentManager.commit {
                // Only CategoriesType.Default gets DefaultCategoriesFragment; any other value gets
                // CustomDesignCategoriesFragment.
                replace(
                    R.id.categories_container,
                    if (appData.categoriesDesign == AppData.CategoriesType.Default) DefaultCategoriesFragment()
                    else CustomDesignCategoriesFragment()
                )
            }
    }
}
