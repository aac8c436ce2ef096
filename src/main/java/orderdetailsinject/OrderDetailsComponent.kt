package orderdetailsinject

/** The order details screen's component. */
interface OrderDetailsComponent
