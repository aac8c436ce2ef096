package payment

/** The payment sheet's component. */
interface PaymentSheetFragmentComponent
