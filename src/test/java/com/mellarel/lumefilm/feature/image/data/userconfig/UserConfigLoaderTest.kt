/*
 * Saves a custom preset detail through a UserConfigRepository built on its own in-memory Room
 * database, then reads it back. It checks that every adjustment kind, the filter ids and the
 * intensity return unchanged. A missing id, or a row whose detail holds only filterId, loads as
 * RottenFailure.
 */
package com.mellarel.lumefilm.feature.image.data.userconfig

import android.app.Application
import androidx.room.Room
import com.mellarel.lumefilm.data.database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ImageEditDefaults
import unnamed.LevelsAdjustment
import unnamed.RottenFailure
import unnamed.Success

/** A custom preset's settings go into the row's detail and come back as the editor's edits. */
@RunWith(RobolectricTestRunner::class)
class UserConfigLoaderTest {
    private val application = RuntimeEnvironment.getApplication() as Application
    private val database = Room.inMemoryDatabaseBuilder(application, AppDatabase::class.java).build()
    private val repository = UserConfigRepository(Dispatchers.Unconfined, application, database)

    @Test
    fun everyAdjustmentKindComesBackAsSaved() = runBlocking {
        // Each of the panel's kinds at its own value, the levels with two.
        val edits = ImageEditDefaults.adjustmentTypes.mapIndexed { i, kind ->
            if (kind is LevelsAdjustment) LevelsAdjustment(0.2f, 0.7f) else kind.withValue((i + 1) / 40f)
        }
        // The edits give each kind (i + 1) / 40, so the first is 0.025 and the second 0.05;
        // distinct values catch a value landing on the wrong kind.
        val detail = UserConfigDetailData(1, 11L, "Kodak-like", 2L, null, 0.6f, emptyList(), PresetAdjustments.toAdjustment(edits, 1f), emptyList(), emptyList(), 0f, 0f)
        val id = repository.saveUserConfig("All", detail, null)

        val loaded = (repository.loadUserConfig(id) as Success).value as UserConfigDetail
        // Compared as sets, so the order in which the loader returns adjustments does not matter.
        assertEquals(edits.toSet(), loaded.adjustments.toSet())
        assertEquals(listOf(11L, 2L), listOf(loaded.filterId, loaded.filterCategoryId))
        assertEquals(0.6f, loaded.filterIntensity)
    }

    @Test
    fun aMissingPresetOrUnreadableSettingsAreAFailure() = runBlocking {
        assertTrue(repository.loadUserConfig(404L) is RottenFailure)
        // Raw SQL bypasses the repository to store a detail JSON holding nothing but filterId.
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO UserConfig (id, name, previewImageName, createdAt, updatedAt, detail) VALUES (?, ?, ?, ?, ?, ?)",
            arrayOf<Any?>(7L, "Broken", null, 1L, 1L, "{\"filterId\": 1}")
        )
        assertTrue(repository.loadUserConfig(7L) is RottenFailure)
    }
}
