package unnamed

/** A row of table FavoriteImageTextStyle: the stored copy of a text style the user marked favourite. */
data class FavoriteImageTextStyleEntity(
    @JvmField val id: Long,
    @JvmField val categoryId: Long,
    @JvmField val textStyleId: Long,
    @JvmField val preview: String,
    @JvmField val url: String,
    @JvmField val productType: Int,
    @JvmField val isUnlock: Int,
    @JvmField val repKqy: String,
)
