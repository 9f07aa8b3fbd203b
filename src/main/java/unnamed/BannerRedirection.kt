package unnamed

/** Where a playground banner leads when tapped (the banner's jumpType and jumpContent). */
sealed interface BannerRedirection

// jumpType 1 (the banner only shows) is NoRedirection, shared with the home cards (EntryRedirection.kt).

/** jumpType 2: a page, by its link. */
data class PageRedirection(val link: String) : BannerRedirection

/** jumpType 3: a product, by its id. */
data class ProductRedirection(val productId: String) : BannerRedirection

/** jumpType 4: a frame category, by its id. */
data class CategoryRedirection(val categoryId: String) : BannerRedirection
