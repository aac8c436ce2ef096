package remote

import api.StoreService
import app.prefs2.LanguageWordsProvider
import app.storage.SharedPrefsCache
import com.elmerio.models.AdModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ResponseModel
import com.elmerio.models.StoreCategory
import com.elmerio.models.appArchitecture.AppArchitecture
import homeactions.HomePageItemsAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import viewmodel.FragmentAction
import viewmodel.LoadingAction

/** The store's settings and texts from the API. */
class StoreRepository(private val service: StoreService, val cache: SharedPrefsCache) {

    fun loadStore(): Flow<AppArchitecture> = flow { emit(service.loadStore().data ?: AppArchitecture()) }

    fun fetchAds(): Flow<ArrayList<AdModel>> = flow { emit(service.fetchAds().data ?: arrayListOf()) }

    fun fetchLanguageWords(isoCode: String, refresh: Boolean): Flow<LanguageWords> =
        flow { emit(service.fetchLanguageWords(isoCode).data ?: LanguageWords()) }

    /** The store's texts in the chosen language, as saved. */
    val translation: LanguageWords get() = LanguageWordsProvider(cache.context).getWords()

    /** The home page's sections, between a start and an end of loading. */
    fun fetchHomePage(refresh: Boolean): Flow<FragmentAction> = flow {
        emit(LoadingAction(true))
        try {
            emit(HomePageItemsAction(service.fetchHomePage().data))
        } finally {
            emit(LoadingAction(false))
        }
    }

    /** The root of the store's categories, whose items are the top ones; an empty answer when none came. */
    fun fetchChildParentCategories(): Flow<ResponseModel<StoreCategory>> =
        flow { emit(service.fetchChildParentCategories()) }.catch { emit(ResponseModel()) }
}
