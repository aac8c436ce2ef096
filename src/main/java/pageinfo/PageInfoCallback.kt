package pageinfo

import activity.ShowLoginSheet
import com.elmerio.features.store.pageInfo.PageInfoFragment

/** The store page's taps, by kind. 1: a signed-out shopper's sign-in link under the page. */
class PageInfoCallback(private val fragment: PageInfoFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> fragment.dispatch(ShowLoginSheet)
        }
    }
}
