package app.network

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call

/** Enqueues [call] and suspends until its body bytes arrive; cancelling the coroutine cancels the call. */
suspend fun execute(call: Call): ByteArray = suspendCancellableCoroutine { cont ->
    call.enqueue(ResumingCallback(cont))
    // Cancelling the coroutine also cancels an in-flight request.
    cont.invokeOnCancellation { call.cancel() }
}
