package unnamed

/** A product on the Pro page, as the screen shows it (name, price, struck-through original price). */
data class ProductInfo(
    val id: String,
    val name: String,
    val price: String,
    val originalPrice: String?,
)
