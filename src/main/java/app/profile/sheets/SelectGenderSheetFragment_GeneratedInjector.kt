package app.profile.sheets

/** The gender sheet's component. */
interface SelectGenderSheetFragment_GeneratedInjector
