package comments

import androidx.paging.PagingData
import com.elmerio.models.Comment
import viewmodel.FragmentAction

/** A store page's comments, a page at a time. */
data class ProductReviewsSuccess(val data: PagingData<Comment>) : FragmentAction
