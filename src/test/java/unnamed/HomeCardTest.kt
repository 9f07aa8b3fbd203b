/*
 * Tests two steps of a home card. First, toHomeEntryEntity turns a HomeEntryData's jumpType and
 * jumpContent into an EntryRedirection. Then HomeCardClickAction acts on that redirection when the
 * card is tapped. Taps records each callback as a string in one log, so a test can compare the
 * whole sequence of effects, including none.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.UriHandler
import com.mellarel.lumefilm.feature.home.data.HomeEntryData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeCardTest {

    /**
     * Every card uses cardId 7, which becomes the entity id.
     */
    private fun card(jumpType: Int, content: String?, presetsInfo: HomeEntryData.PresetsInfo? = null) =
        HomeEntryData(cardId = 7, preview = "p", jumpType = jumpType, jumpContent = content, presetsInfo = presetsInfo)

    @Test
    fun jumpTypeAndContentPickTheRedirection() {
        // Type 1 yields NoRedirection even with null content.
        assertEquals(NoRedirection, card(1, null).toHomeEntryEntity().redirection)
        assertEquals(LinkRedirection("a"), card(2, "a").toHomeEntryEntity().redirection)
        assertEquals(AlbumRedirection("b"), card(3, "b").toHomeEntryEntity().redirection)
        assertEquals(FolderRedirection("c"), card(4, "c").toHomeEntryEntity().redirection)
        // Type 5 with presetsInfo yields the background colour parsed from its bgColor string.
        assertEquals(
            PresetRedirection(android.graphics.Color.parseColor("#112233"), "d"),
            presetCard(7).copy(jumpContent = "d").toHomeEntryEntity().redirection,
        )
        // A preset card without presetsInfo gets a background of 0.
        assertEquals(PresetRedirection(0, "e"), card(5, "e").toHomeEntryEntity().redirection)
        // Blank content and unknown types keep the card without a redirection.
        assertNull(card(2, " ").toHomeEntryEntity().redirection)
        assertNull(card(9, "x").toHomeEntryEntity().redirection)
        // The card's id still comes from cardId when there is no redirection.
        assertEquals(7L, card(9, "x").toHomeEntryEntity().id)
    }

    private class Taps {
        val log = mutableListOf<String>()
        val onRoute: (String?) -> Unit = { log += "route:$it" }
        val onLink: (String) -> Unit = { log += "link:$it" }
        /**
         * The preset colour arrives as a Compose Color, so the log notes whether it equals the
         * opaque 0xFF112233 passed in the redirection.
         */
        val onPreset: (Long, Color) -> Unit = { id, color -> log += "preset:$id:${color == Color(0xFF112233)}" }
        val uriHandler = object : UriHandler {
            override fun openUri(uri: String) {
                log += "uri:$uri"
            }
        }
    }

    /**
     * The pager has three pages on page 0, so index 0 is the current card. The default Unconfined
     * scope runs anything launched on the spot.
     */
    private fun tap(redirection: EntryRedirection?, index: Int = 0, scope: CoroutineScope = CoroutineScope(Dispatchers.Unconfined)): List<String> {
        val taps = Taps()
        val pager = PagerState(currentPage = 0) { 3 }
        HomeCardClickAction(index, pager, scope, HomeEntryEntity(7, "p", redirection), taps.onRoute, taps.uriHandler, taps.onLink, taps.onPreset).invoke()
        return taps.log
    }

    @Test
    fun tappingTheCurrentCardFollowsItsRedirection() {
        // Link goes to onRoute, album to the UriHandler and folder to onLink.
        assertEquals(listOf("route:a"), tap(LinkRedirection("a")))
        assertEquals(listOf("uri:b"), tap(AlbumRedirection("b")))
        assertEquals(listOf("link:c"), tap(FolderRedirection("c")))
        // Preset calls onPreset with the entity id 7 and the redirection's colour.
        assertEquals(listOf("preset:7:true"), tap(PresetRedirection(0xFF112233.toInt(), "d")))
        assertEquals(emptyList<String>(), tap(NoRedirection))
        assertEquals(emptyList<String>(), tap(null))
    }

    @Test
    fun tappingAnotherCardScrollsToItInstead() {
        val job = Job()
        // Index 2 is not the current page, so none of the callbacks run.
        val log = tap(PresetRedirection(0, "d"), index = 2, scope = CoroutineScope(job))
        assertEquals(emptyList<String>(), log)
        // A child job in the scope shows that work was launched there instead.
        assertTrue(job.children.any())
        // Cancels the launched scroll so it does not outlive the test.
        job.cancel()
    }
}
