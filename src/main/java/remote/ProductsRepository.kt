package remote

import api.ProductsService
import app.storage.SharedPrefsCache
import com.elmerio.models.Brand
import com.elmerio.models.Product
import com.elmerio.models.ResponseListModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Products, brands and their comments on the store's API. */
class ProductsRepository(private val service: ProductsService, val cache: SharedPrefsCache) {

    // brands
    /** A page of the brands whose names hold [text]; an empty text asks for all. */
    fun searchBrandsBlock(text: String, page: Int): Flow<ResponseListModel<Brand>> = flow { emit(service.searchBrands(text, page)) }

    /** The products of a category and its subcategories, or of the store's offers ("offers"). */
    fun fetchCategoryProducts(categoryId: String): Flow<ArrayList<Product>> =
        flow { emit(service.fetchCategoryProducts(categoryId).data ?: arrayListOf()) }

    /** Switches the product's favourite for the signed-in user; emits its new state. */
    fun toggleFavorite(productId: String): Flow<Product.Favorite> = flow { emit(service.toggleFavorite(productId).data ?: Product.Favorite(false)) }

    /** A page of the signed-in user's favourite products. */
    fun getFavorites(page: Int): Flow<ResponseListModel<Product>> = flow { emit(service.getFavorites(page)) }
}
