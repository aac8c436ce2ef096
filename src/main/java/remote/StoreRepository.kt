package remote

import api.StoreService
import app.prefs2.LanguageShared
import app.prefs2.LanguageWordsProvider
import app.storage.SharedPrefsCache
import com.elmerio.features.store.blogs.BlogsPagingSource
import com.elmerio.models.AdModel
import com.elmerio.models.ArticleModel
import com.elmerio.models.BlogArticle
import com.elmerio.models.CustomBlogsModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.StoreCategory
import com.elmerio.models.appArchitecture.AppArchitecture
import homeactions.HomePageItemsAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import viewmodel.FragmentAction
import viewmodel.LoadingAction
import com.elmerio.models.CustomCategoriesModel
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elmerio.models.Notification
import com.google.gson.JsonObject
import com.elmerio.models.Comment
import com.elmerio.models.OrderDetailsRating
import com.elmerio.models.OrderRating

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

    suspend fun fetchBlogs(page: Int): ResponseListModel<BlogArticle> = service.fetchBlogs(page)

    fun fetchBlogCategories(): Flow<CustomBlogsModel> = flow { emit(service.fetchBlogCategories().data ?: CustomBlogsModel()) }

    /** The articles of a category; an empty id stands for all of them. */
    fun getBlogsByCategory(categoryId: String) = BlogsPagingSource(this) { service.fetchCategoryBlogs(categoryId, it) }

    fun getBlogsByTag(tagId: String) = BlogsPagingSource(this) { service.fetchTagBlogs(tagId, it) }

    suspend fun fetchBlogArticle(articleId: String): ArticleModel = service.fetchBlogArticle(articleId).data ?: ArticleModel()
    /** The custom design's categories, with the design ([forceUpdate] on a pull). */
    fun getCustomCategories(forceUpdate: Boolean): Flow<CustomCategoriesModel> =
        flow { emit(service.getCustomCategories().data ?: CustomCategoriesModel()) }
    // notifications and links

    /** The signed-in user's notifications, page by page. */
    fun getNotifications(): PagingSource<Int, Notification> = NotificationsPagingSource(service)

    /** The store's answer naming the id of what [url] links to. */
    fun resolveLink(url: String): Flow<ResponseModel<JsonObject>> = flow { emit(service.resolveLink(url)) }

    /** A page of the store page's comments, [perPage] a page. */
    suspend fun getPageComments(pageId: String, page: Int, perPage: Int): ResponseListModel<Comment> = service.getPageComments(pageId, page, perPage)

    /** The store's "about" blocks of the account tab: its contact links and its pages. */
    suspend fun fetchStoreAbout(): com.elmerio.models.ResponseListModel<com.elmerio.models.StoreAbout> = service.fetchStoreAbout()


    fun fetchRatings(): Flow<ResponseListModel<OrderRating>> = flow { emit(service.fetchRatings()) }

    fun fetchRatingDetails(orderId: Long): Flow<OrderDetailsRating> = flow { emit(service.fetchRatingDetails(orderId).data ?: OrderDetailsRating()) }

    fun submitRating(orderId: Long, rating: OrderDetailsRating): Flow<ResponseModel<Any>> = flow { emit(service.submitRating(orderId, rating)) }

    /** The store page [pageId]. */
    fun getPageInfo(pageId: String): Flow<com.elmerio.models.Page> = flow { emit(service.getPageInfo(pageId).data ?: com.elmerio.models.Page()) }

    /** The store page's comments, its first page. */
    fun getPageFeedBack(pageId: String): Flow<List<Comment>> = flow { emit(service.getPageComments(pageId, 1, 10).data ?: arrayListOf()) }

    /** Sends [text] as a comment on the store page [pageId]. */
    suspend fun sendPageComment(pageId: String, text: String): ResponseModel<Comment> = service.sendPageComment(pageId, mapOf("comment" to text))
}

/** The pages of the notifications, from 1 up to the last that the server tells of. */
class NotificationsPagingSource(private val service: StoreService) : PagingSource<Int, Notification>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Notification> = try {
        val page = params.key ?: 1
        val response = service.getNotifications(page)
        val lastPage = response.pagination?.lastPage ?: page
        LoadResult.Page(response.data.orEmpty(), if (page > 1) page - 1 else null, if (page < lastPage) page + 1 else null)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<Int, Notification>): Int? = null
}
