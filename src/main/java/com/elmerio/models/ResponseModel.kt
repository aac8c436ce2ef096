package com.elmerio.models

/** The server's answer: its data and an optional message. */
data class ResponseModel<T>(val data: T? = null, val message: String? = null)
