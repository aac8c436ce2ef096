package remote

import api.StoreService
import app.storage.SharedPrefsCache
import com.elmerio.models.AdModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppArchitecture
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The store's settings and texts from the API. */
class StoreRepository(private val service: StoreService, val cache: SharedPrefsCache) {

    fun loadStore(): Flow<AppArchitecture> = flow { emit(service.loadStore().data ?: AppArchitecture()) }

    fun fetchAds(): Flow<ArrayList<AdModel>> = flow { emit(service.fetchAds().data ?: arrayListOf()) }

    fun fetchLanguageWords(isoCode: String, refresh: Boolean): Flow<LanguageWords> =
        flow { emit(service.fetchLanguageWords(isoCode).data ?: LanguageWords()) }
}
