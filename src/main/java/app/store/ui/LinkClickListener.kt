/*
 * Forwards a tap on an about row to the rows adapter's onItemClick. The constructor used sets
 * kind, and kind 0 forwards only when the item's url is neither null nor empty.
 */
package app.store.ui

import android.view.View
import com.elmerio.models.StoreAbout

class LinkClickListener : Function1<View, Unit> {
    /**
     * Fixed per constructor, so the argument order alone picks the behavior, and swapping the
     * arguments changes it.
     */
    val kind: Int
    val about: StoreAbout
    val adapter: AboutRowsAdapter

    // Only forwards the click when the item has a url.
    constructor(about: StoreAbout, adapter: AboutRowsAdapter) {
        kind = 0
        this.about = about
        this.adapter = adapter
    }

    // Always forwards the click.
    constructor(adapter: AboutRowsAdapter, about: StoreAbout) {
        kind = 1
        this.adapter = adapter
        this.about = about
    }

    fun onClick(v: View) {
        when (kind) {
            0 -> {
                if (!about.url.isNullOrEmpty()) {
                    adapter.onItemClick?.invoke(about)
                }
            }
            else -> adapter.onItemClick?.invoke(about)
        }
    }

    override operator fun invoke(v: View) {
        onClick(v)
    }
}
