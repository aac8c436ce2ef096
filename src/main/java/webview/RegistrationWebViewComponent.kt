package webview

/** The registration web form's component. */
interface RegistrationWebViewComponent
