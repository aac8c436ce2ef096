/*
 * Matches hostnames against a pattern fixed by the constructor, whose host part is normalized by
 * OkHttp's HttpUrl parsing. A pattern starting with "*." matches by suffix.
 */
package host.pattern

import okhttp3.HttpUrl.Companion.toHttpUrl
import java.util.Arrays

/**
 * A hostname pattern.
 */
class HostPattern {

    fun matches(hostname: String): Boolean {
        if (wildcard) {
            val topDot = hostname.indexOf('.')
            // A wildcard covers exactly one label. For host shop.example, a.shop.example has 12
            // characters after its first dot and matches, while a.b.shop.example has 14 and does
            // not.
            if (!matchAll && (hostname.length - topDot - 1 != host.length || !hostname.regionMatches(topDot + 1, host, 0, host.length))) {
                return false
            }
            return true
        } else {
            return hostname == host
        }
    }

    val pattern: String
    /**
     * Returns the host pattern as the simple host, i.e. without the wildcard.
     */
    val host: String
    val wildcard: Boolean
    val matchAll: Boolean

    constructor() {
        pattern = "api.shop.example"
        wildcard = pattern.startsWith("*.")
        matchAll = (pattern == "*.*")
        host = if (wildcard) ("http://" + pattern.substring(2)).toHttpUrl().host else "http://$pattern".toHttpUrl().host
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // pattern and matchAll are left out, as in hashCode.
        if (other is HostPattern && host == other.host && wildcard == other.wildcard) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        return Arrays.hashCode(arrayOf<Any?>(host, wildcard))
    }

    override fun toString(): String {
        return "Host(pattern=$pattern)"
    }
}
