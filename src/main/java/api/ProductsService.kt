package api

import com.elmerio.models.Brand
import com.elmerio.models.BrandDetails
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import com.elmerio.models.Product
import com.elmerio.models.Comment
import com.elmerio.models.ProductDetails
import com.elmerio.models.SpecialOffer
import retrofit2.http.Body
import com.elmerio.models.BaseModel
import com.elmerio.models.GiftModel
import okhttp3.MultipartBody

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

    // a product's details, a page of its comments, its special offers and the products it suggests
    @GET("products/{productId}")
    suspend fun getProductDetails(@Path("productId") productId: Long): ResponseModel<ProductDetails>

    @GET("products/{productId}/comments")
    suspend fun getProductComments(@Path("productId") productId: Long, @Query("page") page: Int, @Query("per_page") perPage: Int): ResponseListModel<Comment>

    @GET("products/{productId}/offers")
    suspend fun getProductOffers(@Path("productId") productId: Long): ResponseListModel<SpecialOffer>

    @GET("products/{productId}/maybe-you-like")
    suspend fun getMaybeYouLikeProducts(@Path("productId") productId: Long): ResponseListModel<Product>

    // a brand's page: a page of its products, with the brand
    @GET("brands/{brandId}/products")
    suspend fun fetchBrandProducts(@Path("brandId") brandId: String, @Query("page") page: Int): BrandDetails
    // search: a page of the products whose names hold the text; the QR-code lookup
    @GET("products/search")
    suspend fun searchProducts(@Query("search") text: String, @Query("page") page: Int): ResponseListModel<Product>

    @GET("products/by-code/{code}")
    suspend fun findProductsByCode(@Path("code") code: String): ResponseListModel<Product>

    // the signed-in user's favourite products (the wish list), a page at a time
    @GET("favorites")
    suspend fun getFavorites(@Query("page") page: Int): ResponseListModel<Product>

    // a new comment on a product, by the signed-in shopper; reporting a comment
    @POST("products/{productId}/comments")
    suspend fun addComment(@Path("productId") productId: Long, @Body comment: Map<String, String>): ResponseModel<BaseModel>

    @POST("comments/{commentId}/report")
    suspend fun reportComment(@Path("commentId") commentId: Long): ResponseModel<Any>

    // quick order: a guest's one-product checkout, or a signed-in shopper's order by their contact
    @POST("checkout/quick")
    suspend fun sendQuickCheckoutRequest(@Body payload: HashMap<String, Any?>): BaseModel

    @POST("products/{productId}/quick-order")
    suspend fun createQuickOrder(@Path("productId") productId: Long, @Body contact: Map<String, String?>): BaseModel

    // buying as a gift: the product's gift messages and images; the shopper's own gift image
    @GET("products/{productId}/gift-options")
    suspend fun getGiftOptions(@Path("productId") productId: Long): ResponseModel<GiftModel>

    @POST("gift-images")
    suspend fun uploadGiftImage(@Body image: MultipartBody): ResponseModel<String>

    // the product's size guides
    @GET("products/{productId}/size-guides")
    suspend fun getSizeGuides(@Path("productId") productId: Long): ResponseListModel<ProductDetails.SizeGuides>

    // a request to be told when the product is back
    @POST("products/{productId}/notify-me")
    suspend fun notifyWhenAvailable(@Path("productId") productId: Long, @Body contact: Map<String, String?>): BaseModel

    // the products of a tag
    @GET("tags/{tagId}/products")
    suspend fun fetchTagProducts(@Path("tagId") tagId: String): ResponseListModel<Product>
}
