package comments

import androidx.paging.PagingData
import com.elmerio.models.Comment
import viewmodel.FragmentAction

/** A product's comments, a page at a time. */
data class ProductCommentsSuccess(val data: PagingData<Comment>) : FragmentAction
