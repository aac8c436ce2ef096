package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A category of products as the type tokens (`remote.ProductsCategoryToken*`) name it; nothing reads its fields yet. */
@Parcelize
class ProductsCategory : Parcelable
