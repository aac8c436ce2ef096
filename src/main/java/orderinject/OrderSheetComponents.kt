package orderinject

/** The cancel-order sheet's component. */
interface CancelOrderComponent

/** The order options sheet's component. */
interface OrderOptionsComponent
