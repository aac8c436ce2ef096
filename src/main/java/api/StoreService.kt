package api

import com.elmerio.models.AdModel
import com.elmerio.models.HomePageModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.StoreCategory
import com.elmerio.models.appArchitecture.AppArchitecture
import retrofit2.http.GET
import retrofit2.http.Path

/** The store's own endpoints: its settings and texts. */
interface StoreService {
    @GET("store")
    suspend fun loadStore(): ResponseModel<AppArchitecture>

    @GET("ads")
    suspend fun fetchAds(): ResponseListModel<AdModel>

    @GET("languages/{isoCode}/words")
    suspend fun fetchLanguageWords(@Path("isoCode") isoCode: String): ResponseModel<LanguageWords>

    // the home page and its categories row
    @GET("home-page")
    suspend fun fetchHomePage(): ResponseListModel<HomePageModel>

    @GET("categories")
    suspend fun fetchChildParentCategories(): ResponseModel<StoreCategory>

    // the account tab

    @GET("store-about")
    suspend fun fetchStoreAbout(): ResponseListModel<com.elmerio.models.StoreAbout>
}
