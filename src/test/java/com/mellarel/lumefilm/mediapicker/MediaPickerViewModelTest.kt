/*
 * Runs MediaPickerViewModel over a MediaStoreSource backed by TestMediaProvider and an in-memory
 * Room database. setUp inserts three images and one video; the IMG_2 row carries a MicroVideo XMP
 * flag. Each test calls refresh() and then search(), and reads uiState by polling. It checks which
 * category rows come out for each value of search's second argument, and the dates each selected
 * key lists.
 */
package com.mellarel.lumefilm.mediapicker

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AllCategoryKey
import unnamed.DeviceLivePhotosCategoryKey
import unnamed.ImageItem
import unnamed.ImagesItem
import unnamed.ImagesKeyType
import unnamed.KeyObject
import unnamed.LivePhotoItem
import unnamed.MediaPickerViewModel
import unnamed.MediaStoreSource
import unnamed.PartialAccessItem
import unnamed.PlainCategory
import unnamed.PreferenceStore
import unnamed.StringKey

@RunWith(RobolectricTestRunner::class)
class MediaPickerViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var viewModel: MediaPickerViewModel

    @Before
    fun setUp() {
        TestMediaProvider.install()
        TestMediaProvider.insertImage(context, "/sdcard/DCIM/Camera/IMG_1.jpg", 100)
        TestMediaProvider.insertImage(context, "/sdcard/DCIM/Camera/IMG_2.jpg", 300, xmp = "<x GCamera:MicroVideo=\"1\"/>")
        TestMediaProvider.insertImage(context, "/sdcard/Pictures/Screenshots/S_1.png", 200)
        TestMediaProvider.insertVideo(context, "/sdcard/DCIM/Camera/VID_1.mp4", 500, duration = 3000)
        // The Room database is in memory, so nothing cached survives from one test to the next.
        viewModel = MediaPickerViewModel(Dispatchers.IO, PreferenceStore(context), MediaStoreSource(Dispatchers.IO, context, androidx.room.Room.inMemoryDatabaseBuilder(context, com.mellarel.lumefilm.data.database.AppDatabase::class.java).build().suspendRepository()))
    }

    /**
     * Selects a key and waits until the state shows that key selected, nothing loading and media
     * present. It then returns each item's dateModified; the cast requires every listed item, the
     * video included, to be an ImageItem.
     */
    private fun selectedDates(key: ImagesKeyType): List<Long> {
        viewModel.select(key)
        assertTrue(waitFor { viewModel.uiState.value.run { selectedKey == key && loadingKey == null && media != null } })
        return viewModel.uiState.value.media!!.map { (it as ImageItem).content.dateModified }
    }

    @Test
    fun fullAccessListsCategoriesAndEachCategoryFiltersTheGrid() {
        viewModel.refresh()
        viewModel.search("", true, false)
        // The wait passes once the first row counts all 4 items, one live row counts 1 and two
        // bucket rows exist.
        assertTrue(waitFor { viewModel.uiState.value.categories?.let { rows -> rows.firstOrNull()?.getCount() == 4 && rows.any { it is LivePhotoItem && it.getCount() == 1 } && rows.count { it is PlainCategory } == 2 } == true })
        val state = viewModel.uiState.value
        assertEquals(4, state.status)
        val rows = state.categories!!
        assertEquals(listOf(PartialAccessItem::class, ImagesItem::class, LivePhotoItem::class, PlainCategory::class, PlainCategory::class), rows.map { it::class })
        // Rows: 4 for all media, 3 images, 1 live image (IMG_2), Camera with IMG_1, IMG_2 and
        // VID_1, and Screenshots with S_1.
        assertEquals(listOf(4, 3, 1, 3, 1), rows.map { it.getCount() })
        assertEquals(listOf("Camera", "Screenshots"), rows.filterIsInstance<PlainCategory>().map { it.category.categoryName })
        // With nothing requested, the first category is selected.
        assertTrue(waitFor { viewModel.uiState.value.selectedKey == AllCategoryKey })

        // Images come newest first (300, 200, 100), then the video (500).
        assertEquals(listOf(300L, 200L, 100L, 500L), selectedDates(AllCategoryKey))
        assertEquals(listOf(300L, 200L, 100L), selectedDates(KeyObject.INSTANCE))
        assertEquals(listOf(300L), selectedDates(DeviceLivePhotosCategoryKey))
        // The Camera key keeps its two images and its video and leaves out the screenshot at 200.
        assertEquals(listOf(300L, 100L, 500L), selectedDates(StringKey("Camera")))
        // The Screenshots key is taken from the row itself rather than built by hand.
        assertEquals(listOf(200L), selectedDates(rows.filterIsInstance<PlainCategory>()[1].getKey()))
    }

    @Test
    fun withoutFullAccessOnlyTheAccessibleItemsAndBucketsAreListed() {
        viewModel.refresh()
        // The only difference from the previous test is the second argument, false here; with it
        // the Images and live rows are left out.
        viewModel.search("", false, false)
        assertTrue(waitFor { viewModel.uiState.value.categories?.firstOrNull()?.getCount() == 4 })
        val rows = viewModel.uiState.value.categories!!
        assertEquals(listOf(PartialAccessItem::class, PlainCategory::class, PlainCategory::class), rows.map { it::class })
    }

    /**
     * Polls up to 1500 times: each round runs pending main-looper tasks, checks, then sleeps 10
     * ms. It gives up after about 15 seconds.
     */
    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(10)
        }
        return false
    }
}
