/*
 * Shared fixtures for the home tests. MemoryHomeEntryStore stands in for the HomeEntry table, and
 * HomeBackend answers every request from an OkHttp interceptor with fixed JSON, decoded by Gson.
 * homeRepository wires both into an ImageEntryRepository. idleUntil drives the main looper until a
 * condition holds, and presetCard builds a typical preset card.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.mellarel.lumefilm.feature.home.data.HomeEntryData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.robolectric.Shadows.shadowOf
import retrofit2.Converter
import retrofit2.Retrofit
import java.io.File
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicInteger

// In-memory HomeEntry table: upsert replaces the row with the same cardId.
class MemoryHomeEntryStore(initial: List<HomeEntryData> = emptyList()) : HomeEntryStore {
    /**
     * Starts with the given rows; each upsert assigns a new list, so observers see every change.
     */
    val rows = MutableStateFlow(initial)
    override fun observeHomeEntries(): Flow<List<HomeEntryData>> = rows
    override suspend fun upsertEntries(items: List<HomeEntryData>) {
        // The LinkedHashMap keeps the first-seen order. An existing cardId is replaced in its
        // place and a new one is appended: rows [1, 2] upserted with [2', 3] become [1, 2', 3].
        val byCard = LinkedHashMap(rows.value.associateBy { it.cardId })
        items.forEach { byCard[it.cardId] = it }
        rows.value = byCard.values.toList()
    }
    // The real one deletes each card's rows on HomeEntryDao's connection before the upsert.
    override suspend fun upsertHomeEntries(items: List<HomeEntryData>) = upsertEntries(items)
}

// Backend replacement for the tests: answers `home/card` with [json], or with [code] when it is
// not 200, and counts the calls.
class HomeBackend(private val json: String, private val code: Int = 200) {
    /**
     * Raised inside the interceptor, so every request counts, including those answered with an
     * error code.
     */
    val calls = AtomicInteger()
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl("http://backend.test/")
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            calls.incrementAndGet()
            // The reply never touches the network. It carries the same JSON body whatever the code
            // is.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("test")
                .body(json.toResponseBody("application/json".toMediaType())).build()
        }.build())
        .addConverterFactory(object : Converter.Factory() {
            // Decodes any response type with Gson straight from the body.
            override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
                Converter<ResponseBody, Any> { body -> Gson().fromJson(body.charStream(), type) }
        })
        .build()
}

fun homeRepository(store: HomeEntryStore, backend: HomeBackend): ImageEntryRepository {
    val app: Application = RuntimeEnvironment.getApplication()
    // The temporary file is deleted right after it is created, so the DataStore starts with no
    // stored settings.
    val settings = PreferenceDataStoreFactory.create { File.createTempFile("settings", ".preferences_pb").also { it.delete() } }
    // Dispatchers.Unconfined starts the repository's work on the calling thread.
    return ImageEntryRepository(Dispatchers.Unconfined, app, settings, backend.retrofit, store)
}

// Runs the main looper until [done] holds, failing after a few seconds.
fun idleUntil(done: () -> Boolean) {
    // The deadline is 20 seconds from now.
    val end = System.currentTimeMillis() + 20000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Each round advances the main looper by 16 ms, then sleeps so work on other threads can
        // progress.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        Thread.sleep(10)
    }
}

/**
 * id and cardId are both set to cardId. The card jumps with type 5 and the presetsInfo type
 * defaults to 3.
 */
fun presetCard(cardId: Long, type: Int = 3, title: String = "Preset $cardId") = HomeEntryData(
    id = cardId, cardId = cardId, preview = "https://img.test/$cardId.jpg", jumpType = 5,
    jumpContent = "lume://shooting?presetsId=$cardId",
    presetsInfo = HomeEntryData.PresetsInfo(
        title = title, desc = "desc $cardId", bgImage = "https://img.test/bg$cardId.jpg", bgColor = "#112233",
        labelList = listOf(HomeEntryData.PresetsInfo.Label("warm", "#FF0000")),
        configDetail = listOf(
            HomeEntryData.PresetsInfo.ConfigDetail("Film", "filter"),
            HomeEntryData.PresetsInfo.ConfigDetail("Grain", "grain"),
        ),
        type = type,
    ),
)
