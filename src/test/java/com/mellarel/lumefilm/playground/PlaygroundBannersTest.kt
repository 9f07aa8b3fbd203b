/*
 * Tests how the banner repository loads the border-template and hot-creation lists. The Retrofit
 * client never touches the network. An interceptor answers every call with a fixed body or status
 * and counts the calls. A fresh in-memory Room database and a FileFetcher complete the repository.
 * The first test checks how each jumpType and jumpContent become a redirection, and that both
 * lists come from one download. The second checks that a server error becomes a RottenFailure and
 * that a later repository still downloads and parses its own answer.
 */
package com.mellarel.lumefilm.playground

import org.robolectric.RuntimeEnvironment
import com.mellarel.lumefilm.feature.playground.data.loadBorderTemplates
import com.mellarel.lumefilm.feature.playground.data.loadHotCreations
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import unnamed.CategoryRedirection
import unnamed.NoRedirection
import unnamed.PageRedirection
import unnamed.PlaygroundBannerEntity
import unnamed.FileFetcher
import unnamed.PlaygroundBannersRepository
import unnamed.ProductRedirection
import unnamed.RottenFailure
import unnamed.Success
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class PlaygroundBannersTest {
    /**
     * The counter belongs to the test instance, so it adds up calls across every repository built
     * in one test.
     */
    private var calls = 0

    /** A repository whose backend answers [body] (or fails with [code]) and counts the calls. */
    private fun repository(body: String, code: Int = 200): PlaygroundBannersRepository {
        // The interceptor never calls chain.proceed. Each request gets a built response with the
        // given code and a JSON body.
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            calls++
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("status")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }).build()
        // The localhost base URL is never contacted, because the interceptor answers first.
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/").client(client).build()
        // Each call builds a new in-memory database, so no frame rows carry over between
        // repositories.
        return PlaygroundBannersRepository(RuntimeEnvironment.getApplication(), retrofit, androidx.room.Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), com.mellarel.lumefilm.data.database.AppDatabase::class.java).build().playgroundFrameUpserter(), FileFetcher(RuntimeEnvironment.getApplication(), retrofit))
    }

    @Test
    fun bannersAreDownloadedOnceAndTheirLinksFollowTheJumpType() = runBlocking {
        // Expected mapping: jumpType 1 gives NoRedirection and 2 gives a page with the content.
        // Type 3 with blank content gives null, and with "pro" gives a product. Type 4 gives a
        // category. A missing jumpType gives null.
        val repository = repository(
            """{"borderTemplate":[
                {"bannerId":1,"image":"a.png","jumpType":1},
                {"bannerId":2,"image":"b.png","jumpType":2,"jumpContent":"https://example.org/page"},
                {"bannerId":3,"image":"c.png","jumpType":3,"jumpContent":" "},
                {"bannerId":4,"image":"d.png","jumpType":4,"jumpContent":"12"},
                {"bannerId":5,"image":"e.png"}],
               "hotCreation":[{"bannerId":6,"image":"f.png","jumpType":3,"jumpContent":"pro"}]}"""
        )
        // The cast throws if the load returned a failure, which ends the test with a
        // ClassCastException.
        val frames = loadBorderTemplates(repository) as Success
        assertEquals(
            listOf(
                PlaygroundBannerEntity(1, "a.png", NoRedirection),
                PlaygroundBannerEntity(2, "b.png", PageRedirection("https://example.org/page")),
                PlaygroundBannerEntity(3, "c.png", null),
                PlaygroundBannerEntity(4, "d.png", CategoryRedirection("12")),
                PlaygroundBannerEntity(5, "e.png", null),
            ),
            frames.value,
        )
        val trending = loadHotCreations(repository) as Success
        assertEquals(listOf(PlaygroundBannerEntity(6, "f.png", ProductRedirection("pro"))), trending.value)
        // The second list came from the file the first download wrote.
        assertEquals(1, calls)
    }

    @Test
    fun aFailedDownloadIsAFailureAndLeavesNoFile() = runBlocking {
        // The status 500 becomes the failure's cause, either as Retrofit's HttpException or as an
        // IOException.
        val failure = loadBorderTemplates(repository("{}", code = 500)) as RottenFailure
        assertTrue(failure.cause is retrofit2.HttpException || failure.cause is IOException)
        val retried = loadHotCreations(repository("""{"hotCreation":[]}"""))
        assertEquals(Success(emptyList<PlaygroundBannerEntity>()), retried)
        // Two calls: the failed download, then the second repository's download that returned the
        // empty list.
        assertEquals(2, calls)
    }
}
