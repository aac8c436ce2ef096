package injection

/** The coupon sheet's component. */
interface AddCouponSheetComponent
