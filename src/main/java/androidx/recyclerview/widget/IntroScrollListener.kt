package androidx.recyclerview.widget

import android.view.View
import com.elmerio.features.intro.IntroFragment

/**
 * The app's scroll listeners, one class chosen by [kind].
 * 1: the intro pages; on the last page the end button takes the skip button's place.
 */
class IntroScrollListener(private val owner: Any, private val kind: Int) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            1 -> {
                val binding = (owner as IntroFragment).binding ?: return
                val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val count = recyclerView.adapter?.itemCount ?: 0
                val last = count > 0 && manager.findLastCompletelyVisibleItemPosition() == count - 1
                binding.btnEnd.visibility = if (last) View.VISIBLE else View.GONE
                binding.btnSkip.visibility = if (last) View.GONE else View.VISIBLE
            }
        }
    }
}
