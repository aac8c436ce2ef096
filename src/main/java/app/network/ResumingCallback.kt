/*
 * Bridges an OkHttp callback to a suspended coroutine, resuming it with the response body bytes or
 * with an exception.
 */
package app.network

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ResumingCallback(
    val continuation: CancellableContinuation<ByteArray>
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        // Failures that arrive after cancellation are dropped instead of resuming the
        // continuation.
        if (continuation.isCancelled) return
        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            // The body is read before the status check, so a read error on any response is caught
            // below and resumed as an exception.
            val body = response.body?.bytes()
            when {
                !response.isSuccessful ->
                    continuation.resumeWithException(IOException("Invalid response ${response.code}"))
                body == null ->
                    continuation.resumeWithException(IOException("No data"))
                else ->
                    continuation.resume(body)
            }
        } catch (e: Exception) {
            continuation.resumeWithException(e)
        }
    }
}
