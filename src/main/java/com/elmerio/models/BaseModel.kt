package com.elmerio.models

/** The server's plain answer: its message. */
data class BaseModel(val message: String? = null) {

    /** Where a paged list stands: the page asked or answered, and the last one there is. */
    data class Pagination(var currentPage: Int = 1, val lastPage: Int = 1)
}
