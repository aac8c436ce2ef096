package app.blog

import base.SplashAction
import com.elmerio.models.ArticleModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArticleSuccess(val article: ArticleModel) : SplashAction() {
    /**
     * The log text uses the label GetArticleByIdSuccess and calls the article blogs.
     */
    override fun toString() = "GetArticleByIdSuccess(blogs=$article)"
}
