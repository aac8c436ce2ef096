package cart

/** The cart screen's component. */
interface CartFragmentComponent
