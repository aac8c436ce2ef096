package api

import com.elmerio.models.Brand
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import com.elmerio.models.Product

/** The products endpoints of the store's API. */
interface ProductsService {
    // brands
    @GET("brands")
    suspend fun searchBrands(@Query("search") text: String, @Query("page") page: Int): ResponseListModel<Brand>

    // the products of a category ("offers": the store's offers)
    @GET("categories/{categoryId}/products")
    suspend fun fetchCategoryProducts(@Path("categoryId") categoryId: String): ResponseListModel<Product>

    // favourites: a product's favourite switches on or off for the signed-in user
    @POST("products/{productId}/favorite")
    suspend fun toggleFavorite(@Path("productId") productId: String): ResponseModel<Product.Favorite>

    // the signed-in user's favourite products (the wish list), a page at a time
    @GET("favorites")
    suspend fun getFavorites(@Query("page") page: Int): ResponseListModel<Product>
}
