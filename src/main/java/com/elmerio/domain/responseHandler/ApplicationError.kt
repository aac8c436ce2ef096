package com.elmerio.domain.responseHandler

import java.io.IOException

/**
 * A failed request as the app shows it: the server's message and status, what kind of failure it
 * was, and the data the server sent with it. An IOException, so OkHttp carries it to the caller.
 */
class ApplicationError(
    val errorMessage: String? = null,
    val errorCode: Int? = null,
    val errorType: ErrorType = ErrorType.Unknown,
    val errorData: ErrorData? = null,
) : IOException(errorMessage) {

    data class ErrorData(val newCartId: String? = null)
}
