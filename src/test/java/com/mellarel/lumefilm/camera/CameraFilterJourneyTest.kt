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
}
