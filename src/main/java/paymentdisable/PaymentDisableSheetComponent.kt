package paymentdisable

/** The preview builds' payment-disabled sheet's component. */
interface PaymentDisableSheetComponent
