package app.binding

/** Build switches: a preview build, a debug build, and whether cached answers are always stale. */
object DebugFlags {
    @JvmField var IS_PREVIEW: Boolean = false
    @JvmField var isDebug: Boolean = false
    @JvmField var forceRefresh: Boolean = false
}
