package helpers

/** Small list helpers. */
object ListHelper {
    /** The names without blanks or repeats, compared without case. */
    fun normalize(names: List<String>): Set<String> =
        names.filter { it.isNotBlank() }.map { it.trim().lowercase() }.toSortedSet()

    /** The item at [index], or null when the list has none there. */
    fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)
}
