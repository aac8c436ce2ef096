package app.home.holders2

/** How a blog article's card is laid out: in a sideways carousel, or fixed to the list's width. */
enum class BlogDesign { carousel, FIXED }
