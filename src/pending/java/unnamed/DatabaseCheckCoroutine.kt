/*
 * Wraps the playground repository: checkDatabase reports whether any rows exist, and
 * performFullCheck loads remote data under retry(3) and saves it.
 */
package unnamed

class DatabaseCheckCoroutine {
    private val repository: PlaygroundRepository

    constructor(repository: PlaygroundRepository) {
        this.repository = repository
    }

    /**
     * True only when the count is above zero.
     */
    suspend fun checkDatabase(): Boolean = repository.dao.count() > 0

    suspend fun loadRemoteData() = repository.lazyApi.value.load()

    suspend fun performFullCheck(): Boolean {
        val networkResponse = retry(3) {
            repository.lazyApi.value.load()
        }
        repository.dao.savePlaygroundData(networkResponse)
        return false
    }
}
