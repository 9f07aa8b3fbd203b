package unnamed

import android.graphics.Bitmap
import com.mellarel.lumefilm.component.transformer.camera.CameraViewContrastFilter
import com.mellarel.lumefilm.component.transformer.camera.CameraViewLookUpTableFilter
import com.mellarel.lumefilm.component.transformer.camera.CameraViewVignetteFilter
import com.otaliastudios.cameraview.filter.Filter
import com.otaliastudios.cameraview.filter.NoFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** FilterChainKt.applyFilters: how a list of effects becomes, or updates, the preview's chain. */
@RunWith(RobolectricTestRunner::class)
class FilterChainRulesTest {
    private var tag: String? = null
    private var chain: Filter? = null
    private var built = 0

    private fun apply(filters: List<FilterConfig>, pictures: Map<FilterConfig, Bitmap> = emptyMap()) =
        FilterChainKt.applyFilters(
            RuntimeEnvironment.getApplication(), { tag }, { tag = it as String }, { false }, filters, { pictures },
            { chain }, { chain = it as Filter; built++ }, false
        )

    private val filters get() = (chain as CameraFilterGroup).filters

    @Test
    fun aNewStructureBuildsOneFilterPerEffectAndTheSameStructureOnlyTakesTheNewValues() {
        val lut = LookUpTableConfig(FilterThumbnail("pack.zip", "", "lut.png"), 0.7f)
        val picture = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888)
        // The pass-through filter first; an effect whose filter waits (grain) and the emboss,
        // which has none, add nothing.
        apply(listOf(lut, Grain(0.5f), Vignette(1f), EmbossConfig(1f), Contrast(0f)), mapOf(lut to picture))
        assertEquals(1, built)
        assertEquals(listOf(NoFilter::class.java, CameraViewLookUpTableFilter::class.java, CameraViewVignetteFilter::class.java, CameraViewContrastFilter::class.java), filters.map { it!!.javaClass })
        assertSame(picture, (filters[1] as CameraViewLookUpTableFilter).lookupBitmap)
        assertEquals(0.7f, (filters[1] as CameraViewLookUpTableFilter).intensity)
        // Vignette 1 starts at the centre; contrast 0 is the lowest contrast, 0.5.
        assertEquals(0f, (filters[2] as CameraViewVignetteFilter).start)
        assertEquals(0.5f, (filters[3] as CameraViewContrastFilter).contrast)

        // Same effects at other values: no new chain, each filter (past the ones with none) takes its value.
        val first = chain
        apply(listOf(lut.copy(intensity = 0.2f), Grain(0.1f), Vignette(0f), EmbossConfig(0f), Contrast(1f)))
        assertEquals(1, built)
        assertSame(first, chain)
        assertEquals(0.2f, (filters[1] as CameraViewLookUpTableFilter).intensity)
        assertEquals(0.45f, (filters[2] as CameraViewVignetteFilter).start, 1e-6f)
        assertEquals(1.5f, (filters[3] as CameraViewContrastFilter).contrast)

        // Another structure builds a new chain.
        apply(listOf(Contrast(0.5f)))
        assertEquals(2, built)
        assertEquals(2, filters.size)
        assertEquals(1f, (filters[1] as CameraViewContrastFilter).contrast)
    }

    @Test
    fun aLookUpTableWithoutItsPictureAndAnEffectOfNoKindFail() {
        val lut = LookUpTableConfig(FilterThumbnail("pack.zip", "", "lut.png"), 1f)
        assertThrows(IllegalStateException::class.java) { apply(listOf(lut)) }
        assertThrows(NoWhenBranchMatchedException::class.java) { apply(listOf(object : FilterConfig {})) }
        // Neither left a chain or a name behind.
        assertNull(chain)
        assertNull(tag)
        assertTrue(built == 0)
    }
}
