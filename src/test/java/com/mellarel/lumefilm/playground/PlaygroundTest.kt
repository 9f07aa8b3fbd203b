/*
 * Exercises the feed screen's view model and its composables under Robolectric. Each view model
 * gets a Retrofit client whose OkHttp interceptor answers every request with the fixed banner
 * JSON, and a fresh in-memory Room database, so the lists in its state come only from that JSON.
 * started() calls start and then waits for the trending list to fill before reading uiState. Tests
 * then either send actions through onAction and read uiState back, or render Playground and
 * Banners into a MainActivity and drive them with ComposeNodes clicks and waits.
 */
package com.mellarel.lumefilm.playground

import android.os.Looper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.activity.compose.setContent
import com.mellarel.lumefilm.ComposeNodes
import com.mellarel.lumefilm.main.MainActivity
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import kotlinx.coroutines.Dispatchers
import unnamed.AdPreloader
import unnamed.AppStateViewModel
import unnamed.Banners
import unnamed.FileFetcher
import unnamed.PreferenceStore
import unnamed.FeedTab
import unnamed.FrameItem
import unnamed.FrameState2
import unnamed.ListState
import unnamed.Playground
import unnamed.PlaygroundAction
import unnamed.PlaygroundBannersRepository
import unnamed.PlaygroundEvent
import unnamed.PlaygroundState

@RunWith(RobolectricTestRunner::class)
class PlaygroundTest {
    /**
     * Every request gets this JSON: three border-template banners, one for each jump type 2, 3 and
     * 4, and one hot-creation item. The tests expect type 2 to open a page, type 3 to open Pro
     * with the content as its source, and type 4 to select the category whose id is the content.
     */
    private val banners = """{"borderTemplate":[
        {"bannerId":1,"image":"a.png","jumpType":2,"jumpContent":"https://example.org/a"},
        {"bannerId":2,"image":"b.png","jumpType":3,"jumpContent":"banner_pro"},
        {"bannerId":3,"image":"c.png","jumpType":4,"jumpContent":"9"}],
       "hotCreation":[{"bannerId":4,"image":"d.png","jumpType":2,"jumpContent":"lumefilm://shooting"}]}"""

