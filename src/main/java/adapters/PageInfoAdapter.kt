/*
 * Shows a store page's comments, each with a reply block and a report button that may be hidden.
 * The companion's setItems replaces all of the state at once: the items, the words, the direction
 * and the reporting switch. It then rebinds every row, and binding reads that state, so rows
 * follow the last call. Tapping a row's report icon passes the comment's id to listener.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CommentItemBinding
import com.elmerio.models.Comment
import com.elmerio.models.LanguageWords
import com.elmerio.muraduc.R
import comments.CommentItemHolder

/** A store page's comments; each row's report button tells [listener]. */
class PageInfoAdapter : RecyclerView.Adapter<CommentItemHolder>() {

    var listener: ((Long) -> Unit)? = null
    private var items: List<Comment> = emptyList()
    private var languageWords: LanguageWords? = null
    private var isRtl = false
    private var isFeedbackReportingEnabled = false

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentItemHolder =
        CommentItemHolder(DataBindingUtil.inflate<CommentItemBinding>(LayoutInflater.from(parent.context), R.layout.cell_comment, parent, false))

    override fun onBindViewHolder(holder: CommentItemHolder, position: Int) {
        val comment = items[position]
        holder.binding.apply {
            this.comment = comment
            this.languageWords = this@PageInfoAdapter.languageWords
            root.layoutDirection = if (isRtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            // The reply block shows only when the comment has a reply, and the report icon only
            // when reporting is enabled.
            rootLayout.visibility = if (comment.reply == null) View.GONE else View.VISIBLE
            iconView.visibility = if (isFeedbackReportingEnabled) View.VISIBLE else View.GONE
            iconView.setOnClickListener { listener?.invoke(comment.id) }
            // a row bound again (the list loaded again after a comment was sent) shows its new comment
            invalidateAll()
            // Applies the bindings now rather than on the next frame, so a reused row does not
            // keep showing its previous comment.
            executePendingBindings()
        }
    }

    companion object {
        /** Shows [feedbacks] in [adapter], in the language's words and direction. */
        @JvmStatic
        fun setItems(adapter: PageInfoAdapter, feedbacks: List<Comment>, languageWords: LanguageWords, rtl: Boolean?, isFeedbackReportingEnabled: Boolean) {
            adapter.items = feedbacks
            adapter.languageWords = languageWords
            // A null direction counts as left-to-right.
            adapter.isRtl = rtl ?: false
            adapter.isFeedbackReportingEnabled = isFeedbackReportingEnabled
            adapter.notifyDataSetChanged()
        }
    }
}
