package api

import com.elmerio.models.Brand
import com.elmerio.models.ResponseListModel
import retrofit2.http.GET
import retrofit2.http.Query

/** The products endpoints of the store's API. */
interface ProductsService {
    // brands
    @GET("brands")
    suspend fun searchBrands(@Query("search") text: String, @Query("page") page: Int): ResponseListModel<Brand>
}
