package tagactions

import androidx.paging.PagingData
import com.elmerio.models.BlogArticle
import viewmodel.FragmentAction

/** Articles with the tag. */
class CustomPayload(val data: PagingData<BlogArticle>) : FragmentAction
