package app.productoptions.actions

/** The product options sheet's component. */
interface ProductOptionSheetFragment_GeneratedInjector
