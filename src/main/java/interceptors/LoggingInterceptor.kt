/*
 * Logs each request line and the chosen headers, then the response code and, at BODY level, the
 * whole body, passing the response on unchanged.
 */
package interceptors

import android.util.Log
import httplog.ClientConfig
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request and its answer at the configured level, hiding the hidden headers' values. */
class LoggingInterceptor(
    private val logHeaders: Set<String>,
    private val hiddenHeaders: Set<String>,
    private val level: ClientConfig.LogLevel,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // At NONE the request goes through with nothing logged and no header checks.
        if (level == ClientConfig.LogLevel.NONE) return chain.proceed(request)
        Log.d(TAG, "--> ${request.method} ${request.url}")
        for ((name, value) in request.headers) {
            val key = name.lowercase()
            // Names are lowercased first, so only lowercase entries in the sets ever match; a name
            // in both sets is masked, since the hidden check comes first.
            if (key in hiddenHeaders) Log.d(TAG, "$name: ██") else if (key in logHeaders) Log.d(TAG, "$name: $value")
        }
        val response = chain.proceed(request)
        Log.d(TAG, "<-- ${response.code} ${request.url}")
        // peekBody reads a copy of the body without consuming it, so the caller can still read the
        // response.
        if (level == ClientConfig.LogLevel.BODY) Log.d(TAG, response.peekBody(Long.MAX_VALUE).string())
        return response
    }

    private companion object {
        const val TAG = "HTTP"
    }
}
