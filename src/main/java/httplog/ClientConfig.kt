package httplog

/** What the HTTP log writes: its level and which headers it shows or hides. */
class ClientConfig {
    var logLevel: LogLevel = LogLevel.NONE
    val logHeaders: MutableList<String> = mutableListOf()
    val hiddenHeaders: MutableList<String> = mutableListOf()

    enum class LogLevel { NONE, HEADERS, BODY }

    companion object {
        /** The app's logging: request lines and headers in debug builds, never the user's token. */
        val loggingConfig: (ClientConfig) -> Unit = { config ->
            config.logLevel = if (app.binding.DebugFlags.isDebug) LogLevel.HEADERS else LogLevel.NONE
            config.logHeaders += listOf("App-Id", "Accept-Language", "Currency")
            config.hiddenHeaders += "Authorization"
        }
    }
}
