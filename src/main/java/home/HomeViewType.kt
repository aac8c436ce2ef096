package home

/** The rows of the account tab; the adapter's view types are their ordinals. */
enum class HomeViewType {
    DROP_DOWN,
    USER_INFO,
    USER_INFO_LOGGEDIN,
    ABOUT,
    CURRENCY_SELECTOR,
    LOGOUT,
    APP_VERSION,
    RATING,
    LANGUAGE_SELECTOR,
    USER_LOGGED_IN_HEADER,
}
