/*
 * Shows the paged blog articles as cards of one fixed design, each bound by BlogArticleViewHolder,
 * with DIFF matching articles across page loads by their id.
 */
package blog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.core.config.ViewUtils
import app.home.holders2.BlogArticleViewHolder
import app.home.holders2.BlogDesign
import com.elmerio.models.BlogArticle
import com.elmerio.muraduc.R
import databinding.CellBlogBinding

/**
 * The blog's articles, a page at a time, as full-width cards; a tap hands the article to
 * [onArticleClick]. [byTag] is true on the list of a tag's articles.
 */
class BlogArticlesAdapter(val byTag: Boolean) : PagingDataAdapter<BlogArticle, BlogArticleViewHolder>(DIFF) {

    var onArticleClick: ((BlogArticle) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogArticleViewHolder =
        BlogArticleViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.cell_blog, parent, false) as CellBlogBinding,
            BlogDesign.FIXED
        )

    override fun onBindViewHolder(holder: BlogArticleViewHolder, position: Int) {
        // getItem gives null for a row whose page isn't loaded yet; such a row is left unbound.
        val item = getItem(position) ?: return
        holder.bind(item)
        // The listener reads onArticleClick at tap time, so a callback set after binding still
        // gets the tap.
        ViewUtils.onSafeClick(holder.binding.root) { onArticleClick?.invoke(item) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<BlogArticle>() {
            override fun areItemsTheSame(oldItem: BlogArticle, newItem: BlogArticle) = oldItem.id == newItem.id
            // Contents compare with the article's equals, so a changed article with the same id is
            // rebound in place rather than replaced.
            override fun areContentsTheSame(oldItem: BlogArticle, newItem: BlogArticle) = oldItem == newItem
        }
    }
}
