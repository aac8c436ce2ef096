package productinfo

import android.view.View
import app.product.details.DigitalCardsInfoHolder

/** The digital cards info row's "details" tap: asks for the product's more details; [kind] as the shrinker numbered it. */
class DigitalCardsAction(val holder: DigitalCardsInfoHolder, val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.onProductInfoClick?.invoke(true)
    }
}
