package com.mellarel.lumefilm.image

import android.content.Intent
import android.net.Uri
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import unnamed.ImageSource
import unnamed.NavigationAction
import unnamed.RequiredValue

/**
 * Job 11's route: the colour-transfer link opens the picker for the photo, the editor opens on it
 * with the link, and the editor's reference pick (NavigationAction 10) comes back under
 * key_rct_path, leaving the photo (key_path) alone.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColorTransferJourneyTest {
    @Test
    fun theLinkOpensTheEditorAndTheReferenceComesBackUnderItsOwnKey() {
        EditorPhoto.insert()
        val link = "lumefilm://piceditWithColorTransfer"
        AppJourney(Intent(Intent.ACTION_VIEW, Uri.parse(link)), shown = "Recents").use { journey ->
            EditorPhoto.pickTheOnlyThumbnail()
            EditorPhoto.assertShown()
            val stack = RunningApp.backStack(journey.activity)
            val editor = stack.last() as ImageSource
            assertEquals(link, editor.deepLink)

            // The editor's reference button (onPickReference) opens the picker for the reference.
            NavigationAction(stack, 10).invoke()
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("Recents") != null })
            EditorPhoto.pickTheOnlyThumbnail()
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("Recents") == null && ComposeNodes.find("Save") != null })
            assertEquals(editor, stack.last())
            val arguments = RunningApp.arguments(journey.activity).handle
            assertEquals((editor.imageInput as RequiredValue).path, arguments.get<String>("key_rct_path"))
            assertEquals(null, arguments.get<String>("key_path"))
            EditorPhoto.assertShown()
        }
    }
}
