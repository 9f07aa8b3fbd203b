/*
 * Queries the repository's filter API, returning the preset list for fetchKind 0 and the text
 * style list otherwise, with identical arguments.
 */
package unnamed

suspend fun ImageResourceRepository.scheduledFetch(
    sizeBytes: Long,
    expectedBytes: Int,
    format: Int,
    fetchKind: Int
): Any? {
    val filterApi = getFilterApi()
    return when (fetchKind) {
        0 -> filterApi.getPresetList(sizeBytes, expectedBytes, format)
        else -> filterApi.getTextStyleList(sizeBytes, expectedBytes, format)
    }
}
