package com.mellarel.lumefilm.image

import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import java.io.File
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHalftoneFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMultiplyBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import unnamed.HslFilter

/** The editor's filters, adjustments and history (job 9), from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageEditsJourneyTest {
    private fun waitFor(what: String, value: Float) =
        assertTrue(what + ": " + EditorPhoto.sliderValue(), ComposeNodes.waitUntil { kotlin.math.abs(EditorPhoto.sliderValue() - value) < 0.01f })

    @Test
    @Config(shadows = [GlRenderShadow::class], instrumentedPackages = ["unnamed.FilterBitmapTask2"])
    fun aFilterTwoAdjustmentsAndAnHslChangeApplyUndoRedoAndTheRenderedPictureIsSaved() {
        EditorPhoto.insert()
        AppJourney().use { journey ->
            journey.open("Create", "Recents")
            EditorPhoto.pickTheOnlyThumbnail()
            EditorPhoto.assertShown()

            // The filter tool lists the catalogue's first category from lume.db. A filter that
            // is not free opens Pro instead; a free one applies.
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("Fuji-like") != null })
            journey.open("Fuji-like", "Get Pro now")
            journey.activity.onBackPressedDispatcher.onBackPressed()
            // The crop tab opens the crop page on the picture; back there, the filters show again.
            journey.open("Crop", "1:1")
            journey.activity.onBackPressedDispatcher.onBackPressed()
            journey.open("Kodak-like", "Adjust")
            assertTrue(ComposeNodes.waitUntil { EditorPhoto.selected("Kodak-like") })
            // Tapped again, the applied filter opens its intensity; OK closes it.
            ComposeNodes.click("Kodak-like")
            assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("OK") != null })
            EditorPhoto.slide(0.6f)
            ComposeNodes.click("OK")
            assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Kodak-like") != null })

            // Brightness (the lighting tab's first) is kept as an edit.
            journey.open("Adjust", "Lighting")
            EditorPhoto.slide(0.4f)
            waitFor("brightness", 0.4f)

            // Saturation (the colours tab's first) starts mid-track, at its neutral 0.
            ComposeNodes.click("Colors")
            waitFor("neutral saturation", 0f)
            EditorPhoto.slide(-0.9f)
            waitFor("saturation", -0.9f)

            // Undo takes the saturation back, redo brings it again.
            ComposeNodes.click("Undo")
            waitFor("undone", 0f)
            ComposeNodes.click("Redo")
            waitFor("redone", -0.9f)

            // Red's hue in the HSL tool.
            ComposeNodes.click("HSL")
            assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Skin") != null })
            ComposeNodes.nodes().first { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }.config[SemanticsActions.SetProgress].action!!(0.5f)
            assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("+50") != null })
            ComposeNodes.click("OK")

            // The preview is rendered through GPUImage with the filter's lookup table, both
            // adjustments and the HSL, in that order (the GL render stands in here).
            val drawn = listOf(GPUImageLookupFilter::class.java, GPUImageBrightnessFilter::class.java, GPUImageSaturationFilter::class.java, HslFilter::class.java)
            assertTrue(GlRenderShadow.nodes.toString(), ComposeNodes.waitUntil { (GlRenderShadow.nodes.lastOrNull() as? GPUImageFilterGroup)?.filters?.map { it.javaClass } == drawn })

            // The save writes the render as the work's picture and is logged with the filter, both adjustments and the HSL.
            val works = EditorPhoto.saveToResultPage(journey)
            val saved = BitmapFactory.decodeFile(File(journey.activity.filesDir, "works/" + works[1]).path)
            assertTrue(Integer.toHexString(saved.getPixel(saved.width / 2, saved.height / 2)), saved.getPixel(saved.width / 2, saved.height / 2).let { Color.blue(it) > 200 && Color.red(it) < 50 })
            val logged = ShadowLog.getLogsForTag("Analytics").map { it.msg }.filter { it.startsWith("picedit_save_") }
            assertEquals(
                listOf("picedit_save_type: picture", "picedit_save_filter: 11", "picedit_save_adjustment: brightness", "picedit_save_adjustment: saturation", "picedit_save_hsl: FF6162"),
                logged,
            )
        }
    }

    /** Opens the picked photo in the editor's adjustment panel. */
    private fun adjust(test: (AppJourney) -> Unit) {
        EditorPhoto.insert()
        AppJourney().use { journey ->
            journey.open("Create", "Recents")
            EditorPhoto.pickTheOnlyThumbnail()
            EditorPhoto.assertShown()
            journey.open("Adjust", "Lighting")
            test(journey)
        }
    }

    private fun GPUImageFilter.float(field: String) = javaClass.getDeclaredField(field).apply { isAccessible = true }.getFloat(this)

    /** The nodes of the last render. */
    private fun lastDrawn() = GlRenderShadow.nodes.lastOrNull().let { (it as? GPUImageFilterGroup)?.filters ?: listOfNotNull(it) }

    @Test
    @Config(shadows = [GlRenderShadow::class], instrumentedPackages = ["unnamed.FilterBitmapTask2"])
    fun aSaveRightAfterTwoEditsWaitsForTheirRenders() = adjust { journey ->
        // The render takes a second; the second slide asks for a render after the running one.
        GlRenderShadow.delayMillis = 1000
        val renders = GlRenderShadow.nodes.size
        EditorPhoto.slide(0.4f)
        EditorPhoto.slide(0.6f)
        val works = EditorPhoto.saveToResultPage(journey)
        GlRenderShadow.delayMillis = 0
        assertEquals(renders + 2, GlRenderShadow.nodes.size)
        val saved = BitmapFactory.decodeFile(File(journey.activity.filesDir, "works/" + works[1]).path)
        assertTrue(saved.getPixel(saved.width / 2, saved.height / 2).let { Color.blue(it) > 200 && Color.red(it) < 50 })
    }

    @Test
    @Config(shadows = [GlRenderShadow::class], instrumentedPackages = ["unnamed.FilterBitmapTask2"])
    fun backFromTheCropTheEditorShowsTheEditAgain() = adjust { journey ->
        EditorPhoto.slide(0.4f)
        EditorPhoto.assertShown(Color.BLUE)
        val renders = GlRenderShadow.nodes.size
        journey.open("Crop", "1:1")
        journey.activity.onBackPressedDispatcher.onBackPressed()
        // The picture loads again and is rendered with the edit.
        assertTrue(ComposeNodes.waitUntil { GlRenderShadow.nodes.size > renders })
        EditorPhoto.assertShown(Color.BLUE)
    }

    @Test
    @Config(shadows = [GlRenderShadow::class], instrumentedPackages = ["unnamed.FilterBitmapTask2"])
    fun exposureToneVignetteAndAFilterPacksBlendAndHalftoneAreDrawnByGpuImage() = adjust { journey ->
        // Exposure, tone and vignette: the panel's second, ninth and fourteenth kinds.
        for (page in listOf(1, 8, 13)) {
            EditorPhoto.pickAdjustment(page)
            EditorPhoto.slide(0.6f)
        }
        // The Grain film filter's pack: a lookup table, a multiply blend, soft light, blur, grain, halftone, soft highlight.
        journey.open("Filter", "Mono")
        journey.open("Mono", "Grain film")
        ComposeNodes.click("Grain film")
        val drawn = listOf(
            GPUImageLookupFilter::class.java, GPUImageMultiplyBlendFilter::class.java, GPUImageFilter::class.java, GPUImageGaussianBlurFilter::class.java,
            GPUImageFilter::class.java, GPUImageHalftoneFilter::class.java, GPUImageFilter::class.java,
            GPUImageExposureFilter::class.java, GPUImageWhiteBalanceFilter::class.java, GPUImageVignetteFilter::class.java,
        )
        assertTrue(GlRenderShadow.nodes.toString(), ComposeNodes.waitUntil { lastDrawn().map { it.javaClass } == drawn })
        assertTrue((lastDrawn()[1] as GPUImageMultiplyBlendFilter).bitmap != null)
    }

    @Test
    @Config(shadows = [GlRenderShadow::class], instrumentedPackages = ["unnamed.FilterBitmapTask2"])
    fun saturationAndTemperatureGoLessDownAndMoreUpFromTheirNeutralMidTrack() = adjust {
        ComposeNodes.click("Colors")
        waitFor("neutral saturation", 0f)
        EditorPhoto.slide(-0.6f)
        // Temperature: the panel's eighth kind, neutral mid-track too.
        EditorPhoto.pickAdjustment(7)
        waitFor("neutral temperature", 0f)
        EditorPhoto.slide(0.5f)
        assertTrue(GlRenderShadow.nodes.toString(), ComposeNodes.waitUntil { lastDrawn().size == 2 })
        val (saturation, temperature) = lastDrawn()
        assertEquals(0.4f, (saturation as GPUImageSaturationFilter).float("saturation"), 0.001f)
        assertTrue(temperature.float("temperature") > 0f)
        // Back at neutral, the temperature leaves the render.
        EditorPhoto.slide(0f)
        assertTrue(GlRenderShadow.nodes.toString(), ComposeNodes.waitUntil { lastDrawn().map { it.javaClass } == listOf(GPUImageSaturationFilter::class.java) })
    }
}
