package productsections

import android.view.View
import app.home.holders.QuickCheckoutHolder

/** The quick order card's button: hands the card's quick checkout settings to the card's listener. */
class QuickOrderAction(val holder: QuickCheckoutHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.onQuickOrderClick?.invoke(holder.quickCheckout)
    }
}
