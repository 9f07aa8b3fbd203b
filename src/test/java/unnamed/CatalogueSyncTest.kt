package unnamed

import backend.LumeBackend
import com.mellarel.lumefilm.data.database.AppDatabase
import com.mellarel.lumefilm.feature.image.data.ImagePresetLoader
import com.mellarel.lumefilm.feature.image.data.ImageTextStyleLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Job 36: the preset and text style catalogues go from the backend replacement into lume.db. */
@RunWith(RobolectricTestRunner::class)
class CatalogueSyncTest {
    private val backend = LumeBackend.start(0)
    private val scope = CoroutineScope(SupervisorJob())

    @After
    fun stop() {
        scope.cancel()
        backend.stop()
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    private fun repository(): ImageResourceRepository {
        AdConstants.baseUrl = backend.baseUrl()
        val component = (RuntimeEnvironment.getApplication() as BaseApplication).component
        val repository = component.imageResourceRepository.get() as ImageResourceRepository
        // The settings store outlives one test: its has-more answers start empty, as on a fresh install.
        runBlocking { repository.settings.edit { it.clear() } }
        return repository
    }

    private fun packs() = File(RuntimeEnvironment.getApplication().filesDir, "app-resources").listFiles { f -> f.name.endsWith(".zip") }?.size ?: 0

    @Test
    fun presetsArriveCategoryByCategoryWithTheirPacks() = runBlocking {
        val repository = repository()
        withTimeout(20_000) {
            val categories = repository.presetCategorySource(scope).flow.first { it.isNotEmpty() }
            assertEquals(listOf(1L to "Daily"), categories.map { it.categoryId to it.categoryName })
            val source = repository.presetSource(scope, 1)
            val presets = source.flow.first { it.isNotEmpty() }
            // The categoryId column is downloadTime, dbCategoryId (the category's row) lastUsedTime.
            assertEquals(listOf(Triple(3L, 1L, categories[0].id), Triple(4L, 1L, categories[0].id)), presets.map { Triple(it.presetsId, it.downloadTime, it.lastUsedTime) })
            // Two items are a short page: the category's list has reached its end, and their packs are on disk.
            assertEquals(ReachedEnd(true), source.loadStatus.first { it is ReachedEnd })
            assertEquals(false, repository.settings.booleanPreference("has_more_image_presets1").firstOrNull())
            assertEquals(2, packs())
        }
    }

    @Test
    fun theListOfAllPresetsFetchesTheCategoriesFirstAndEndsWithTheLastCategory() = runBlocking {
        val repository = repository()
        withTimeout(20_000) {
            val source = repository.allPresetSource(scope)
            assertEquals(listOf(3L, 4L), source.flow.first { it.isNotEmpty() }.map { it.presetsId })
            assertEquals(ReachedEnd(true), source.loadStatus.first { it is ReachedEnd })
            assertEquals(false, repository.settings.booleanPreference("has_more_image_preset_categories").firstOrNull())
        }
    }

    @Test
    fun textStylesAndFontsStopAskingOnceTheEndIsReachedAndKeepTheirFavourite() = runBlocking {
        val repository = repository()
        withTimeout(20_000) {
            repository.textStyleCategorySource(scope).flow.first { it.isNotEmpty() }
            assertEquals(false, repository.fetchTextStyles(1))
            // The fonts come the same way, category after category.
            repository.textFontCategorySource(scope).flow.first { it.isNotEmpty() }
            assertEquals(listOf(5L to 1L), repository.textFontSource(scope, 1).flow.first { it.isNotEmpty() }.map { it.fontId to it.localId })
            val dao = repository.textStyleDatabase.get()
            dao.updateFavorite(7, true)
            backend.stop()
            // The stored false answers without a request, so the stopped backend is not asked.
            assertEquals(false, repository.fetchTextStyles(1))
            val styles = repository.textStyleSource(scope, 1).flow.first { it.isNotEmpty() }
            assertEquals(listOf(Triple(7L, 1L, true)), styles.map { Triple(it.textStyleId, it.localId, it.selected) })
            assertEquals(listOf(7L), repository.favoriteTextStyleSource(scope).flow.first().map { it.textStyleId })
        }
    }

    @Test
    fun aFailedPageStoresNothingAndCanBeTriedAgain() = runBlocking {
        val repository = repository()
        backend.stop()
        withTimeout(20_000) {
            val source = repository.presetSource(scope, 1)
            source.flow.first()
            assertTrue(source.loadStatus.first { it is FailedWithoutContent } is FailedWithoutContent)
            // No has-more answer is stored, so the list is asked for again later.
            assertEquals(null, repository.settings.booleanPreference("has_more_image_presets1").firstOrNull())
            assertEquals(emptyList<Any>(), source.flow.first())
        }
    }

    @Test
    fun aPresetOutsideTheStoredListsIsFetchedAndItsPackParsed() = runBlocking {
        val repository = repository()
        withTimeout(20_000) {
            val result = with(ImagePresetLoader(null, repository, 3)) { load() }
            val edit = (result as Success).value as EditState
            assertEquals(BrightnessAdjustment(20 * 0.01f), edit.adjustments[0])
            assertEquals(-0.2f, (edit.hsl as FilterState2).rangeValues[1], 0f)
            // The fetched preset is kept, so the next load finds it in lume.db.
            assertEquals("Warm film", repository.presetDatabase.get().findPreset(3)!!.presetsName)
            // An id the backend does not know ends as a failure.
            assertTrue(with(ImagePresetLoader(null, repository, 99)) { load() } is RottenFailure)
        }
    }

    @Test
    fun aTextStylePackNeedsItsConfigAndABackgroundPicture() = runBlocking {
        val repository = repository()
        withTimeout(20_000) {
            val result = ImageTextStyleLoader(7, 1, repository, backend.baseUrl() + "files/style7.zip").invoke(this)
            assertEquals(androidx.compose.ui.geometry.Rect(0.1f, 0.3f, 0.9f, 0.7f), ((result as Success).value as LabelStyle).textRect)
            // A preset's pack has no background picture.
            assertTrue(ImageTextStyleLoader(7, 1, repository, backend.baseUrl() + "files/preset3.zip").invoke(this) is RottenFailure)
        }
    }
}
