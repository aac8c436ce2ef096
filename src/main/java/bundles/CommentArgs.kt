package bundles

import android.os.Bundle
import androidx.core.os.bundleOf

/** The report sheet's arguments. */
object CommentArgs {
    fun forComment(id: Long): Bundle = bundleOf("commentId" to id)
}
