package api

/** The auth endpoints of the store's API. */
interface AuthService
