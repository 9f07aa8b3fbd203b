/*
 * Drives the camera filters without a device. The first test pins how a 0 to 1 volume becomes each
 * filter's own parameter and that copy() carries it over. The second runs every filter through
 * onCreate, setSize, draw and onDestroy, in that order, with an identity matrix.
 */
package com.mellarel.lumefilm.component.transformer.camera

import android.opengl.Matrix
import com.otaliastudios.cameraview.filter.BaseFilter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Live camera filters (job 6): the intensity slider maps onto each filter's parameter, a copy
// keeps it, and every filter's GL life (create, size, draw, destroy) runs against GLES20.
@RunWith(RobolectricTestRunner::class)
class CameraViewFilterTest {

    @Test
    fun intensityMapsOntoTheFilterParameterAndSurvivesACopy() {
        val exposure = CameraViewExposureFilter()
        // Worked value: a volume of 0.25 gives an exposure of -5, so the stored parameter is not
        // the volume itself, while getVolume still returns 0.25.
        exposure.setVolume(0.25f)
        assertEquals(-5f, exposure.exposure, 1e-6f)
        assertEquals(0.25f, exposure.getVolume(), 1e-6f)
        val copy = exposure.copy() as CameraViewExposureFilter
        assertEquals(-5f, copy.exposure, 1e-6f)

        val sharpness = CameraViewSharpnessFilter()
        // Sharpness maps 1 to 4 and 0.5 to 0, so the middle of the slider is neutral.
        sharpness.setVolume(1f)
        assertEquals(4f, sharpness.sharpness, 1e-6f)
        sharpness.setVolume(0.5f)
        assertEquals(0f, sharpness.sharpness, 1e-6f)
        assertEquals(0.5f, sharpness.getVolume(), 1e-6f)
    }

    @Test
    fun everyFilterRunsItsProgramAgainstGles() {
        val filters: List<BaseFilter> = listOf(
            CameraViewBlackWhiteLevelsFilter(), CameraViewBrightnessFilter(), CameraViewContrastFilter(),
            CameraViewExposureFilter(), CameraViewGammaFilter(), CameraViewHazeFilter(),
            CameraViewRadialRgbSplitFilter(), CameraViewRgbSplitGlitchFilter(), CameraViewSaturationFilter(),
            CameraViewSharpnessFilter(), CameraViewSmooth1Filter(), CameraViewSplitFilter(4),
            CameraViewVignetteFilter(), CameraViewWhiteBalance2Filter(), CameraViewWhiteBalanceFilter(), unnamed.SkinSmoothFilter(0.015f, 30f, 5),
        )
        // An identity transform gives draw a valid 4x4 matrix without any camera input.
        val identity = FloatArray(16).also { Matrix.setIdentityM(it, 0) }
        for (filter in filters) {
            // The calls follow the filter's life: create with program handle 1, size to a
            // 1080x1920 frame, draw one frame at time 0, then destroy.
            filter.onCreate(1)
            filter.setSize(1080, 1920)
            filter.draw(0L, identity)
            filter.onDestroy()
        }
        // Index 9 is the sharpness filter in the list above, so reordering that list breaks this
        // cast.
        val sharpness = filters[9] as CameraViewSharpnessFilter
        assertEquals(1080, sharpness.width)
        assertEquals(1920, sharpness.height)
        // The beauty menu's skin smoothing keeps its strength in a copy.
        assertEquals(30f, (filters.last().copy() as unnamed.SkinSmoothFilter).smoothIntensity, 1e-6f)
    }
}
