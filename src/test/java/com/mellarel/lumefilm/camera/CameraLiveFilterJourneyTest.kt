package com.mellarel.lumefilm.camera

import androidx.compose.ui.semantics.SemanticsActions
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import com.mellarel.lumefilm.component.transformer.camera.CameraViewBrightnessFilter
import com.mellarel.lumefilm.component.transformer.camera.CameraViewContrastFilter
import com.mellarel.lumefilm.component.transformer.camera.CameraViewGrain3Filter
import com.mellarel.lumefilm.component.transformer.camera.CameraViewLookUpTableFilter
import com.mellarel.lumefilm.component.transformer.camera.CameraViewSoftHighlightFilter
import com.mellarel.lumefilm.component.transformer.camera.CameraViewSoftLightFilter
import com.mellarel.lumefilm.component.transformer.camera.CameraViewVignetteFilter
import com.mellarel.lumefilm.data.database.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BlendFilter11
import unnamed.BlurPass
import unnamed.FaceReshapeFilter2
import unnamed.GaussianBlurGlFilter
import unnamed.HalftoneFilter
import unnamed.SkinSmoothFilter

/**
 * Jobs 6 and 7 from the app's start: a filter, a preset or a custom preset picked in the camera and
 * the beauty menu's smoothing are what the preview's effect draws.
 */
