package injection

/** The special offers sheet's component. */
interface SpecialOfferSheetComponent
