package blogactions

import androidx.paging.PagingData
import com.elmerio.models.BlogArticle
import com.elmerio.models.CustomBlogsModel
import viewmodel.FragmentAction

/** The blog's categories came: the blogs screen builds a tab for each. */
data class CustomBlogsPayload(val customBlogs: CustomBlogsModel) : FragmentAction

/** Articles of the chosen category. */
class BlogPayload(val data: PagingData<BlogArticle>) : FragmentAction

/** Articles of all categories. */
class BlogPayloadAlt(val data: PagingData<BlogArticle>) : FragmentAction
