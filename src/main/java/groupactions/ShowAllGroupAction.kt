package groupactions

import android.view.View
import app.home.holders.ProductGroupHolder

/** The product group row's "show all": hands the whole group to the row's listener; [kind] as the shrinker numbered it. */
class ShowAllGroupAction(val kind: Int, val holder: ProductGroupHolder, val products: ArrayList<*>?) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.onGroupSelected?.invoke(products)
    }
}
