package app.orderactions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What can be done with an order. */
enum class OrderActionType { CompletePayment, Reorder, TrackingLink, CancelOrder, ShowOptions }

/** An action offered on an order: its kind, its icon glyph and title, and the link it opens. */
@Parcelize
data class OrderAction(val type: OrderActionType, val icon: String, val title: String?, val url: String? = null) : Parcelable
