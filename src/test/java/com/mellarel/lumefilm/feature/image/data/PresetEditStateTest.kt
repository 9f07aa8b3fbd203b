/*
 * Checks the EditState that ImagePresetLoader builds from a preset pack's config.json, and what
 * presetAppliedTo keeps of an existing edit. Each test writes a zip holding only config.json under
 * the name the file fetcher gives its key. It then runs the loader with the application
 * component's repository and unwraps Success or expects RottenFailure. In both tests only the
 * current edit's texts survive the preset.
 */
package com.mellarel.lumefilm.feature.image.data

import com.mellarel.lumefilm.data.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.BaseApplication
import unnamed.BrightnessAdjustment
import unnamed.ContrastAdjustment
import unnamed.EditFilter
import unnamed.EditState
import unnamed.FilterState2
import unnamed.ImageResourceRepository
import unnamed.LevelsAdjustment
import unnamed.ReferenceColor
import unnamed.RottenFailure
import unnamed.SaturationAdjustment
import unnamed.Success
import java.io.File
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The edit a catalogue preset's pack (ImagePresetLoader) makes, and how it replaces the editor's current one. */
@RunWith(RobolectricTestRunner::class)
class PresetEditStateTest {
    /**
     * Robolectric gives each test a new application, so the shared database instance is closed and
     * cleared rather than left from the previous test.
     */
    @After
    fun close() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    /** Loads a pack holding [config] as config.json, kept where the file fetcher keeps a downloaded [key]. */
    private fun load(key: String, config: String): Any? {
        val app = RuntimeEnvironment.getApplication()
        // The name is the key's SHA-1 digest as 40 lowercase hex characters, each byte padded by
        // %02x so a byte of 10 gives 0a, then .zip.
        val name = MessageDigest.getInstance("SHA-1").digest(key.toByteArray()).joinToString("") { "%02x".format(it) } + ".zip"
        // mkdirs is needed on a fresh files directory; without it opening the output stream fails.
        val file = File(File(app.filesDir, "app-resources").apply { mkdirs() }, name)
        // Closing the stream through use writes the zip's central directory before the loader
        // opens the file.
        ZipOutputStream(file.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("config.json"))
            zip.write(config.toByteArray())
            zip.closeEntry()
        }
        val repository = (app as BaseApplication).component.imageResourceRepository.get() as ImageResourceRepository
        // Inside with, the argument-less load() resolves to the loader's own, not to this class's
        // two-argument helper.
        return runBlocking { with(ImagePresetLoader(key, repository, null)) { load() } }
    }

    /**
     * Every field of this edit is set, so the assertions show which ones a preset replaces or
     * clears.
     */
    private val current = EditState(
        filter = EditFilter(21, 2, "Silver"),
        filterIntensity = 0.3f,
        filterOffsetX = 0.2f,
        filterOffsetY = 0.1f,
        referenceColor = ReferenceColor(listOf(1f)),
        adjustments = listOf(SaturationAdjustment(0.7f)),
        hsl = FilterState2(List(27) { 0.5f }, List(40) { 0f }, List(10) { 0 }, 0f),
        textItems = listOf("text"),
    )

    @Test
    fun thePacksFilterScaledAdjustmentsAndHslChannelsReplaceTheEditsAndTheTextsStay() {
        val result = load(
            "packs/full.zip",
            """{"filter": {"filterId": 11, "filterCategoryId": 1, "filterName": "Kodak-like"},
               "adjustment": {"whiteLevels": 10, "contrast": -50, "brightness": 20},
               "hsl": [{"color": "RED", "colorType": 1, "hue": 10, "saturation": -20, "lightness": 5},
                       {"color": "anything", "colorType": 1, "warmth": 30, "hue": 40},
                       {"color": "orange", "colorType": 0, "hue": 50},
                       {"color": "#00FF00", "colorType": 2, "hue": 20, "saturation": 10}]}""",
        )
        val edit = (result as Success).value as EditState
        val hsl = edit.hsl as FilterState2
        // Red wins over the skin's colour type; a named channel fills its three range values, as hundredths.
        assertEquals(listOf(0.1f, -0.2f, 0.05f), hsl.rangeValues.subList(0, 3))
        // The skin's warmth is the temperature the HSL panel shows for it.
        assertEquals(0.4f, hsl.rangeValues[3], 0f)
        // The skin entry's warmth of 30 becomes the master value 0.3.
        assertEquals(0.3f, hsl.masterValue, 0f)
        // Orange is colour type 0 with only a hue, 50, which lands at index 6 as 0.5.
        assertEquals(0.5f, hsl.rangeValues[6], 0f)
        // Any other colour takes the next point slot, with its hue in degrees as the slot's fourth value.
        assertEquals(listOf(0.2f, 0.1f, 0f, 120f), hsl.pointValues.subList(0, 4))
        // With 40 point values, four per slot, there are ten slots; index 7 is the unused second
        // slot's fourth value.
        assertEquals(-1f, hsl.pointValues[7], 0f)
        assertEquals(0xFF00FF00.toInt(), hsl.pointColors[0])

        // Adjustments are hundredths listed in brightness, contrast, levels order, not the JSON's
        // order: 20 gives 0.2, -50 gives -0.5, and whiteLevels 10 becomes levels (0, 0.1).
        assertEquals(
            EditState(
                filter = EditFilter(11, 1, "Kodak-like"),
                adjustments = listOf(BrightnessAdjustment(20 * 0.01f), ContrastAdjustment(-50 * 0.01f), LevelsAdjustment(0f, 10 * 0.01f)),
                hsl = hsl,
                textItems = listOf("text"),
            ),
            edit.presetAppliedTo(current),
        )
    }

    @Test
    fun aPackWithoutFilterIdAdjustmentsOrHslClearsThemAndAnEleventhCustomColourFails() {
        // A filter without filterId and an empty HSL list leave nothing set, so the edit equals a
        // default EditState.
        val edit = (load("packs/bare.zip", """{"filter": {"filterName": "nameless"}, "hsl": []}""") as Success).value as EditState
        assertEquals(EditState(), edit)
        assertEquals(EditState(textItems = listOf("text")), edit.presetAppliedTo(current))

        // Eleven custom colours, differing in the last hex byte from 01 to 0B, are one more than
        // the ten point slots.
        val colours = (1..11).joinToString(",") { """{"color": "#0000${"%02X".format(it)}", "colorType": 2, "hue": 5}""" }
        assertTrue(load("packs/eleven.zip", """{"hsl": [$colours]}""") is RottenFailure)
    }
}
