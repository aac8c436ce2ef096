/*
 * Loads one blog article and reports it to the fragment as ArticleSuccess. loadArticle wraps a
 * fetch for the given id in a CachedFlowSource under the BlogArticles cache key, turns that source
 * into a flow and collects it through BaseViewModel.launch.
 */
package com.elmerio.features.store.blogArticle

import app.blog.ArticleSuccess
import app.storage.CacheKey
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.ArticleModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import repositories.CachedFlowSource
import repositories.FetchBlogArticle
import remote.StoreRepository

@HiltViewModel
class BlogArticleViewModel @Inject constructor(
    private val storeRepository: StoreRepository
) : BaseViewModel() {

    fun loadArticle(articleId: String) {
        val repository = storeRepository
        val cache = repository.cache
        val cacheKey = CacheKey.BlogArticles
        val fetchArticle = FetchBlogArticle(repository, articleId)
        // The article is read through the repository cache under the BlogArticles key
        val source = CachedFlowSource(cache, true, cacheKey, 0L, fetchArticle, repository)
        // Every article the flow emits is sent as its own ArticleSuccess. This is why the
        // fragment's handler is written to run more than once.
        launch(flow(source), { article: ArticleModel ->
            sendAction(ArticleSuccess(article))
        })
    }
}
