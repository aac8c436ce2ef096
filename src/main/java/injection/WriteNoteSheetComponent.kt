package injection

/** The cart line note sheet's component. */
interface WriteNoteSheetComponent
