package com.mellarel.lumefilm.image

import android.content.Intent
import android.graphics.Bitmap
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppCompositionLocalProvider
import unnamed.CallbackEntryContent
import unnamed.ExitRoute
import unnamed.HomeRoute
import unnamed.ImageInputWork
import unnamed.ImageSource
import unnamed.WorkData
import unnamed.WorkRepository
import java.io.File

/**
 * The result page of a saved work (job 13), as the navigation shows the ExitRoute entry
 * (CallbackEntryContent kind 0) in the started app: it asks once for a rating, which runs the
 * activity's rate action, shares the work's file through the chooser and offers to edit it again.
 */
@RunWith(RobolectricTestRunner::class)
class ImageResultTest {

    @Test
    fun aSavedWorkIsRatedAndSharedFromItsResultPage() = AppJourney().use { j ->
        val activity = j.activity
        // Lets the start finish its own writes before the page replaces the content.
        ComposeNodes.idle(1000)
        val works = File(activity.filesDir, "works").apply { mkdirs() }
        File(works, "result.jpg").outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val component = (activity.application as unnamed.BaseApplication).component
        runBlocking { (component.workRepository.get() as WorkRepository).insert(WorkData(7L, 1L, 1L, 0, "original.jpg", "result.jpg", null, null, 0L)) }

        var rated = 0
        lateinit var stack: NavBackStack<NavKey>
        activity.setContent {
            AppCompositionLocalProvider {
                stack = remember { NavBackStack<NavKey>(HomeRoute.INSTANCE, ExitRoute(7L, null)) }
                val entry = remember { CallbackEntryContent(stack, { rated++ }, 0) }
                entry.invoke(ExitRoute(7L, null), currentComposer, 0)
            }
        }
        // The first result page asks for a rating; rating runs the activity's action.
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("Rate it") != null })
        ComposeNodes.click("Rate it")
        assertEquals(1, rated)

        ComposeNodes.click("More")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, started.action)
        val send = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java).toString().endsWith("result.jpg"))

        // A work can be edited again: the editor opens on it.
        ComposeNodes.click("Edit again")
        assertEquals(ImageInputWork(7L), (stack.last() as ImageSource).imageInput)
    }
}
