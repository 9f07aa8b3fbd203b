/*
 * Suspend function object that fetches with cacheKey and count from the source's filter API: mode
 * 0 asks for the filter list with 15, any other mode for the text font list with 25.
 */
package unnamed

class FetchSuspendLambda(
    private val source: DataSource,
    private val cacheKey: Long,
    private val count: Int,
    private val mode: Int
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (mode) {
        0 -> {
            source.getFilterApi().getFilterList(
                cacheKey,
                count,
                15
            )
        }
        else -> {
            source.getFilterApi().getTextFontList(
                cacheKey,
                count,
                25
            )
        }
    }
}
