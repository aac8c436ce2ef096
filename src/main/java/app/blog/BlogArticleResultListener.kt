/*
 * Connects BlogArticleFragment to two callbacks: a fragment result is unpacked into a
 * FragmentAction and handed to the fragment, and swipe-to-refresh reloads the article through its
 * view model.
 */
package app.blog

import viewmodel.FragmentAction
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.elmerio.features.store.blogArticle.BlogArticleFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener

internal class BlogArticleResultListener(private val fragment: BlogArticleFragment) : OnRefreshListener, FragmentResultListener {
	override fun onFragmentResult(requestKey: String, bundle: Bundle) {
		// API 33 and up use the class-typed getParcelable, and older versions fall back to the
		// deprecated untyped call. A missing entry yields null, and then nothing is handled.
		val action: FragmentAction? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			bundle.getParcelable("child_cation", FragmentAction::class.java)
		}
		else {
			@Suppress("DEPRECATION")
			bundle.getParcelable("child_cation")
		}
		action?.let(fragment::handleAction)
	}
	override fun onRefresh() {
		// The article id is read from the fragment when the refresh happens, not when the listener
		// is created.
		fragment.viewModel.loadArticle(fragment.articleId)
	}
}
