package pageinfo

import com.elmerio.models.Comment
import com.elmerio.models.Page
import viewmodel.FragmentAction

/** A store page's content came. */
class PageInfoLoaded(val page: Page) : FragmentAction

/** A store page's comments came. */
class PageFeedbackLoaded(val feedbacks: List<Comment>) : FragmentAction
