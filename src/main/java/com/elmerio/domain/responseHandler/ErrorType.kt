package com.elmerio.domain.responseHandler

/** What kind of failure a request met. */
sealed class ErrorType {
    sealed class Network : ErrorType() {
        /** The device could not reach the server. */
        object NoConnection : Network()

        /** The server failed (5xx). */
        object ServerSide : Network()

        /** The server refused the request (4xx). */
        sealed class ClientSide : Network() {
            object Unauthorized : ClientSide()
            object Forbidden : ClientSide()
            object LoginWithCorrectAccount : ClientSide()
            object Other : ClientSide()
        }
    }

    object Unknown : ErrorType()
}
