/*
 * Gson builds each home-page section from the server's JSON, and the enums below give the exact
 * names that the JSON's strings must match. The nested classes hold a section's settings, links
 * and design choices. A section's items stay raw JSON until one of the typed getters in Settings
 * is read. Each of those getters parses the items again into its own list type, except the photos,
 * which are parsed on the first read and then kept.
 */
package com.elmerio.models

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * One section of the store's home page: its [type] and its [settings]. What a section lists
 * (photos, products, features, testimonials, articles) comes as the JSON array [Settings.items],
 * read in the form that the section's type needs.
 */
data class HomePageModel(
    val id: String? = null,
    val type: ComponentType? = null,
    val settings: Settings = Settings(),
) {
    /**
     * Gson matches the section's type string to these constants by exact name, and a name outside
     * the list leaves type null.
     */
    enum class ComponentType {
        Promotion, FixedBanner, PhotosSlider, SquarePhotos, FixedProducts, StoreFeatures, Testimonial,
        ProductsSlider, OrderedProducts, SpecialOfferCounter, Blogs, Youtube
    }

    /**
     * None is an ordinary constant, so a link whose JSON names it is told apart from one with no
     * type, which is null.
     */
    enum class LinkType { Category, ProductDetails, ExternalLink, BrandDetails, Blogs, Page, Offers, None }

    /**
     * The snake_case constants match the JSON strings exactly as written.
     */
    enum class ShowAllTypes { chosen_products, most_ordered, category }

    enum class PhotosSliderDesign { sides, boxed, wide }

    enum class ImageDimensionDesign { rectangle, square, horizontal }

    enum class SquareImagesDesign { title_up, title_down, title_none, circle }

    /**
     * Gson reads the JSON string "double" into double_ through its SerializedName, while the other
     * constants match by their own names.
     */
    enum class CountSquareImagesDesign { single, @SerializedName("double") double_, triple }

    enum class StoreFeatureDesign { detail, center, short }

    enum class TestimonialDesign { simple }

    enum class FixedBannerDesign { flat, boxed }

    /** Where a tap on a section or one of its photos leads. */
    data class Link(val type: LinkType? = null, val id: String? = null, val url: String? = null, val label: String? = null)

    data class PhotoItem(val image: String? = null, val link: Link? = null, val sortOrder: Int = 0)

    data class StoreFeatures(val id: String? = null, val icon: String? = null, val mainTitle: String? = null, val subTitle: String? = null)

    data class Testimonial(val name: String? = null, val text: String? = null, val image: String? = null, val stars: Int = 0)

    /**
     * Each field is null when the JSON leaves it out or holds a name outside its enum, and the
     * colours stay as plain strings.
     */
    data class Design(
        val photosSliderDesign: PhotosSliderDesign? = null,
        val imageDimension: ImageDimensionDesign? = null,
        val squareImagesDesign: SquareImagesDesign? = null,
        val imageCount: CountSquareImagesDesign? = null,
        val featureDesign: StoreFeatureDesign? = null,
        val testimonialDesign: TestimonialDesign? = null,
        val bannerDesign: FixedBannerDesign? = null,
        val bannerBackgroundColor: String? = null,
        val counterBackgroundColor: String? = null,
        val titleColor: String? = null,
        val counterColor: String? = null,
    )

    /**
     * Items is kept as a raw JsonElement so that one class can carry lists of different element
     * types, with the getters below choosing the type.
     */
    data class Settings(
        val title: String? = null,
        val image: String? = null,
        val url: String? = null,
        val endDate: String? = null,
        val type: ShowAllTypes? = null,
        val categoryId: String? = null,
        val link: Link? = null,
        val design: Design? = null,
        val items: JsonElement? = null,
    ) {
        /** The photos, read once: the list that the slider sorts is the one its taps read. */
        @Transient private var photos: ArrayList<PhotoItem>? = null
        val imagesUrl: ArrayList<PhotoItem> get() = photos ?: (itemsAs<PhotoItem>() ?: arrayListOf()).also { photos = it }
        /**
         * Each read parses items anew, so changing a returned list doesn't change what the next
         * read gives; missing or non-array items give an empty list.
         */
        val products: ArrayList<Product> get() = itemsAs() ?: arrayListOf()
        val storeFeatures: ArrayList<StoreFeatures> get() = itemsAs() ?: arrayListOf()
        val testimonial: ArrayList<Testimonial> get() = itemsAs() ?: arrayListOf()
        /**
         * Unlike the getters above, this one gives null rather than an empty list when items is
         * missing or isn't an array.
         */
        val articles: ArrayList<BlogArticle>? get() = itemsAs()

        /**
         * The reified T lets the TypeToken keep the element type, so Gson builds T objects rather
         * than generic maps.
         */
        private inline fun <reified T> itemsAs(): ArrayList<T>? =
            items?.takeIf { it.isJsonArray }?.let { Gson().fromJson(it, object : TypeToken<ArrayList<T>>() {}.type) }
    }
}
