/*
 * Loads the home page and the category tree as soon as the view model is created. The init
 * coroutine starts the home page fetch and then collects parent and child categories. Each
 * successful, non-empty result gets a synthetic "offers" category inserted at the front and is
 * sent as CategoriesLoadedAction, which the home fragment passes outward. fetchHomePage launches
 * the repository fetch and forwards each resulting action to the view.
 */
package com.elmerio.features.store.homePage

import androidx.lifecycle.viewModelScope
import categoryactions.CategoriesLoadedAction
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.StoreCategory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import remote.CartRepository
import remote.ProductsRepository
import remote.StoreRepository

@HiltViewModel
class HomePageViewModel @Inject constructor(
    val storeRepository: StoreRepository,
    productsRepository: ProductsRepository,
    cartRepository: CartRepository
) : BaseViewModel() {

    init {
        viewModelScope.launch {
            fetchHomePage(false)
            storeRepository.apply {
                fetchChildParentCategories().collect { childCategories ->
                    val modelCategory = StoreCategory(
                        id = "offers",
                        name = translation.storeMoreOffersTitle,
                        desc = translation.storeMoreOffersDesc,
                        items = arrayListOf(),
                    )
                    // A null or empty result sends nothing. Otherwise the received list itself is
                    // changed by inserting "offers" at index 0.
                    childCategories.onSuccessfulImp {
                        if (!it?.items.isNullOrEmpty()) {
                            it?.items?.add(0, modelCategory)
                            sendAction(CategoriesLoadedAction(it!!.items))
                        }
                    }
                }
            }
        }
    }

    fun fetchHomePage(refresh: Boolean) {
        // The refresh flag is passed straight to the repository, and every emitted action goes to
        // the view unchanged.
        launch(storeRepository.fetchHomePage(refresh), { sendAction(it) })
    }


}
