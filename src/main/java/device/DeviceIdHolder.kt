package device

/** This install's id, loaded once per process. */
object DeviceIdHolder {
    val lock = Any()
    var deviceId: String? = null
}
