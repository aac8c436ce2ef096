package gifting

import viewmodel.FragmentAction

/** The gift the shopper made up: its message ("text") and image ("image"), for the product's screen. */
data class GiftingTextEvent(val payload: HashMap<String, String>) : FragmentAction

/** The gift's image: a preset's or an uploaded one's URL, or null when it is taken off. */
data class GiftingImageEvent(val imageUrl: String?) : FragmentAction
