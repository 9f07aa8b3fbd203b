package unnamed

/** A row of table DeviceMediaVideo: the video's key with its size text and duration, when known. */
data class DeviceMediaVideoEntity(
    @JvmField val key: MediaKey,
    @JvmField val size: String?,
    @JvmField val duration: Long?,
)
