/*
 * Loads the bitmaps for the given urls with the source's context.
 */
package unnamed

internal suspend fun loadData(
    urls: ImmutableList2,
    source: BitmapSource
) = BitmapLoader2.loadBitmaps(urls, source.context)
