/*
 * Saves a custom preset through the application's UserConfigRepository and reads it back. It
 * checks how the flat HSL and reference-colour float lists are split on load, and that lists
 * shorter than needed read back as null.
 */
package com.mellarel.lumefilm.feature.image.data.userconfig

import com.mellarel.lumefilm.data.database.AppDatabase
import com.mellarel.lumefilm.feature.image.data.ImagePresetDetailData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.BaseApplication
import unnamed.FilterState2
import unnamed.ReferenceColor
import unnamed.Success

/** What a saved custom preset's HSL and reference colour values read back as (UserConfigLoader). */
@RunWith(RobolectricTestRunner::class)
class UserConfigDetailTest {
    private val repository =
        (RuntimeEnvironment.getApplication() as BaseApplication).component.userConfigRepository.get() as UserConfigRepository

    @After
    fun close() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    /**
     * Only the HSL and reference-colour lists vary; the ten point colours are always 0 to 9.
     */
    private fun saveAndLoad(hsl: List<Float>, rct: List<Float>): UserConfigDetail = runBlocking {
        val detail = UserConfigDetailData(
            null, null, null, null, null, 1f, rct, ImagePresetDetailData.Adjustment(),
            hsl, List(10) { it }, 0f, 0f,
        )
        val id = repository.saveUserConfig("p", detail, null)
        (repository.loadUserConfig(id) as Success).value as UserConfigDetail
    }

    @Test
    fun sixtyEightHslValuesAreRangePointsAndSkinAndTenRctValuesAReferenceColour() {
        // Twelve reference values are given: 0 to 5 form the list and 6 to 9 the four separate
        // fields.
        val full = saveAndLoad(List(68) { it.toFloat() }, List(12) { it.toFloat() })
        // Sixty-eight HSL values split as 27 range values, 40 point values starting at 27, and the
        // last, 67, as the master value.
        assertEquals(
            FilterState2(List(27) { it.toFloat() }, List(40) { 27f + it }, List(10) { it }, 67f),
            full.hsl,
        )
        // Values past the tenth are ignored.
        assertEquals(ReferenceColor(listOf(0f, 1f, 2f, 3f, 4f, 5f), 6f, 7f, 8f, 9f), full.referenceColor)

        // Fewer values mean none saved.
        val short = saveAndLoad(List(67) { 0f }, List(9) { 0f })
        // Sixty-seven HSL values and nine reference values are each one short, so both come back
        // null.
        assertEquals(listOf(null, null), listOf(short.hsl, short.referenceColor))
    }
}
