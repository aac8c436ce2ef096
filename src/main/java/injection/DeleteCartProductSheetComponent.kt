package injection

/** The cart line delete sheet's component. */
interface DeleteCartProductSheetComponent