    private fun viewModel(): AppStateViewModel {
        // The interceptor builds the response itself and never calls chain.proceed, so no
        // connection is made and every path gets the same 200 JSON body.
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(banners.toResponseBody("application/json".toMediaType())).build()
        }).build()
        // Retrofit needs an absolute base URL ending in a slash, even though requests are answered
        // inside the interceptor.
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/").client(client).build()
        val app = RuntimeEnvironment.getApplication()
        // Each call builds a new in-memory database, so no view model sees frames stored by
        // another test.
        return AppStateViewModel(null, PlaygroundBannersRepository(app, retrofit, androidx.room.Room.inMemoryDatabaseBuilder(app, com.mellarel.lumefilm.data.database.AppDatabase::class.java).build().playgroundFrameUpserter(), FileFetcher(app, retrofit)), AdPreloader(Dispatchers.IO, app, PreferenceStore(app)))
    }

    /**
     * start must run first. The state is read only once trending has items, which shows that the
     * JSON response has been loaded into it.
     */
    private fun AppStateViewModel.started(link: String?): PlaygroundState {
        start(link)
        ComposeNodes.waitUntil { uiState.value.trending.items.isNotEmpty() }
        return uiState.value
    }

    @Test
    fun deepLinksPickTheTabAndTheListsComeFromTheBackend() {
        // Deep links choose the tab. The inspiration link gives Trending. The border-template link
        // gives Frames, and its templateCategoryId of 7 becomes scrollToCategory. No link falls
        // back to Frames.
        assertEquals(FeedTab.Trending, viewModel().started("lumefilm://inspiration").tab)
        val border = viewModel().started("lumefilm://bordertemplate?templateCategoryId=7&templateId=3")
        assertEquals(FeedTab.Frames, border.tab)
        assertEquals(7L, border.frameState.scrollToCategory)
        val plain = viewModel()
        val state = plain.started(null)
        assertEquals(FeedTab.Frames, state.tab)
        // Banner ids 1, 2 and 3 come from borderTemplate in JSON order. Trending links come from
        // hotCreation's jumpContent.
        assertEquals(listOf(1L, 2L, 3L), state.frameState.banners.map { it.id })
        assertEquals(listOf("lumefilm://shooting"), state.trending.items.map { it.link })
        plain.onAction(PlaygroundAction.SelectTab(FeedTab.Trending))
        assertEquals(FeedTab.Trending, plain.uiState.value.tab)
    }

    @Test
    fun bannerClicksOpenAPageProOrACategoryOnce() {
        val viewModel = viewModel()
        val banners = viewModel.started(null).frameState.banners
        // Clicks queue events in uiState instead of acting at once. Consuming events[0] removes
        // only that event and leaves the Pro one, so each event is handled once.
        viewModel.onAction(PlaygroundAction.BannerClick(banners[0]))
        viewModel.onAction(PlaygroundAction.BannerClick(banners[1]))
        val events = viewModel.uiState.value.events
        assertEquals(listOf(PlaygroundEvent.OpenPage("https://example.org/a"), PlaygroundEvent.OpenPro("banner_pro")), events)
        viewModel.onAction(PlaygroundAction.EventConsumed(events[0]))
        assertEquals(listOf(events[1]), viewModel.uiState.value.events)
        // The third banner's content "9" becomes category 9, set as both the selected category and
        // the scroll target. CategoryScrolled then clears only the scroll target.
        viewModel.onAction(PlaygroundAction.BannerClick(banners[2]))
        assertEquals(9L, viewModel.uiState.value.frameState.selectedCategory)
        assertEquals(9L, viewModel.uiState.value.frameState.scrollToCategory)
        viewModel.onAction(PlaygroundAction.CategoryScrolled)
        assertNull(viewModel.uiState.value.frameState.scrollToCategory)
    }

    @Test
    fun anAdLockedFrameAsksForAnAdAndOthersOpen() {
        // The Pro frame, with its fifth flag set, is still expected to reach the open callback.
        // Only the frame with the sixth flag set is routed to the ad callback.
        val frames = listOf(
            FrameItem(1, "1.png", 1f, "Free", false, false, null),
            FrameItem(2, "2.png", 1f, "Pro", true, false, null),
            FrameItem(3, "3.png", 1f, "Ad", false, true, null),
        )
        val state = PlaygroundState(FeedTab.Frames, FrameState2(emptyList(), emptyList(), null, null, frames), ListState(emptyList()), emptyList())
        val opened = mutableListOf<Long>()
        val ads = mutableListOf<Long>()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent {
            // Among the callbacks, the seventh receives opened frames and the tenth receives
            // ad-unlock requests. All the others do nothing here.
            Playground(state, {}, {}, {}, {}, {}, { opened += it.id }, {}, {}, { ads += it.id }, androidx.compose.ui.Modifier)
        }
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Ad") != null })
        listOf("Free", "Pro", "Ad").forEach { ComposeNodes.click(it) }
        // Idling the main looper runs any click handlers posted to it before the lists are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1L, 2L), opened)
        assertEquals(listOf(3L), ads)
        // The ad service has no ad to show, so the frame stays locked.
        var unlocked = false
        // A false result together with the untouched flag shows that the unlock callback was not
        // run.
        assertEquals(false, viewModel().unlockWithAd(activity, frames[2]) { unlocked = true })
        assertEquals(false, unlocked)
    }

    @Test
    fun aFrameWhoseThumbSizeIsUnknownIsShown() {
        // A thumb 0 wide gives the frame a ratio of 0.
        val frames = listOf(FrameItem(1, "1.png", 0f, "Unsized", false, false, null))
        // The state holds only the zero-ratio frame. The test passes if composition does not fail
        // and the frame's caption appears.
        val state = PlaygroundState(FeedTab.Frames, FrameState2(emptyList(), emptyList(), null, null, frames), ListState(emptyList()), emptyList())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.setContent {
            Playground(state, {}, {}, {}, {}, {}, {}, {}, {}, {}, androidx.compose.ui.Modifier)
        }
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Unsized") != null })
    }

    @Test
    fun bannersTurnEveryThreeSecondsWhenThereIsMoreThanOne() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val shown = mutableListOf<String>()
        // The list is Compose state, so reassigning it below recomposes Banners with the new list.
        var banners by androidx.compose.runtime.mutableStateOf(listOf("a", "b", "c"))
        activity.setContent { Banners(banners, false, { shown += it }, {}, androidx.compose.ui.Modifier) }
        // Reaching exactly "a" then "b" through the reporting callback proves one automatic turn.
        assertTrue(ComposeNodes.waitUntil { shown == listOf("a", "b") })
        // A single banner stays put: the pager would show it again on its next page.
        banners = listOf("d")
        assertTrue(ComposeNodes.waitUntil { shown.lastOrNull() == "d" })
        val count = shown.size
        // The 4000 ms wait is longer than the three-second interval. A false result means no
        // further banner was reported.
        assertEquals(false, ComposeNodes.waitUntil(4000) { shown.size > count })
    }
}
