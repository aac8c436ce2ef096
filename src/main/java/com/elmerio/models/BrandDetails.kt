package com.elmerio.models

/** A page of a brand's products as the server answers it, with the brand. */
data class BrandDetails(
    val data: ArrayList<Product>? = null,
    val brand: Brand? = null,
    val message: String? = null,
    val pagination: BaseModel.Pagination? = null,
)
