/*
 * Renders the Home composable in a Robolectric activity, backed by a view model whose repository
 * reads cardsJson through HomeBackend and an in-memory store. The test waits for the cards to load
 * and clicks nodes found in the unmerged semantics tree. It checks that the bottom bar calls each
 * tab callback and that tapping the current preset card reports its id and colour. An opened state
 * switches the AnimatedContent away from Home once onImage fires.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.mellarel.lumefilm.feature.home.presentation.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A phone-sized screen, so the banner, the 308dp card pager and the bottom bar all fit.
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    /**
     * Card 21 is a preset card with a bgColor and card 22 a plain link, in that order, so 21 is
     * the first page.
     */
    private val cardsJson = """[
        {"id":0,"cardId":21,"preview":"https://img.test/21.jpg","jumpType":5,"jumpContent":"lume://shooting?presetsId=21",
         "presetsInfo":{"title":"Dusk","desc":"warm evening","bgImage":"https://img.test/bg.jpg","bgColor":"#112233",
           "labelList":[{"name":"warm","color":"#FF0000"}],"configDetail":[{"name":"Film","type":"filter"},{"name":"Grain","type":"grain"}],"type":1}},
        {"id":0,"cardId":22,"preview":"https://img.test/22.jpg","jumpType":2,"jumpContent":"lume://picedit"}
    ]"""

    /**
     * Depth-first search from the decor view for the first ViewRootForTest, which setContent
     * attaches. The !! fails if none exists.
     */
    private fun root(activity: ComponentActivity): ViewRootForTest {
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(activity.window.decorView)!!
    }

    // Robolectric does not draw, so the layout that drawing would trigger is run here.
    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val root = root(activity)
        root.measureAndLayoutForTest()
        // The unmerged tree keeps each Text and each click action on its own node, so labels and
        // actions can be matched separately.
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    @OptIn(ExperimentalSharedTransitionApi::class)
    @Test
    fun homeShowsTheBackendCardsAndAPresetCardOpensItsPresetWithItsColour() {
        val backend = HomeBackend(cardsJson)
        val repository = homeRepository(MemoryHomeEntryStore(), backend)
        val presets = PresetRepository(repository)
        val store = ViewModelStore()
        // The factory can only build a HomeViewModel, wired to the test repository; asking it for
        // any other class fails.
        val provider = ViewModelProvider.create(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
                HomeViewModel::class.java -> HomeViewModel(repository, RuntimeEnvironment.getApplication(), presets)
                else -> error("unexpected $modelClass")
            } as T
        })
        // Created in the store the owner below exposes, so a later lookup for HomeViewModel in
        // that store returns this instance.
        val homeViewModel = provider[HomeViewModel::class]
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = store
        }
        // Stays null until onImage fires; the AnimatedContent shows Home only while it is null.
        var opened by mutableStateOf<Pair<Long, Color>?>(null)
        val tabs = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                SharedTransitionLayout {
                    AnimatedContent(opened) { target ->
                        if (target == null) {
                            Home(
                                this@SharedTransitionLayout, this,
                                onImage = { id, color -> opened = id to color },
                                onRctConfig = {}, onEdit = {},
                                onCamera = { tabs += "camera" }, onAlbum = { tabs += "album" }, onMine = { tabs += "mine" },
                            )
                        }
                        // The preset detail is opened from the app's start in PresetFromStartTest.
                    }
                }
            }
        }
        // Both backend cards must be in the UI state before any node is clicked.
        idleUntil { homeViewModel.uiState.value.items.size == 2 }
        assertEquals(listOf(21L, 22L), homeViewModel.uiState.value.items.map { it.id })

        // The bottom bar reaches the other tabs.
        listOf("Camera", "Album", "Mine").forEach { label ->
            nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }
                .config[SemanticsActions.OnClick].action!!.invoke()
        }
        assertEquals(listOf("camera", "album", "mine"), tabs)

        // The first clickable node is the current card, the preset card.
        idleUntil { nodes(activity).count { SemanticsActions.OnClick in it.config } >= 6 }
        // Clicking this first clickable node is expected to call onImage with the preset card's id
        // and colour.
        nodes(activity).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { opened != null }
        // The card's id and "#112233" turned into an opaque Compose Color.
        assertEquals(21L to Color(0xFF112233), opened)
    }
}
