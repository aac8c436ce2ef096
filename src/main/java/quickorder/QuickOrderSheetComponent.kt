package quickorder

/** The quick order sheet's component. */
interface QuickOrderSheetComponent
