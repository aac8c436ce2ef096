package app.storage

import com.elmerio.models.ArticleModel
import com.elmerio.models.Comment
import com.elmerio.models.ResponseListModel
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/** What a cached answer is, with the key it is saved under, how long it stays good and its type. */
enum class CacheKey(val prefix: String, val timestampKey: String, val ttlMinutes: Long, val type: Type) {
    StoreAbout("store_about_", "store_about_time", 60,
        TypeToken.getParameterized(ResponseListModel::class.java, com.elmerio.models.StoreAbout::class.java).type),
    BlogArticles("blog_articles_", "blog_articles_time", 30, ArticleModel::class.java),
    ProductComments("product_comments_", "product_comments_time", 5,
        TypeToken.getParameterized(ResponseListModel::class.java, Comment::class.java).type),
}
