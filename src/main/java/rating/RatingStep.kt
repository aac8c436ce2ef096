package rating

/** The steps of rating an order, in the order the rating screen goes through them. */
enum class RatingStep { RateStore, RateShipping, RateProducts, AddTestimonial }
