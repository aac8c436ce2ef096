package api

import com.elmerio.models.AdModel
import com.elmerio.models.ArticleModel
import com.elmerio.models.BlogArticle
import com.elmerio.models.CustomBlogsModel
import com.elmerio.models.HomePageModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.StoreCategory
import com.elmerio.models.appArchitecture.AppArchitecture
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import com.elmerio.models.CustomCategoriesModel
import com.elmerio.models.Notification
import com.google.gson.JsonObject

import com.elmerio.models.Comment
import com.elmerio.models.OrderDetailsRating
import com.elmerio.models.OrderRating
import retrofit2.http.Body
import retrofit2.http.POST

/** The store's own endpoints: its settings and texts. */
interface StoreService {
    @GET("store")
    suspend fun loadStore(): ResponseModel<AppArchitecture>

    @GET("ads")
    suspend fun fetchAds(): ResponseListModel<AdModel>

    @GET("languages/{isoCode}/words")
    suspend fun fetchLanguageWords(@Path("isoCode") isoCode: String): ResponseModel<LanguageWords>

    @GET("home-page")
    suspend fun fetchHomePage(): ResponseListModel<HomePageModel>

    @GET("categories")
    suspend fun fetchChildParentCategories(): ResponseModel<StoreCategory>

    // the blog: its articles (all, of a category, of a tag) a page at a time, its categories, an article
    @GET("blogs")
    suspend fun fetchBlogs(@Query("page") page: Int): ResponseListModel<BlogArticle>

    @GET("blogs/categories")
    suspend fun fetchBlogCategories(): ResponseModel<CustomBlogsModel>

    @GET("blogs/categories/{categoryId}/articles")
    suspend fun fetchCategoryBlogs(@Path("categoryId") categoryId: String, @Query("page") page: Int): ResponseListModel<BlogArticle>

    @GET("blogs/tags/{tagId}/articles")
    suspend fun fetchTagBlogs(@Path("tagId") tagId: String, @Query("page") page: Int): ResponseListModel<BlogArticle>

    @GET("blogs/{articleId}")
    suspend fun fetchBlogArticle(@Path("articleId") articleId: String): ResponseModel<ArticleModel>
    @GET("categories/custom")
    suspend fun getCustomCategories(): ResponseModel<CustomCategoriesModel>
    // the signed-in user's notifications, a page at a time
    @GET("notifications")
    suspend fun getNotifications(@Query("page") page: Int): ResponseListModel<Notification>

    // the id of what a store link names ({"id": ...})
    @GET("links")
    suspend fun resolveLink(@Query("url") url: String): ResponseModel<JsonObject>


    // a store page's comments
    @GET("pages/{pageId}/comments")
    suspend fun getPageComments(@Path("pageId") pageId: String, @Query("page") page: Int, @Query("per_page") perPage: Int): ResponseListModel<Comment>

    @GET("store-about")
    suspend fun fetchStoreAbout(): ResponseListModel<com.elmerio.models.StoreAbout>

    // the signed-in user's delivered orders not rated yet
    @GET("ratings")
    suspend fun fetchRatings(): ResponseListModel<OrderRating>

    // what an order's rating covers (store, shipping, products), with what was given
    @GET("ratings/{orderId}")
    suspend fun fetchRatingDetails(@Path("orderId") orderId: Long): ResponseModel<OrderDetailsRating>

    // sends an order's rating
    @POST("ratings/{orderId}")
    suspend fun submitRating(@Path("orderId") orderId: Long, @Body rating: OrderDetailsRating): ResponseModel<Any>

    // a store page: its title and content
    @GET("pages/{pageId}")
    suspend fun getPageInfo(@Path("pageId") pageId: String): ResponseModel<com.elmerio.models.Page>

    // a comment on a store page
    @POST("pages/{pageId}/comments")
    suspend fun sendPageComment(@Path("pageId") pageId: String, @Body body: Map<String, String>): ResponseModel<Comment>
}
