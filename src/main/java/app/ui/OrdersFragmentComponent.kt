package app.ui

/** The orders screen's component. */
interface OrdersFragmentComponent
