package unnamed

/** What page script's saveImageBase64(data, name) hands to the app (ImageSaverBridge). */
fun interface BridgeCallback {
    fun invoke(data: String, name: String)
}
