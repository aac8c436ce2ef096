package verification

/** The verification screen's component. */
interface VerificationComponent
