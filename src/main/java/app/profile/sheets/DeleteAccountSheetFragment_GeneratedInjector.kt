package app.profile.sheets

/** The delete-account sheet's component. */
interface DeleteAccountSheetFragment_GeneratedInjector
