package giftinject

/** The gift sheet's component. */
interface GiftingSystemSheetComponent
