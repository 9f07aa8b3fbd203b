/*
 * Drives the app from its start to the Mine tab, seeding works through the app's own
 * WorkRepository. It checks the screen through the Compose semantics tree, drawn pixels, toasts
 * and the shadowed content resolver. Each work is two solid-colour JPEGs plus a row. cells() finds
 * the works grid's clickable children and pager() finds the work detail's pager, which the tests
 * use to select, open and page through works.
 */
package com.mellarel.lumefilm.feature.profile

import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import com.mellarel.lumefilm.lapseMembership
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import unnamed.BaseApplication
import unnamed.PreferenceStore
import unnamed.RefreshProStateUseCase
import unnamed.Success
import unnamed.UnlockParams
import unnamed.WorkData
import unnamed.WorkRepository

/** The Mine tab from the app's start, with works saved through the app's own work storage. */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineFromStartTest {
    private fun AppJourney.works() =
        (activity.application as BaseApplication).component.workRepository.get() as WorkRepository

    /** Saves an edited image as the editor does: its two files, then its row. */
    private fun WorkRepository.save(id: Long, color: Int) {
        // Both files are written before the row that names them is inserted.
        listOf("$id-original.jpg", "$id-result.jpg").forEach { name ->
            val file = File(imageFilePathProvider(name))
            file.parentFile!!.mkdirs()
            // A solid 40 by 60 colour at JPEG quality 90 stays near the pure colour, within the
            // pixel checks' bounds of over 200 and under 60.
            val bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // The second and third values are the id times 1000, so work 3 gets 3000; the tests expect
        // higher ids listed first.
        runBlocking { insert(WorkData(id, id * 1000, id * 1000, 0, "$id-original.jpg", "$id-result.jpg", "{}", null, 0L)) }
    }

    /** The cells of the works grid. */
    private fun cells(): List<SemanticsNode> {
        ComposeNodes.layout()
        // Laying out first makes the nodes reflect the latest composition.
        return ComposeNodes.nodes()
            .filter { SemanticsProperties.IndexForKey in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
            .flatMap { grid -> grid.children.filter { SemanticsActions.OnClick in it.config } }
    }

    /** The work detail's pager, with its page count. */
    private fun pager(): SemanticsNode? {
        ComposeNodes.layout()
        // Either paging action marks the pager, since at its first or last page only one of them
        // may be present.
        return ComposeNodes.nodes().firstOrNull { SemanticsActions.PageRight in it.config || SemanticsActions.PageLeft in it.config }
    }

    /**
     * Idling after the click lets the resulting composition and work settle before the next check.
     */
    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke().also { ComposeNodes.idle() }

    private fun ids(j: AppJourney) = runBlocking { j.works().works.first().map { it.id } }

    @Test
    fun mineShowsTheSavedWorks() = AppJourney().use {
        it.open("Mine", "Works")
        // The works are saved after Mine is open, so the grid must show rows inserted while it is
        // on screen.
        it.works().save(1, Color.RED)
        it.works().save(2, Color.BLUE)
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { cells().size == 2 })
        // Each cell draws its work's picture file: one red, one blue.
        assertTrue(ComposeNodes.waitUntil {
            // Each colour needs over 5000 pixels while a source is 40 by 60, 2400 pixels, so the
            // pictures must be drawn scaled up.
            ComposeNodes.pixels { p -> Color.red(p) > 200 && Color.green(p) < 60 && Color.blue(p) < 60 } > 5000 &&
                ComposeNodes.pixels { p -> Color.blue(p) > 200 && Color.red(p) < 60 && Color.green(p) < 60 } > 5000
        })
    }

    @Test
    fun aLapsedMembershipOpensMineWithTheProOffer() = AppJourney().use {
        val token = runBlocking { PreferenceStore(it.activity).stringPreference("token").first() } as String
        it.backend.lapseMembership(token)
        val refresh = (it.activity.application as BaseApplication).component.refreshProStateUseCase.get() as RefreshProStateUseCase
        // The refresh must succeed before Mine opens, so the tab sees the lapsed membership.
        assertTrue(runBlocking { refresh(UnlockParams(3)) } is Success)
        it.open("Mine", "Unlock every filter and preset")
    }

    @Test
    fun withoutWorksMineOffersToCreateOne() = AppJourney().use {
        // No works are saved, so Mine shows its empty state.
        it.open("Mine", "No works yet")
        // Home, with a Create of its own, has left the screen.
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Camera") == null })
        it.open("Create", "Recents")
    }

    @Test
    fun gotItDismissesTheLocalStorageWarning() = AppJourney().use {
        // With one saved work, Mine shows the storage warning.
        it.works().save(1, Color.RED)
        it.open("Mine", "Got it")
        ComposeNodes.click("Got it")
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("Got it") == null })
    }

    @Test
    fun selectedWorksAreSavedToTheAlbumAndDeleted() = AppJourney().use {
        (1L..3L).forEach { id -> it.works().save(id, Color.GREEN) }
        it.open("Mine", "Works")
        assertTrue(ComposeNodes.waitUntil { cells().size == 3 })
        // Manage turns the grid into a selection, offering Select all.
        it.open("Manage", "Select all")
        // Newest first: works 3 and 2.
        cells().take(2).forEach { cell -> cell.click() }

        // The shadow resolver records inserts; streams are registered for ids 1 to 3 so each
        // inserted image has somewhere to be written.
        val resolver = shadowOf(it.activity.contentResolver)
        (1L..3L).forEach { id -> resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), ByteArrayOutputStream()) }
        ComposeNodes.click("Save")
        assertTrue(ComposeNodes.waitUntil { ShadowToast.getTextOfLatestToast() == "Saved to the album" })
        // Only the two selected works were inserted, newest first, each under its result file's
        // name.
        assertEquals(listOf("3-result.jpg", "2-result.jpg"), resolver.insertStatements.map { s -> s.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) })

        ComposeNodes.click("Delete")
        confirmDelete()
        // Only work 1 remains, both in storage and in the grid.
        assertTrue(ComposeNodes.waitUntil { ids(it) == listOf(1L) && cells().size == 1 })
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theChosenTabLoadsAndSurvivesRecreation() = AppJourney().use {
        it.works().save(1, Color.RED)
        it.open("Mine", "Works")
        assertTrue(ComposeNodes.waitUntil { cells().size == 1 })
        it.open("Presets", "No presets yet")
        // Recreation destroys this activity; the checks below read the new screen, where Presets
        // is still the chosen tab.
        it.activity.recreate()
        ComposeNodes.idle()
        assertTrue(it.activity.isDestroyed)
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("No presets yet") != null })
        it.open("Works", "Manage")
        assertTrue(ComposeNodes.waitUntil { cells().size == 1 })
    }

    /** Confirms in the dialog, whose Delete is the last one on screen. */
    private fun confirmDelete() = ComposeNodes.nodes().last { n -> "Delete" in ComposeNodes.labels(n) }.let { n ->
        generateSequence(n) { p -> p.parent }.first { p -> SemanticsActions.OnClick in p.config }.click()
    }

    @Test
    fun aWorkOpensItsDetailToPageSaveShareAndDelete() = AppJourney().use {
        it.works().save(1, Color.RED)
        it.works().save(2, Color.BLUE)
        it.open("Mine", "Works")
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { cells().size == 2 })
        // Newest first: the first cell is work 2; its detail pages over both works.
        cells().first().click()
        // The detail's pager reports two pages, one for each saved work.
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { pager()?.config?.getOrNull(SemanticsProperties.CollectionInfo)?.columnCount == 2 })

        // Save copies the shown work's result into the album.
        val resolver = shadowOf(it.activity.contentResolver)
        // One stream serves every id, so its size is the total written; matching the file's length
        // means exactly one full copy was saved.
        val album = ByteArrayOutputStream()
        (1L..3L).forEach { id -> resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), album) }
        ComposeNodes.click("Save")
        assertTrue(ComposeNodes.waitUntil { ShadowToast.getTextOfLatestToast() == "Saved to the album" })
        assertEquals(listOf("2-result.jpg"), resolver.insertStatements.map { s -> s.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) })
        assertEquals(File(it.works().imageFilePathProvider("2-result.jpg")).length(), album.size().toLong())

        // Share offers the file through the system chooser.
        val topBar = ComposeNodes.nodes().filter { n -> SemanticsActions.OnClick in n.config && n.boundsInRoot.top < pager()!!.boundsInRoot.top }
        // The top bar's buttons are the clickable nodes above the pager; the last of them is
        // Share.
        topBar.last().click()
        val chooser = shadowOf(it.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!.toString().endsWith("2-result.jpg"))

        // Paging on to work 1 and deleting it removes it from storage; work 2 stays.
        pager()!!.config[SemanticsActions.PageRight].action!!.invoke()
        // A second of idle time lets the page change finish before Delete acts on the shown work.
        ComposeNodes.idle(1000)
        ComposeNodes.click("Delete")
        confirmDelete()
        // The row goes first, then its files.
        assertTrue(ComposeNodes.waitUntil { ids(it) == listOf(2L) && !File(it.works().imageFilePathProvider("1-result.jpg")).exists() })
        // The pager drops to one page once work 1 is gone.
        assertTrue(ComposeNodes.waitUntil { pager()?.config?.getOrNull(SemanticsProperties.CollectionInfo)?.columnCount == 1 })
    }
}
