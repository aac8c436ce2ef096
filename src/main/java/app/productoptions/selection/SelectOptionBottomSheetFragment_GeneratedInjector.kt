package app.productoptions.selection

/** The option values sheet's component. */
interface SelectOptionBottomSheetFragment_GeneratedInjector
