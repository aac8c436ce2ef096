/*
 * Parcelable splash action that carries one ArticleModel; toString prints a fixed label followed
 * by the article.
 */
package app.blog

import app.splash.SplashAction
import com.elmerio.models.ArticleModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArticleSuccess(val article: ArticleModel) : SplashAction() {
    override fun toString() = "GetArticleByIdSuccess(blogs=$article)"
}
