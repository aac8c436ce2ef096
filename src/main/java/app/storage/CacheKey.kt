package app.storage

/** What a cached answer is, with the key it is saved under and how long it stays good. */
enum class CacheKey(val prefix: String, val timestampKey: String, val ttlMinutes: Long) {
    StoreAbout("store_about_", "store_about_time", 60),
    BlogArticles("blog_articles_", "blog_articles_time", 30),
    ProductComments("product_comments_", "product_comments_time", 5),
}
