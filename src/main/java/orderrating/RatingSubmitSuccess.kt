package orderrating

import viewmodel.FragmentAction

/** The store took an order's rating; [message] is its thanks. */
data class RatingSubmitSuccess(val message: String?) : FragmentAction
