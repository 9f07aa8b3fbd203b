package unnamed

/** A row of table UserRctIntensityConfig: the colour-transfer strengths (l, a, b, s) of one config. */
data class UserRctIntensityConfigEntity(
    @JvmField val id: Long,
    @JvmField val l: Float,
    @JvmField val a: Float,
    @JvmField val b: Float,
    @JvmField val s: Float,
)
