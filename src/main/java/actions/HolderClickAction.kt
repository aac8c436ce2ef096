package actions

import android.view.View
import app.home.holders.NestedListHolder
import app.home.holders.SectionHeaderHolder

/**
 * A product details row's tap, handed to the row's listener; [kind] as the shrinker numbered it: 16
 * an offers product's cart button (the product), 17 the comments' "show all".
 */
class HolderClickAction(val holder: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (kind) {
            16 -> (holder as NestedListHolder).onOfferSelected?.invoke(target, null)
            else -> (holder as SectionHeaderHolder).onCommentsChanged?.invoke()
        }
    }
}
