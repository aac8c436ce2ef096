package utils

/** The app's fixed values. */
object Constants {

    /** How much of a cart product is left to buy. */
    enum class ProductStatus { AVAILABLE, OUT_OF_STOCK, LAST_PRODUCT, OPTION_AVAILABLE_WITH_OTHERS, OPTION_OUT_OF_STOCK }
}
