package com.mellarel.lumefilm.playground

import android.Manifest
import android.graphics.Bitmap
import android.content.ContentUris
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RenderNode
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import com.mellarel.lumefilm.R
import com.mellarel.lumefilm.mediapicker.TestMediaProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files

/**
 * Job 18: Home's card links open the liquid-glass colour card: the intro over a picked photo and the
 * glass palette editor over the photo last picked; both show the photo's colours and save the card.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiquidGlassJourneyTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Draws every window as a device does, on a hardware canvas (the glass draws a RuntimeShader,
     * which a software canvas refuses); lazy lists place their items and layers record when drawn.
     */
    private fun drawn(): List<SemanticsNode> {
        for (window in ComposeNodes.windows()) {
            val node = RenderNode("window")
            node.setPosition(0, 0, window.width.coerceAtLeast(1), window.height.coerceAtLeast(1))
            window.draw(node.beginRecording())
            node.endRecording()
        }
        return ComposeNodes.nodes()
    }

    private fun listItems(): List<SemanticsNode> = drawn()
        .firstOrNull { it.config.getOrNull(SemanticsProperties.CollectionInfo) != null }
        ?.let { list -> ComposeNodes.descendants(list).filter { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        .orEmpty()

    private fun SemanticsNode.click() {
        config[SemanticsActions.OnClick].action!!()
        ComposeNodes.idle()
    }

    private fun shown(label: String) = ComposeNodes.waitUntil { drawn().any { label in ComposeNodes.labels(it) } }

    @After
    fun backendData() {
        System.clearProperty("lume.backend.data")
    }

    @Test
    fun theLinkPicksAPhotoWhoseColoursShowOnTheCardAndTheCardSaves() {
        // The backend's catalogue, with Home's cards linking to the colour card's editor (the first,
        // a link card instead of a preset card) and to its intro with a photo choice (the second).
        val data = Files.createTempDirectory("catalogue").toFile()
        File("stubs/backend/catalogue").copyRecursively(data)
        val catalogue = File(data, "catalogue.json")
        catalogue.writeText(catalogue.readText()
            .replaceFirst("\"jumpType\": 5,\n   \"jumpContent\": \"lume://shooting?presetsId=3\"", "\"jumpType\": 2,\n   \"jumpContent\": \"lume://piceditWithLiquidGlass\"")
            .replaceFirst("lume://bordertemplate?templateCategoryId=1&templateId=9", "lume://piceditWithImageSelectionLiquidGlass"))
        System.setProperty("lume.backend.data", data.path)

        // A photo of two known colours: red above, blue below.
        val photo = File(data, "IMG_1.png")
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(0xFFFF0000.toInt())
            clipRect(0, 150, 400, 300)
            drawColor(0xFF0000FF.toInt())
        }
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // Compose snapshots a layer in software when it sees Robolectric's fingerprint, and software
        // drawing refuses the glass's RuntimeShader; a device records a Picture, as Compose does here.
        ShadowBuild.setFingerprint("device")
        AppJourney().use {
            TestMediaProvider.install()
            TestMediaProvider.insertImage(context, photo.path, 100)
            shadowOf(context).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)

            // Home's second card: a first tap brings it to the centre, a second follows its link to the picker.
            assertTrue(ComposeNodes.waitUntil { listItems().size == 2 })
            listItems()[1].click()
            assertTrue(ComposeNodes.waitUntil {
                if (ComposeNodes.find("Recents") == null) listItems().getOrNull(1)?.click()
                ComposeNodes.find("Recents") != null
            })
            assertTrue(ComposeNodes.waitUntil { listItems().size == 1 })
            listItems().single().click()

            // The pick opens the card over the photo, with its two colours on the glass.
            assertTrue(ComposeNodes.texts().toString(), shown(context.getString(R.string.home_liquid_glass_change_image)))
            assertTrue(ComposeNodes.texts().toString(), shown("#F80000") && shown("#0000F8"))

            // Changing the image picks again; the photo comes back through the arguments holder.
            ComposeNodes.click(context.getString(R.string.home_liquid_glass_change_image))
            assertTrue(ComposeNodes.waitUntil { listItems().size == 1 })
            listItems().single().click()
            assertTrue(ComposeNodes.texts().toString(), shown(context.getString(R.string.home_liquid_glass_change_image)) && shown("#F80000"))

            // Saving puts the card, as its layer shows it (drawn once its image has faded in), into
            // the gallery's Pictures as a PNG.
            ComposeNodes.idle()
            drawn()
            ComposeNodes.click(context.getString(R.string.profile_work_save))
            val saved = context.getString(R.string.profile_work_saved)
            assertTrue(ComposeNodes.waitUntil { ShadowToast.getTextOfLatestToast() != null })
            assertEquals(saved, ShadowToast.getTextOfLatestToast())
            val gallery = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
            val row = context.contentResolver.query(gallery, arrayOf("_id", "mime_type", "relative_path"), "_display_name LIKE 'glass_palette_%'", null, null)!!
                .use { c -> assertTrue(c.moveToFirst()); Triple(c.getLong(0), c.getString(1), c.getString(2)) }
            assertEquals("image/png" to "Pictures", row.second to row.third)
            val card = context.contentResolver.openInputStream(ContentUris.withAppendedId(gallery, row.first))!!.use { BitmapFactory.decodeStream(it) }
            // The photo fills the card's width: its red half is at the card's top.
            val top = card.getPixel(card.width / 2, card.height / 8)
            assertTrue(Integer.toHexString(top), Color.red(top) > 200 && Color.green(top) < 60 && Color.blue(top) < 60)

            // Home's first card opens the glass palette editor over the photo last picked.
            ComposeNodes.click(context.getString(R.string.back))
            assertTrue(ComposeNodes.waitUntil { listItems().size == 2 })
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil {
                if (ComposeNodes.find("Glass Palette") == null) listItems().getOrNull(0)?.click()
                ComposeNodes.find("Glass Palette") != null
            })
            assertTrue(ComposeNodes.texts().toString(), shown("#F80000") && shown("#0000F8"))
            ShadowToast.reset()
            ComposeNodes.idle()
            drawn()
            ComposeNodes.click(context.getString(R.string.image_save))
            assertTrue(ComposeNodes.waitUntil { ShadowToast.getTextOfLatestToast() != null })
            assertEquals(saved, ShadowToast.getTextOfLatestToast())
            context.contentResolver.query(gallery, arrayOf("_id"), "_display_name LIKE 'glass_palette_%'", null, null)!!
                .use { c -> assertEquals(2, c.count) }
        }
    }
}
