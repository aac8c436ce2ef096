package orderrating

import com.elmerio.models.OrderDetailsRating
import viewmodel.FragmentAction

/** An order's rating details came from the store. */
data class OrderDetailsRatingSuccess(val orderRating: OrderDetailsRating) : FragmentAction
