package remote

import api.ProductsService
import app.storage.SharedPrefsCache

/** Products, brands and their comments on the store's API. */
class ProductsRepository(private val service: ProductsService, val cache: SharedPrefsCache)
