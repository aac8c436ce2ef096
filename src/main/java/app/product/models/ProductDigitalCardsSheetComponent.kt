package app.product.models

/** The digital cards product sheet's component. */
interface ProductDigitalCardsSheetComponent
