package ratings

import androidx.core.os.bundleOf
import com.elmerio.features.store.rating.RatingFragment
import com.elmerio.models.OrderRating
import com.elmerio.muraduc.R

/** A tap on an order to rate: opens its rating under "arg_rating". */
class RatingItemListener(private val fragment: RatingFragment) : (OrderRating) -> Unit {
    override fun invoke(rating: OrderRating) {
        fragment.navigate(R.id.action_ratingFragment_to_ratingDetailsFragment, bundleOf("arg_rating" to rating.id))
    }
}
