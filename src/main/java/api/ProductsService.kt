package api

/** The products endpoints of the store's API. */
interface ProductsService
