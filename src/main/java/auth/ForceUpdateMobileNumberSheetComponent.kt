package auth

/** The mobile number sheet's component. */
interface ForceUpdateMobileNumberSheetComponent
