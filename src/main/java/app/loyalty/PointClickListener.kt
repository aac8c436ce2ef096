package app.loyalty

import android.view.View
import com.elmerio.models.LoyaltyProgram

/** A way of earning points' card (kind 0) or its action button (kind 1): tells [adapter]'s callback. */
class PointClickListener(private val adapter: PointAdapter, private val point: LoyaltyProgram.Point, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> adapter.onPointClick?.invoke(point)
            else -> adapter.onCompleteClick?.invoke(point)
        }
    }
}
