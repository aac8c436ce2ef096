package app.core.config

/** Marks the application-wide component. */
interface ApplicationInjector
