package app.image.uri

import android.net.Uri

/** Tells whether a URI names a local file or resource, as [LocalUriMatcher] does by its kind. */
interface UriMatcher {
    fun isLocalUri(uri: Uri): Boolean
}
