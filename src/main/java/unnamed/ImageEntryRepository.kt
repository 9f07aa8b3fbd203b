package unnamed

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.mellarel.lumefilm.feature.home.data.HomeEntryData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import retrofit2.Retrofit

/**
 * The home cards: fetched from the backend (`home/card`) and kept in the HomeEntry table, which
 * the home screen observes.
 */
class ImageEntryRepository(
    val dispatcher: CoroutineDispatcher,
    val application: Application,
    val settings: DataStore<Preferences>,
    retrofit: Retrofit,
    val store: HomeEntryStore,
) {
    val cardState: Lazy<HomeCardApi> = lazy { retrofit.create(HomeCardApi::class.java) }

    fun homeEntries(): Flow<List<HomeEntryEntity>> =
        store.observeHomeEntries().map { list -> list.map { it.toHomeEntryEntity() } }.flowOn(dispatcher)

    // Loads the cards from the backend and stores them; the stored cards are then re-emitted by
    // homeEntries.
    suspend fun refresh() {
        @Suppress("UNCHECKED_CAST")
        val cards = BooleanQueryTask(this, 2).run() as List<HomeEntryData>
        withContext(dispatcher) { store.upsertHomeEntries(cards) }
    }
}

fun HomeEntryData.toHomeEntryEntity(): HomeEntryEntity {
    val content = jumpContent
    val redirection = when {
        // Type 1 needs no content. Types 2 to 5 with null or blank content, and any unknown type,
        // give a null redirection, but the entry is still kept.
        jumpType == 1 -> NoRedirection
        jumpType == 2 && !content.isNullOrBlank() -> LinkRedirection(content)
        jumpType == 3 && !content.isNullOrBlank() -> AlbumRedirection(content)
        jumpType == 4 && !content.isNullOrBlank() -> FolderRedirection(content)
        jumpType == 5 && !content.isNullOrBlank() -> {
            // A missing presetsInfo or bgColor gives a background of 0.
            val bg = presetsInfo?.bgColor?.let { android.graphics.Color.parseColor(it) } ?: 0
            PresetRedirection(bg, content)
        }
        else -> null
    }
    return HomeEntryEntity(cardId, preview, redirection)
}
