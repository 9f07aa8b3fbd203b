package com.mellarel.lumefilm.camera

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 6 and 8 from the app's start: the camera's filters and the white-balance deep link. */
@RunWith(RobolectricTestRunner::class)
class CameraFilterJourneyTest {
    private val selected = { label: String -> ComposeNodes.find(label)?.config?.getOrNull(SemanticsProperties.Selected) }

    @Test
    fun whiteBalanceLinkOpensTheCameraWithItsWhiteBalanceChosen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("lumefilm://shootingWithWhiteBalance?whiteBalanceId=2"))
        AppJourney(link, shown = "Shutter").use {
            // The link opens the white-balance menu; once the list arrives, id 2 (Tungsten) is chosen.
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { selected("Tungsten") == true })
            assertEquals(false, selected("Daylight"))
        }
    }

    @Test
    fun filterMenuAppliesAFilterOfTheCatalogueAndALockedOneGoesToPro() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        AppJourney().use { j ->
            j.open("Camera", "Filter")
            // The menu's categories and filters come from filter/category through lume.db.
            j.open("Filter", "Kodak-like")
            assertTrue(ComposeNodes.find("Film") != null && ComposeNodes.find("Mono") != null)
            val shown = { label: String -> ComposeNodes.texts().count { it == label } }
            assertEquals(1, shown("Kodak-like"))
            // A free filter is applied: the preview shows its name over the menu's item.
            ComposeNodes.click("Kodak-like")
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { shown("Kodak-like") == 2 })
            // The next category lists its own filters.
            j.open("Mono", "Silver")
            // A locked filter is not applied: it leads to the Pro page.
            j.open("Film", "Fuji-like")
            ComposeNodes.click("Fuji-like")
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("Yearly") != null })
        }
    }
}
