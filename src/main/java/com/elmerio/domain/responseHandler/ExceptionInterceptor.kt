/*
 * Rethrows connection failures and non-2xx answers as ApplicationError, so callers meet one
 * exception type: an IOException while connecting becomes NoConnection, and an error answer
 * carries the body's message, its status, a type picked from the status, and any data object.
 */
package com.elmerio.domain.responseHandler

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/** Turns failed answers and failed connections into [ApplicationError]s. */
class ExceptionInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = try {
            chain.proceed(chain.request())
        } catch (e: ApplicationError) {
            throw e
        } catch (e: IOException) {
            throw ApplicationError(e.message, null, ErrorType.Network.NoConnection)
        }
        if (response.isSuccessful) return response
        val body = response.body?.string().orEmpty()
        // A body that is not a JSON object leaves json null, so message and data stay null while
        // the status still sets the type; a 404, for example, becomes ClientSide.Other.
        val json = runCatching { Gson().fromJson(body, JsonObject::class.java) }.getOrNull()
        val message = json?.get("message")?.takeIf { it.isJsonPrimitive }?.asString
        val data = json?.get("data")?.takeIf { it.isJsonObject }?.let { Gson().fromJson(it, ApplicationError.ErrorData::class.java) }
        val type = when {
            response.code == 401 -> ErrorType.Network.ClientSide.Unauthorized
            response.code == 403 -> ErrorType.Network.ClientSide.Forbidden
            response.code == 409 -> ErrorType.Network.ClientSide.LoginWithCorrectAccount
            response.code >= 500 -> ErrorType.Network.ServerSide
            else -> ErrorType.Network.ClientSide.Other
        }
        throw ApplicationError(message, response.code, type, data)
    }
}
