/*
 * Routes a row click: user lists pass the row id, or an empty string, to onUserItemClick; other
 * lists pass the row and the bound group's type to argOnItemClick.
 */
package app.about

import com.elmerio.models.StoreAbout

class ItemClickHandler(
    private val userClick: Boolean,
    private val listView: AboutListView,
    private val item: StoreAbout
) : Function1<StoreAbout, Unit> {

    override fun invoke(about: StoreAbout) {
        if (userClick) {
            listView.onUserItemClick?.invoke(about.id ?: "")
        } else {
            listView.argOnItemClick?.invoke(about, item.type)
        }
    }
}
