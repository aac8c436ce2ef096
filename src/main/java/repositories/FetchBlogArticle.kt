package repositories

import com.elmerio.models.ArticleModel
import remote.StoreRepository

/** Asks the store's API for one blog article. */
class FetchBlogArticle(private val repository: StoreRepository, private val articleId: String) : suspend () -> ArticleModel {
    override suspend fun invoke(): ArticleModel = repository.fetchBlogArticle(articleId)
}
