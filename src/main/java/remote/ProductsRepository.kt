package remote

import api.ProductsService
import app.storage.SharedPrefsCache
import com.elmerio.models.Brand
import com.elmerio.models.BrandDetails
import com.elmerio.models.Product
import com.elmerio.models.Comment
import com.elmerio.models.ProductDetails
import com.elmerio.models.ResponseModel
import com.elmerio.models.SpecialOffer
import com.elmerio.models.ResponseListModel
import kotlinx.coroutines.flow.Flow
import com.elmerio.models.BaseModel
import com.elmerio.models.GiftModel
import okhttp3.MultipartBody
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

    // a product's details
    /** The product's details; [forceRefresh] is the screen's reload. */
    fun getProductDetails(id: Long, forceRefresh: Boolean): Flow<ResponseModel<ProductDetails>> = flow { emit(service.getProductDetails(id)) }

    /** A page of the product's comments, [perPage] a page. */
    suspend fun getProductComments(id: Long, page: Int, perPage: Int): ResponseListModel<Comment> = service.getProductComments(id, page, perPage)

    /** The special offers the product takes part in. */
    fun getProductOffers(id: Long, forceRefresh: Boolean): Flow<ResponseListModel<SpecialOffer>> = flow { emit(service.getProductOffers(id)) }

    /** Other products the shopper may like, for the product's screen. */
    fun getMaybeYouLikeProducts(id: Long): Flow<ResponseListModel<Product>> = flow { emit(service.getMaybeYouLikeProducts(id)) }

    /** A page of the brand's products, with the brand. */
    fun fetchBrandProductsBlock(brandId: String, page: Int): Flow<BrandDetails> = flow { emit(service.fetchBrandProducts(brandId, page)) }
    // search and QR-code lookup
    /** Page [page] of the products whose names hold [text]. */
    fun searchProducts(text: String, page: Int): Flow<ResponseListModel<Product>> = flow { emit(service.searchProducts(text, page)) }

    /** The products with the scanned [code]. */
    fun findProductsByCode(code: String): Flow<ResponseListModel<Product>> = flow { emit(service.findProductsByCode(code)) }

    /** A page of the signed-in user's favourite products. */
    fun getFavorites(page: Int): Flow<ResponseListModel<Product>> = flow { emit(service.getFavorites(page)) }

    /** Sends the signed-in shopper's comment [text] on the product [id]. */
    suspend fun addComment(id: Long, text: String): ResponseModel<BaseModel> = service.addComment(id, mapOf("comment" to text))

    /** Reports the comment [id] to the store. */
    fun reportComment(id: Long): Flow<ResponseModel<Any>> = flow { emit(service.reportComment(id)) }

    // quick order, gift, size guide, notify me
    /** A guest's quick checkout of one product; the answer's message tells how it went. */
    fun sendQuickCheckoutRequest(payload: HashMap<String, Any?>): Flow<BaseModel> = flow { emit(service.sendQuickCheckoutRequest(payload)) }

    /** A signed-in shopper's quick order of the product [productId], with their contact. */
    fun createQuickOrder(productId: Long, country: String, phone: String, email: String, name: String?): Flow<BaseModel> =
        flow { emit(service.createQuickOrder(productId, mapOf("country" to country, "phone" to phone, "email" to email, "name" to name))) }

    /** The gift messages and images the product may be sent with. */
    fun getGiftOptions(id: Long): Flow<ResponseModel<GiftModel>> = flow { emit(service.getGiftOptions(id)) }

    /** Uploads the gift image of [builder]'s "image" part; emits its URL. */
    fun uploadGiftImage(builder: MultipartBody.Builder): Flow<String> =
        flow { emit(service.uploadGiftImage(builder.setType(MultipartBody.FORM).build()).data.orEmpty()) }

    /** The product's size guides. */
    fun getSizeGuides(id: Long): Flow<ResponseListModel<ProductDetails.SizeGuides>> = flow { emit(service.getSizeGuides(id)) }

    /** Asks to be told at [email] or [phone] when the product [productId] (its variant [variantId], 0 for none) is back. */
    fun notifyWhenAvailable(productId: Long, variantId: Long, email: String?, phone: String?): Flow<BaseModel> =
        flow { emit(service.notifyWhenAvailable(productId, mapOf("variant_id" to variantId.toString(), "email" to email, "phone" to phone))) }

    /** The products that carry the tag [tagId]. */
    fun fetchTagProducts(tagId: String): Flow<ArrayList<Product>> =
        flow { emit(service.fetchTagProducts(tagId).data ?: arrayListOf()) }
}
