package com.elmerio.models

/** The server's answer: its data and an optional message. */
data class ResponseModel<T>(val data: T? = null, val message: String? = null) {

    /** Hands the data of an answer that came to [block]. */
    fun onSuccessfulImp(block: (T?) -> Unit) = block(data)
}
