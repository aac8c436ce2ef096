/*
 * Holds a comment row's data binding, plus an optional callback that takes a comment's id.
 */
package comments

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CommentItemBinding

/** A comment's row. */
class CommentItemHolder(val binding: CommentItemBinding) : RecyclerView.ViewHolder(binding.root) {
    var onCommentIdClick: ((Long) -> Unit)? = null
}
