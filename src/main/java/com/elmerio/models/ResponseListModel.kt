package com.elmerio.models

/** The server's answer that holds a list. */
data class ResponseListModel<T>(val data: ArrayList<T>? = null, val message: String? = null)
