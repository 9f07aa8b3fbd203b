/*
 * Loads one image filter's details: it resolves a filter name and archive URL, opens the local
 * archive with its stored secret, parses the archive's config.json and passes the built
 * ImageFilterDetail to responseTransformer. With no filterKey, the record comes from a read-only
 * database query, then from findFilterRecord, then from the network. A fetched record is upserted
 * and its encryption data is saved before any file work begins. With a filterKey, that key is the
 * URL and only the name is looked up.
 */
package unnamed

import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import com.mellarel.lumefilm.feature.image.data.ImageFilterDetailData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class ImageFilterDetailLoader(
    private val maxAge: Long,
    private val maxSize: Long,
    private val repository: ImageResourceRepository,
    private val filterKey: String?,
) {

    suspend fun CoroutineScope.retryLoad() = try {
        val (filterName, url) = if (filterKey == null) {
            val filterDao = repository.filterDatabase.get()
            val cached = performSuspending(filterDao.database, true, false) { connection ->
                filterDao.selectLastFilter(connection, maxAge)
            } ?: filterDao.findFilterRecord(maxAge)?.toData()
            // Not stored locally: fetch it, persist it and remember its encryption data
            val result = cached ?: run {
                val head = retry(3) { repository.fetchFilter(maxAge) }
                val response = head.response
                if (response.isSuccessful) {
                    val data = checkNotNull(head.value)
                    val headers = response.headers

                    val upsertDao = repository.filterDatabase.get()
                    val filters = listOf(data)
                    performInTransactionSuspending(upsertDao.database) {
                        upsertDao.upsertFilters(filters)
                    }

                    // The seed is hashed with this response's headers and keyed by data.url, so
                    // the loadEncryption(url) call further down finds a secret for a filter that
                    // was just fetched.
                    val encryptionData = EncryptionData(data.url, data.encryptionSeed.hashHeaders(headers))

                    repository.fileDownloader.saveEncryption(encryptionData)

                    data
                } else {
                    // A failed response throws IllegalStateException carrying the response
                    // message, and the catch below turns it into an error result.
                    error(response.message)
                }
            }
            result.filterName to result.url
        } else {
            val filterDao = repository.filterDatabase.get()
            val data = performSuspending(filterDao.database, true, false) { connection ->
                filterDao.selectLastFilter(connection, maxAge)
            } ?: filterDao.findFilterRecord(maxAge)?.toData()
            // The name is null when no stored record exists, but loading still goes on with
            // filterKey as the URL.
            data?.filterName to filterKey
        }

        val file = repository.pathResolver.fetchFile(url)
        val encryption = repository.fileDownloader.loadEncryption(url)
        // With no saved encryption data, the password is null and the archive is opened without
        // one.
        val password = encryption?.buildSecret()

        val zipFile = FilterArchive(file, password?.toCharArray())

        require(zipFile.isValid) { "Invalid zip file" }
        require(zipFile.entries().isNotEmpty()) { "Empty zip file" }

        val jsonAdapter =
            MoControllerViewModel(JsonBuilder(2, 0)).adapter(ImageFilterDetailData::class.java)
        val fileName = "config.json"
        // An archive without config.json throws here and ends as an error result.
        val configFile = checkNotNull(zipFile.getEntry(fileName))
        val inputStream = zipFile.getInputStream(configFile)
        val configString = inputStream.use { it.bufferedReader().readText() }

        val configFileData =
            checkNotNull(jsonAdapter.fromJson(configString))

        // Both builders get the open archive and the same password that opened it.
        responseTransformer(
            ImageFilterDetail(
                0,
                maxAge,
                filterName,
                maxSize,
                url,
                ImageResourceRepository.buildFilterEffects(
                    configFileData,
                    zipFile,
                    password
                ),
                configFileData.intensity,
                ImageResourceRepository.buildTextStyle(
                    configFileData,
                    zipFile,
                    password
                )
            )
        )
    } catch (e: Exception) {
        // Every failure above, including require and checkNotNull, ends here as an error result.
        // Cancellation is rethrown.
        if (e is CancellationException) throw e
        errorResult("Image filter", e, e)
    }
}
