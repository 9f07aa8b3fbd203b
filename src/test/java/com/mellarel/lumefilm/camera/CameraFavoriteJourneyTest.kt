package com.mellarel.lumefilm.camera

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import com.mellarel.lumefilm.data.database.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Job 6 from the app's start: a filter favoured in the camera's filter menu is listed under its
 * favourites; the user-config link applies a custom preset.
 */
@RunWith(RobolectricTestRunner::class)
class CameraFavoriteJourneyTest {
    private val shown = { label: String -> ComposeNodes.texts().count { it == label } }

    /** Clicks the last node showing [label] that sits in something clickable (the menu's item, not the preview's name). */
    private fun clickLast(label: String) {
        val action = ComposeNodes.nodes().filter { label in ComposeNodes.labels(it) }.mapNotNull { node ->
            var n: SemanticsNode? = node
            while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
            n?.config?.getOrNull(SemanticsActions.OnClick)?.action
        }.lastOrNull() ?: throw AssertionError("no clickable \"$label\": ${ComposeNodes.texts()}")
        action()
        ComposeNodes.idle()
    }

    @Test
    fun aFilterTappedAgainBecomesAFavouriteAndIsListedUnderTheFavourites() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        AppJourney().use { j ->
            j.open("Camera", "Filter")
            j.open("Filter", "Kodak-like")
            // The favourites come last; there is none yet.
            j.open("Favourite", "No favourite filters yet")
            j.open("Film", "Kodak-like")
            // A first tap applies the filter, a second one on the applied filter favours it.
            clickLast("Kodak-like")
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { shown("Kodak-like") == 2 })
            clickLast("Kodak-like")
            j.open("Favourite", "Kodak-like")
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.find("No favourite filters yet") == null && ComposeNodes.find("Fuji-like") == null)
            // The tabs beside the list switch to the favourite presets, of which there is none.
            clickLast("Preset")
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("No favourite presets yet") != null })
            // Back on the favourite filters, tapping the applied filter again takes its favourite away.
            clickLast("Filter")
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { shown("Kodak-like") == 2 })
            clickLast("Kodak-like")
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("No favourite filters yet") != null })
            assertEquals(1, shown("Kodak-like"))
        }
    }

    @Test
    fun userConfigLinkOpensThePresetsWithTheCustomPresetApplied() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        // A preset saved by the editor in an earlier session (UserConfigRepository's table).
        val app = RuntimeEnvironment.getApplication() as unnamed.BaseApplication
        (app.component.database.get() as AppDatabase).openHelper.writableDatabase.execSQL(
            "INSERT INTO UserConfig (id, name, previewImageName, createdAt, updatedAt, detail) VALUES (?, ?, ?, ?, ?, ?)",
            arrayOf<Any?>(7L, "Morning", null, 1L, 1L, "{}")
        )
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("lumefilm://shooting?userConfigId=7"))
        AppJourney(link, shown = "Morning").use {
            // The presets' tab lists the custom preset before the catalogue's, and it is applied:
            // the preview shows its name too.
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { shown("Morning") == 2 && ComposeNodes.find("Warm film") != null })
            // A custom preset has no favourite: a second tap only says so, through the screen's
            // toaster that the filter menu hands to MenuController.
            clickLast("Morning")
            assertEquals(2, shown("Morning"))
            assertEquals(app.getString(com.mellarel.lumefilm.R.string.image_preset_no_favorite_for_user_config), ShadowToast.getTextOfLatestToast())
        }
    }
}
