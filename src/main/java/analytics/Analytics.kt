package analytics

import android.util.Log

/**
 * The app's analytics wrapper (also imported as gl.Analytics and app.analytics.Analytics). The
 * analytics service is not rebuilt here: this wrapper only logs what it would send.
 */
object Analytics {

    /** A screen was shown. */
    @JvmStatic
    fun logScreen(screenName: String, screenTitle: String) {
        Log.i("Analytics", "screen $screenName: $screenTitle")
    }
}
