package app.image.uri

import android.content.ContentResolver
import android.net.Uri

class LocalUriMatcher(val kind: Int) : UriMatcher {

    // kind 1: file URIs with a path that are not under android_asset; otherwise android.resource URIs
    // with an authority and exactly two path segments.
    override fun isLocalUri(uri: Uri): Boolean {
        return when (kind) {
            1 -> {
                val PATH_SEGMENT_ANDROID_ASSET = "android_asset"
                !(uri.scheme == ContentResolver.SCHEME_FILE && uri.pathSegments.firstOrNull() == PATH_SEGMENT_ANDROID_ASSET) &&
                    ((uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) &&
                        (uri.path.orEmpty().startsWith('/') && uri.pathSegments.firstOrNull() != null))
            }
            else -> uri.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
                !uri.authority.isNullOrBlank() && uri.pathSegments!!.size == 2
        }
    }
}