@RunWith(RobolectricTestRunner::class)
class CameraLiveFilterJourneyTest {
    @Test
    fun aPickedFilterIsDrawnThroughItsLookUpTable() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        AppJourney().use { j ->
            j.open("Camera", "Filter")
            j.open("Filter", "Kodak-like")
            ComposeNodes.click("Kodak-like")
            val chain = { chain(j) }
            // Kodak-like's pack (filterType 1) holds a lookup table: the chain is the pass-through
            // filter, then the table at the pack's full intensity.
            assertTrue(ComposeNodes.waitUntil { chain()?.any { it is CameraViewLookUpTableFilter } == true })
            assertEquals(2, chain()!!.size)
            val table = chain()!![1] as CameraViewLookUpTableFilter
            assertEquals(1f, table.intensity)
            assertNotNull(table.lookupBitmap)
            // The menu's reset takes the filter off: the chain is the pass-through filter alone.
            ComposeNodes.click("Cancel")
            assertTrue(ComposeNodes.waitUntil { chain()?.size == 1 })
        }
    }

    @Test
    fun aPickedFilterIsDrawnThroughItsBlendPictureAndEffects() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        AppJourney().use { j ->
            j.open("Camera", "Filter")
            j.open("Filter", "Kodak-like")
            j.open("Mono", "Grain film")
            ComposeNodes.click("Grain film")
            // Grain film's pack (filterType 2): its lookup table, its blend picture in the multiply
            // mode, then soft light 0.5, blur 0.5, grain 0.4, halftone 0.2 and soft highlight 0.5.
            assertTrue(ComposeNodes.waitUntil { chain(j)?.any { it is CameraViewGrain3Filter } == true })
            val chain = chain(j)!!
            assertEquals(
                listOf(
                    CameraViewLookUpTableFilter::class, BlendFilter11::class, CameraViewSoftLightFilter::class, GaussianBlurGlFilter::class,
                    CameraViewGrain3Filter::class, HalftoneFilter::class, CameraViewSoftHighlightFilter::class
                ),
                chain.drop(1).map { it!!::class }
            )
            val blend = chain[2] as BlendFilter11
            assertNotNull(blend.bitmap)
            assertEquals(1f, blend.alpha)
            assertEquals(0.5f, (chain[3] as CameraViewSoftLightFilter).alpha)
            val blur = chain[4] as GaussianBlurGlFilter
            assertEquals(1.5f, (blur.renderFilters[1] as BlurPass).horizontalOffset)
            assertEquals(1.5f, (blur.renderFilters[2] as BlurPass).verticalOffset)
            // The grain gets its noise picture when the chain is set up.
            val grain = chain[5] as CameraViewGrain3Filter
            assertEquals(0.2f, grain.strength)
            assertNotNull(grain.bitmap)
            assertEquals(0.007f, (chain[6] as HalftoneFilter).dotSize, 1e-6f)
            assertEquals(0.3f, (chain[7] as CameraViewSoftHighlightFilter).alpha, 1e-6f)
        }
    }

    @Test
    fun theBeautySmoothingAndReshapeAreDrawnThroughTheirFilters() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        AppJourney().use { j ->
            j.open("Camera", "Beauty")
            j.open("Beauty", "Smooth")
            // The smoothing's slider sets its strength.
            ComposeNodes.click("Smooth")
            val slider = ComposeNodes.nodes().first { SemanticsActions.SetProgress in it.config }
            slider.config[SemanticsActions.SetProgress].action!!(0.5f)
            assertTrue(ComposeNodes.waitUntil { chain(j)?.any { it is SkinSmoothFilter } == true })
            assertEquals(40f, (chain(j)!![1] as SkinSmoothFilter).smoothIntensity)
            // A reshape item's slider sets its delta of the face reshape, after the smoothing.
            ComposeNodes.click("Eyes")
            val eyes = ComposeNodes.nodes().first { SemanticsActions.SetProgress in it.config }
            eyes.config[SemanticsActions.SetProgress].action!!(0.3f)
            assertTrue(ComposeNodes.waitUntil { chain(j)?.any { it is FaceReshapeFilter2 } == true })
            val reshape = chain(j)!![2] as FaceReshapeFilter2
            assertEquals(0.3f, reshape.bigEyeDelta, 1e-6f)
            assertEquals(0f, reshape.thinFaceDelta)
        }
    }

    @Test
    fun aPickedPresetIsDrawnThroughItsFilterAndAdjustments() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        AppJourney().use { j ->
            j.open("Camera", "Filter")
            j.open("Filter", "Preset")
            j.open("Preset", "Warm film")
            ComposeNodes.click("Warm film")
            // Warm film's pack: its filter's lookup table, then brightness 20, contrast 10 and
            // vignette 30 (scaled by 0.01), after the pass-through filter.
            assertTrue(ComposeNodes.waitUntil { chain(j)?.size == 5 })
            val chain = chain(j)!!
            assertEquals(
                listOf(CameraViewLookUpTableFilter::class, CameraViewBrightnessFilter::class, CameraViewContrastFilter::class, CameraViewVignetteFilter::class),
                chain.drop(1).map { it!!::class }
            )
            assertNotNull((chain[1] as CameraViewLookUpTableFilter).lookupBitmap)
            assertEquals(0.6f, (chain[3] as CameraViewContrastFilter).contrast, 1e-4f)
        }
    }

    @Test
    fun aCustomPresetIsDrawnThroughItsFilterAtItsIntensityAndItsAdjustments() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        // A preset saved by the editor in an earlier session: Kodak-like at half intensity, contrast 0.2.
        val app = RuntimeEnvironment.getApplication() as unnamed.BaseApplication
        val detail = """{"filterId":11,"filterCategoryId":1,"filterName":"Kodak-like","filterIntensityMultiplier":0.5,""" +
            """"adjustments":{"contrast":0.2},"hsl":[],"hslColors":[],"paletteSaturation":0.5,"paletteBrightness":0.8}"""
        (app.component.database.get() as AppDatabase).openHelper.writableDatabase.execSQL(
            "INSERT INTO UserConfig (id, name, previewImageName, createdAt, updatedAt, detail) VALUES (?, ?, ?, ?, ?, ?)",
            arrayOf<Any?>(7L, "Morning", null, 1L, 1L, detail)
        )
        AppJourney().use { j ->
            j.open("Camera", "Filter")
            j.open("Filter", "Kodak-like")
            j.open("Preset", "Morning")
            ComposeNodes.click("Morning")
            assertTrue(ComposeNodes.waitUntil { chain(j)?.size == 3 })
            val chain = chain(j)!!
            assertEquals(0.5f, (chain[1] as CameraViewLookUpTableFilter).intensity)
            assertEquals(0.7f, (chain[2] as CameraViewContrastFilter).contrast, 1e-4f)
        }
    }
}
