package app.blog

import analytics.Analytics
import com.bumptech.glide.manager.ScreenArgs
import com.elmerio.features.store.blogArticle.BlogArticleFragment
import com.elmerio.models.BlogArticle
import com.elmerio.models.BlogTag
import com.elmerio.muraduc.R
import navargs.BlogsByTagArgs

/**
 * kind 0 treats the clicked item as a BlogArticle. Any other kind treats it as a BlogTag.
 */
internal class BlogClickHandler(private val fragment: BlogArticleFragment, private val kind: Int) : (Any?) -> Unit {
	override fun invoke(o: Any?) {
		when (kind) {
			0 -> {
				val d = fragment
				val o2 = o as BlogArticle
				// A missing name or id is passed on as an empty string.
				d.navigate(R.id.action_global_blogArticleFragment, ScreenArgs.blogArticle(o2.name ?: "", o2.id ?: ""))
			}
			else -> {
				val d = fragment
				val o2 = o as BlogTag
				val e = o2.name
				// This runs before the id check, so tags without an id are still logged. A null
				// name logs as "null".
				Analytics.logEvent(e.toString(), "تفاصيل الطلب")
				o2.id?.let {
					d.navigate(R.id.action_global_blogArticleByTagFragment, BlogsByTagArgs.create(o2.name ?: "", it))
				}
			}
		}
	}
}
