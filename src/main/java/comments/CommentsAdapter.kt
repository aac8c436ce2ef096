/*
 * Shows comments in a paged RecyclerView list, each row an inflated cell_comment binding filled
 * from the item at its position. The words, direction and reporting fields are read at bind time,
 * so changing them affects only rows bound afterwards. Rows are matched by comment id and rebound
 * when the comments differ by equals. setComments feeds a plain list to the adapter as a single
 * page of paging data.
 */
package comments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.databinding.CommentItemBinding
import com.elmerio.models.Comment
import com.elmerio.models.LanguageWords
import com.elmerio.muraduc.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** The comments of a product or a store page, a page at a time; each row's report button tells [onReportClick]. */
class CommentsAdapter : PagingDataAdapter<Comment, CommentItemHolder>(CommentDiff) {

    /**
     * Read in onBindViewHolder. Setting these does not redraw rows already on screen.
     */
    var languageWords: LanguageWords? = null
    var isFeedbackReportingEnabled = false
    var isRtl = false
    /**
     * Gets the comment's id when a row's report icon is tapped. While null, the tap does nothing.
     */
    var onReportClick: ((Long) -> Unit)? = null
    var onCommentClick: ((Comment) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentItemHolder =
        CommentItemHolder(DataBindingUtil.inflate<CommentItemBinding>(LayoutInflater.from(parent.context), R.layout.cell_comment, parent, false))

    override fun onBindViewHolder(holder: CommentItemHolder, position: Int) {
        // getItem can give null for a row whose item is not loaded. Such a row keeps whatever it
        // showed before.
        val comment = getItem(position) ?: return
        holder.binding.apply {
            this.comment = comment
            this.languageWords = this@CommentsAdapter.languageWords
            root.layoutDirection = if (isRtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            // the store's reply shows under the comment
            rootLayout.visibility = if (comment.reply == null) View.GONE else View.VISIBLE
            // The icon's click listener below is set whether or not the icon is visible.
            iconView.visibility = if (isFeedbackReportingEnabled) View.VISIBLE else View.GONE
            iconView.setOnClickListener { onReportClick?.invoke(comment.id) }
            // Marks every binding dirty and runs them at once, so the row shows the new comment
            // before it is drawn rather than on a later frame.
            invalidateAll()
            executePendingBindings()
        }
        holder.itemView.setOnClickListener { onCommentClick?.invoke(comment) }
    }

    /**
     * Same id means the same row. Equal content, by equals, means the row needs no rebind.
     */
    private object CommentDiff : DiffUtil.ItemCallback<Comment>() {
        override fun areItemsTheSame(oldItem: Comment, newItem: Comment) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Comment, newItem: Comment) = oldItem == newItem
    }

    companion object {
        /** Shows [comments] (a product's first ones, not a paged list) in the words, direction and reporting given. */
        fun setComments(adapter: CommentsAdapter, comments: List<Comment>, languageWords: LanguageWords?, isRtl: Boolean, isFeedbackReportingEnabled: Boolean) {
            adapter.languageWords = languageWords
            adapter.isRtl = isRtl
            adapter.isFeedbackReportingEnabled = isFeedbackReportingEnabled
            // submitData is a suspend call, so it runs in a new coroutine on a main-thread scope.
            // The given list replaces the data the adapter held.
            MainScope().launch { adapter.submitData(PagingData.from(comments)) }
        }
    }
}
