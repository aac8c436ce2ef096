/*
 * Click callback for blog lists whose meaning depends on kind: 0 opens the clicked article, and
 * any other value logs an analytics event and then opens the article list for the clicked tag.
 */
package app.blog

import analytics.Analytics
import com.bumptech.glide.manager.ScreenArgs
import com.elmerio.features.store.blogArticle.BlogArticleFragment
import com.elmerio.models.BlogArticle
import com.elmerio.models.BlogTag
import com.elmerio.muraduc.R
import navargs.BlogsByTagArgs

internal class BlogClickHandler(private val fragment: BlogArticleFragment, private val kind: Int) : (Any?) -> Unit {
	override fun invoke(item: Any?) {
		when (kind) {
			0 -> {
				// The cast throws if kind 0 is paired with anything but a BlogArticle. A null name
				// or id is passed on as an empty string.
				val article = item as BlogArticle
				fragment.navigate(R.id.action_global_blogArticleFragment, ScreenArgs.blogArticle(article.name ?: "", article.id ?: ""))
			}
			else -> {
				val tag = item as BlogTag
				// A null tag name is logged as the text null, because toString is called on the
				// nullable value.
				Analytics.logEvent(tag.name.toString(), "تفاصيل الطلب")
				// Without an id the event is still logged, but no navigation happens.
				tag.id?.let {
					fragment.navigate(R.id.action_global_blogArticleByTagFragment, BlogsByTagArgs.create(tag.name ?: "", it))
				}
			}
		}
	}
}
