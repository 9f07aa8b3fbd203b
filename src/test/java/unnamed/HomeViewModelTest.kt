/*
 * Tests HomeViewModel and HomePresetViewModel over repositories built on MemoryHomeEntryStore and
 * HomeBackend. The card view model must fetch once, keep one load job and fall back to stored
 * cards when the fetch fails. The preset view model must pick the selected card's preset and
 * replace its load only for another id. PresetRepository.unlock and unlockAll must rewrite the
 * presetsInfo type of the stored rows. Tests poll with idleUntil because the view models work
 * asynchronously.
 */
package unnamed

import com.mellarel.lumefilm.feature.home.presentation.HomePresetViewModel
import com.mellarel.lumefilm.feature.home.presentation.HomeViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    /**
     * Card 11 is a link card and card 12 a type-3 preset card, in that order.
     */
    private val cardsJson = """[
        {"id":0,"cardId":11,"preview":"https://img.test/11.jpg","jumpType":2,"jumpContent":"lume://picedit"},
        {"id":0,"cardId":12,"preview":"https://img.test/12.jpg","jumpType":5,"jumpContent":"lume://shooting?presetsId=12",
         "presetsInfo":{"title":"Dusk","desc":"warm","bgImage":"https://img.test/bg.jpg","bgColor":"#112233",
           "labelList":[{"name":"warm","color":"#FF0000"}],"configDetail":[{"name":"Film","type":"filter"}],"type":3}}
    ]"""

    /**
     * One repository is shared by the view model and the PresetRepository it receives.
     */
    private fun homeViewModel(store: MemoryHomeEntryStore, backend: HomeBackend): HomeViewModel {
        val repository = homeRepository(store, backend)
        return HomeViewModel(repository, RuntimeEnvironment.getApplication(), PresetRepository(repository))
    }

    @Test
    fun refreshShowsTheBackendCardsAndLoadsOnlyOnce() {
        val backend = HomeBackend(cardsJson)
        val store = MemoryHomeEntryStore()
        val vm = homeViewModel(store, backend)
        vm.refresh()
        idleUntil { vm.uiState.value.items.size == 2 }
        val job = vm.job
        // A second refresh after a load keeps the same job and causes no second request.
        vm.refresh()
        idleUntil { backend.calls.get() >= 1 }
        assertSame(job, vm.job)
        assertEquals(1, backend.calls.get())
        val items = vm.uiState.value.items
        assertEquals(listOf(11L, 12L), items.map { it.id })
        // Type 2 maps the content straight into a LinkRedirection.
        assertEquals(LinkRedirection("lume://picedit"), items[0].redirection)
        assertTrue(items[1].redirection is PresetRedirection)
        // Both fetched cards were upserted into the store.
        assertEquals(2, store.rows.value.size)
    }

    @Test
    fun failedFetchKeepsTheStoredCards() {
        // A 500 reply makes the fetch fail.
        val backend = HomeBackend("{}", code = 500)
        val vm = homeViewModel(MemoryHomeEntryStore(listOf(presetCard(3))), backend)
        vm.refresh()
        idleUntil { backend.calls.get() == 1 && vm.uiState.value.items.isNotEmpty() }
        // The stored card stays on screen after the failed fetch.
        assertEquals(listOf(3L), vm.uiState.value.items.map { it.id })
    }

    private fun presetViewModel(store: MemoryHomeEntryStore): Pair<HomePresetViewModel, PresetRepository> {
        // The backend returns an empty list; presets come from the rows in the store.
        val repository = PresetRepository(homeRepository(store, HomeBackend("[]")))
        return HomePresetViewModel(repository, PermissionChecker()) to repository
    }

    @Test
    fun loadShowsThePresetOfTheCard() {
        val (vm, _) = presetViewModel(MemoryHomeEntryStore(listOf(presetCard(1), presetCard(2, type = 2))))
        vm.load(2)
        idleUntil { vm.uiState.value.preset != null }
        val preset = vm.uiState.value.preset!!
        assertEquals(2L, preset.id)
        assertEquals("Preset 2", preset.name)
        // Label colour strings are parsed into colour ints.
        assertEquals(listOf(PresetOption("warm", android.graphics.Color.parseColor("#FF0000"))), preset.labels)
        assertEquals(listOf("filter", "grain"), preset.configs.map { (it as com.mellarel.lumefilm.feature.home.data.HomeEntryData.PresetsInfo.ConfigDetail).type })
        assertEquals(PresetRedirection(android.graphics.Color.parseColor("#112233"), "lume://shooting?presetsId=2"), preset.redirection)
        // Type 2 needs Pro; the default type 3 needs an ad.
        assertEquals(ItemKindToggle, preset.product)
    }

    @Test
    fun selectingTheSamePresetKeepsItsLoadAndAnotherReplacesIt() {
        val (vm, _) = presetViewModel(MemoryHomeEntryStore(listOf(presetCard(1), presetCard(2))))
        vm.load(1)
        idleUntil { vm.uiState.value.preset?.id == 1L }
        val first = vm.job
        // Loading the id already selected keeps the running job.
        vm.load(1)
        assertSame(first, vm.job)
        vm.load(2)
        assertNotSame(first, vm.job)
        // Loading another id cancels the earlier job.
        assertTrue(first.isCancelled)
        assertEquals(2L, vm.selectedId)
        idleUntil { vm.uiState.value.preset?.id == 2L }
        // Card 2 here keeps the default type 3.
        assertEquals(ItemKindAction, vm.uiState.value.preset!!.product)
    }

    @Test
    fun unlockingOneCardLeavesTheOthersLockedAndUnlockAllFreesEveryPreset() {
        // A link card with no presetsInfo, which the unlock calls must leave alone.
        val plain = presetCard(3).copy(jumpType = 2, presetsInfo = null)
        val store = MemoryHomeEntryStore(listOf(presetCard(1), presetCard(2, type = 2), plain))
        val (vm, repository) = presetViewModel(store)
        runBlocking { repository.unlock(2) }
        // Only card 2 changed, from type 2 to 1; card 1 keeps type 3.
        assertEquals(listOf(3, 1), store.rows.value.mapNotNull { it.presetsInfo?.type })
        vm.load(2)
        idleUntil { vm.uiState.value.preset != null }
        // Type 1 maps to EditMenuType.
        assertEquals(EditMenuType, vm.uiState.value.preset!!.product)
        runBlocking { repository.unlockAll() }
        // unlockAll sets every preset row to type 1.
        assertEquals(listOf(1, 1), store.rows.value.mapNotNull { it.presetsInfo?.type })
        // The plain card is unchanged and still in third place.
        assertEquals(plain, store.rows.value[2])
    }

    @Test
    fun presetsWithoutADescriptionHashAsTheyCompare() {
        // Builds a separate but equal entity on each call, with a null description and empty
        // lists.
        fun preset() = HomePresetEntity(1, "Dusk", null, "https://img.test/bg.jpg", arrayListOf<Any>(), arrayListOf<Any>(), PresetRedirection(0, "lume://shooting"), ItemKindAction)
        // The set finds an equal entity only if its hashCode agrees with equals when the
        // description is null.
        assertTrue(preset() in hashSetOf(preset()))
    }
}
