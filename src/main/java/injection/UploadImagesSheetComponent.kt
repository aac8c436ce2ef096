package injection

/** The cart line file-upload sheet's component. */
interface UploadImagesSheetComponent
