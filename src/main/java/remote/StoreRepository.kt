package remote

import api.StoreService
import app.prefs2.LanguageShared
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

    /**
     * The store's settings, with its texts in the chosen language (the store's default before one
     * is chosen) saved as the app's [translation].
     */
    fun loadStore(): Flow<AppArchitecture> = flow {
        val store = service.loadStore().data ?: AppArchitecture()
        val isoCode = LanguageShared(cache.context).getLanguage().isoCode ?: store.languages.default ?: "ar"
        service.fetchLanguageWords(isoCode).data?.let { LanguageWordsProvider(cache.context).save(it) }
        emit(store)
    }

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

    /** The store's "about" blocks of the account tab: its contact links and its pages. */
    fun fetchStoreAbout(refresh: Boolean): Flow<com.elmerio.models.ResponseListModel<com.elmerio.models.StoreAbout>> =
        flow { emit(service.fetchStoreAbout()) }
}
