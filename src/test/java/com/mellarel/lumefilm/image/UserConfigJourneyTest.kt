package com.mellarel.lumefilm.image

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import com.mellarel.lumefilm.data.database.AppDatabase
import com.mellarel.lumefilm.feature.image.data.userconfig.PresetAdjustments
import com.mellarel.lumefilm.feature.image.data.userconfig.UserConfigDetailData
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ExposureAdjustment

/** Custom presets from the Mine tab: listed, renamed (the page shows their parameters; an empty name is refused) and deleted. */
@RunWith(RobolectricTestRunner::class)
class UserConfigJourneyTest {

    @Test
    fun aSavedPresetIsListedRenamedAndDeleted() = AppJourney().use { j ->
        j.open("Mine", "Works")
        // A preset saved by the editor in an earlier session: a filter at 60%, an exposure and HSL.
        val detail = UserConfigDetailData(
            1, 11L, "Kodak-like", 2L, null, 0.6f, emptyList(),
            PresetAdjustments.toAdjustment(listOf(ExposureAdjustment(0.3f)), 1f), List(68) { 0.1f }, emptyList(), 0f, 0f,
        )
        val db = AppDatabase.instance!!.openHelper.writableDatabase
        db.execSQL(
            "INSERT INTO UserConfig (id, name, previewImageName, createdAt, updatedAt, detail) VALUES (?, ?, ?, ?, ?, ?)",
            arrayOf<Any?>(5L, "Morning", null, 1L, 1L, Moshi.Builder().build().adapter(UserConfigDetailData::class.java).toJson(detail))
        )
        // The Presets tab offers Manage once it holds a preset.
        j.open("Presets", "Manage")
        j.open("Manage", "My presets")
        j.open("Rename", "Name")

        // The field holds the preset's name; an empty name is not saved and the screen stays.
        assertTrue(ComposeNodes.waitUntil { editText() == "Morning" })
        // Its Parameters: the filter with its intensity, the adjustments and the HSL.
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { listOf("Parameters", "Kodak-like 60", "Exposure", "HSL").all { ComposeNodes.find(it) != null } })
        setText("")
        ComposeNodes.click("OK")
        assertNotNull(ComposeNodes.find("Name"))
        assertEquals("Morning", storedName(db))

        setText("Warm")
        ComposeNodes.click("OK")
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("My presets") != null && ComposeNodes.find("Warm") != null })
        assertEquals("Warm", storedName(db))

        // Delete asks first; OK deletes.
        j.open("Delete", "Delete the selected presets?")
        ComposeNodes.click("OK")
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.idle(); ComposeNodes.find("Warm") == null })
        db.query("SELECT COUNT(*) FROM UserConfig").use { c -> c.moveToFirst(); assertEquals(0, c.getInt(0)) }
    }

    private fun storedName(db: androidx.sqlite.db.SupportSQLiteDatabase): String =
        db.query("SELECT name FROM UserConfig WHERE id = 5").use { c -> c.moveToFirst(); c.getString(0) }

    private fun field() = ComposeNodes.nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }

    private fun editText(): String? = ComposeNodes.nodes()
        .firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
        ?.config?.getOrNull(SemanticsProperties.EditableText)?.text

    private fun setText(text: String) {
        field().config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        ComposeNodes.idle()
    }
}
