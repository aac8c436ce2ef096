package com.elmerio.models

/** The server's answer holding a list. */
data class ResponseListModel<T>(val data: ArrayList<T>? = null, val message: String? = null,
    val pagination: BaseModel.Pagination? = null) // where a paged list stands
