/*
 * These tests drive FilterChainKt.applyFilters through one helper whose getter and setter lambdas
 * read and write the three fields below. A call that builds a chain shows up as a new object in
 * chain and a higher built count. A call that only updates values leaves both alone. Effects go in
 * as a FilterConfig list and pictures as a map keyed by config. The checks read the resulting
 * CameraFilterGroup's filters by position: a NoFilter sits at index 0, and effects that get no
 * filter take no slot.
 */
package unnamed

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File
import com.mellarel.lumefilm.component.transformer.camera.CameraViewAlphaBlendFilter
import com.mellarel.lumefilm.component.transformer.camera.CameraViewBrightnessFilter
import com.mellarel.lumefilm.component.transformer.camera.CameraViewChromaKeyBlendFilter
import com.mellarel.lumefilm.component.transformer.camera.CameraViewContrastFilter
import com.mellarel.lumefilm.component.transformer.camera.CameraViewDissolveBlendFilter
import com.mellarel.lumefilm.component.transformer.camera.CameraViewGrain3Filter
import com.mellarel.lumefilm.component.transformer.camera.CameraViewHazeFilter
import com.mellarel.lumefilm.component.transformer.camera.CameraViewLookUpTableFilter
import com.mellarel.lumefilm.component.transformer.camera.CameraViewSaturationFilter
import com.mellarel.lumefilm.component.transformer.camera.CameraViewVignetteFilter
import com.otaliastudios.cameraview.filter.Filter
import com.otaliastudios.cameraview.filter.MultiFilter
import com.otaliastudios.cameraview.filter.NoFilter
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.EncryptionMethod
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    /**
     * Written only through the setter lambda, which casts whatever applyFilters hands it to
     * String. It stays null when every call has failed, as the failure test checks.
     */
    private var tag: String? = null
    /**
     * The chain the getter lambda hands back, so applyFilters can compare against it and reuse it
     * instead of building anew.
     */
    private var chain: Filter? = null
    /**
     * Counts calls to the chain setter, one per newly built chain; updates made in place on the
     * existing chain never raise it.
     */
    private var built = 0

    /**
     * Every test passes the application context, the tag accessors, a { false } lambda, the
     * effects, a supplier of the picture map, the chain accessors and false. Only the effects and
     * pictures vary.
     */
    private fun apply(filters: List<FilterConfig>, pictures: Map<FilterConfig, Bitmap> = emptyMap()) =
        FilterChainKt.applyFilters(
            RuntimeEnvironment.getApplication(), { tag }, { tag = it as String }, { false }, filters, { pictures },
            { chain }, { chain = it as Filter; built++ }, false
        )

    /**
     * Casts the current chain, so reading it before any chain has been built fails.
     */
    private val filters get() = (chain as CameraFilterGroup).filters

    @Test
    fun aNewStructureBuildsOneFilterPerEffectAndTheSameStructureOnlyTakesTheNewValues() {
        val lut = LookUpTableConfig(FilterThumbnail("pack.zip", "", "lut.png"), 0.7f)
        val picture = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888)
        // The pass-through filter first; the bokeh and the emboss, which have no filter, add nothing.
        apply(listOf(lut, Bokeh(0.5f), Vignette(1f), EmbossConfig(1f), Contrast(0f)), mapOf(lut to picture))
        // Five effects still make a single build.
        assertEquals(1, built)
        // Five effects give four filters: the NoFilter plus one each for the look-up table, the
        // vignette and the contrast.
        assertEquals(listOf(NoFilter::class.java, CameraViewLookUpTableFilter::class.java, CameraViewVignetteFilter::class.java, CameraViewContrastFilter::class.java), filters.map { it!!.javaClass })
        // The filter holds the very Bitmap from the map, not a copy of it.
        assertSame(picture, (filters[1] as CameraViewLookUpTableFilter).lookupBitmap)
        assertEquals(0.7f, (filters[1] as CameraViewLookUpTableFilter).intensity)
        // Vignette 1 starts at the centre; contrast 0 is the lowest contrast, 0.5.
        assertEquals(0f, (filters[2] as CameraViewVignetteFilter).start)
        assertEquals(0.5f, (filters[3] as CameraViewContrastFilter).contrast)

        // Same effects at other values: no new chain, each filter (past the ones with none) takes its value.
        val first = chain
        // No pictures are passed this time and the call must still succeed. Since the structure is
        // unchanged, the look-up table filter is kept and its picture is not looked up again,
        // unlike the build in aLookUpTableWithoutItsPictureAndAnEffectOfNoKindFail.
        apply(listOf(lut.copy(intensity = 0.2f), Bokeh(0.1f), Vignette(0f), EmbossConfig(0f), Contrast(1f)))
        assertEquals(1, built)
        assertSame(first, chain)
        assertEquals(0.2f, (filters[1] as CameraViewLookUpTableFilter).intensity)
        // Vignette 0 gives a start of 0.45, against 0 for vignette 1. The tolerance covers float
        // rounding.
        assertEquals(0.45f, (filters[2] as CameraViewVignetteFilter).start, 1e-6f)
        // Contrast 1 gives 1.5. With 0 giving 0.5 and 0.5 giving 1 below, all three cases fit
        // value + 0.5.
        assertEquals(1.5f, (filters[3] as CameraViewContrastFilter).contrast)

        // Another structure builds a new chain.
        apply(listOf(Contrast(0.5f)))
        // One Contrast effect is a different structure from the five-effect list, so a second
        // build happens.
        assertEquals(2, built)
        // The NoFilter plus the single contrast filter.
        assertEquals(2, filters.size)
        assertEquals(1f, (filters[1] as CameraViewContrastFilter).contrast)
    }

    @Test
    fun aColourTransferInPlaceOfColourValuesBuildsItsOwnFilter() {
        // The chain is first built with colour values in the first slot.
        apply(listOf(ColorValue(0.5f, 0f, 0f, 0f), Contrast(0f)))
        // Swapping ColorValue for RctInfo in the same slot counts as a new structure, hence the
        // second build.
        apply(listOf(RctInfo(listOf(1f, 2f, 3f, 4f, 5f, 6f), 0.5f, 0.2f, 0.8f, 0.5f), Contrast(1f)))
        assertEquals(2, built)
        // The transfer filter carries the six target parameters from the RctInfo list.
        assertEquals(listOf(1f, 2f, 3f, 4f, 5f, 6f), (filters[1] as ColorTransferShaderProgram).targetParams.toList())
        assertEquals(1.5f, (filters[2] as CameraViewContrastFilter).contrast)
    }

    @Test
    fun aLookUpTableWithoutItsPictureAndAnEffectOfNoKindFail() {
        val lut = LookUpTableConfig(FilterThumbnail("pack.zip", "", "lut.png"), 1f)
        // A look-up table config with no entry in the picture map makes the build fail with
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { apply(listOf(lut)) }
        // An anonymous FilterConfig implementation matches none of the kinds applyFilters handles,
        // so the `when` over them throws.
        assertThrows(NoWhenBranchMatchedException::class.java) { apply(listOf(object : FilterConfig {})) }
        // Neither left a chain or a name behind.
        assertNull(chain)
        assertNull(tag)
        // Neither failure reached the chain setter.
        assertTrue(built == 0)
    }

    @Test
    fun aPasswordProtectedPacksLookUpTableIsReadWithItsPassword() {
        // Any file left from an earlier run is removed first, so the archive starts empty.
        val pack = File(RuntimeEnvironment.getApplication().cacheDir, "locked.zip").apply { delete() }
        // A 4×4 bitmap is encoded to PNG in memory to serve as the table's picture.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The entry is stored under the name the FilterThumbnail points at, with standard zip
        // encryption.
        val entry = ZipParameters().apply { fileNameInZip = "lut.png"; isEncryptFiles = true; encryptionMethod = EncryptionMethod.ZIP_STANDARD }
        // use closes the archive, so the encrypted entry is on disk before it is read back.
        ZipFile(pack, "secret".toCharArray()).use { it.addStream(png.toByteArray().inputStream(), entry) }
        // The thumbnail carries the archive's canonical path and the same password used to write
        // it.
        val lut = LookUpTableConfig(FilterThumbnail(pack.canonicalPath, "secret", "lut.png"), 1f)
        // FilterPictures.load must open the encrypted entry with that password to produce the
        // picture map keyed by the config.
        apply(listOf(lut), FilterPictures.load(listOf(lut)))
        assertTrue(filters.any { it is CameraViewLookUpTableFilter })
    }

    @Test
    fun eachBlendModeDrawsItsPictureThroughItsOwnFilter() {
        val picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // One BlendConfig for each BlendMode2 entry, all sharing the picture name and an opacity
        // of 0.6.
        val blends = BlendMode2.entries.map { BlendConfig(FilterThumbnail("pack", "", "blend.png"), 0.6f, it) }
        apply(blends, blends.associateWith { picture })
        // With the NoFilter dropped, the filter at index i belongs to the mode with ordinal i.
        val filters = filters.drop(1).map { it as GlTextureFilter }
        // One filter for each of the 24 modes, no two alike, each with the picture at the opacity.
        assertEquals(24, filters.map { it::class }.toSet().size)
        assertTrue(filters.all { it.bitmap === picture && it.alpha == 0.6f })
        // Spot checks tie particular modes to their filter classes by ordinal.
        assertEquals(BlendFilter0::class, filters[BlendMode2.Difference.ordinal]::class)
        assertEquals(CameraViewDissolveBlendFilter::class, filters[BlendMode2.Dissolve.ordinal]::class)
        assertEquals(BlendFilter11::class, filters[BlendMode2.Multiply.ordinal]::class)
        assertEquals(CameraViewAlphaBlendFilter::class, filters[BlendMode2.Alpha.ordinal]::class)
        assertEquals(CameraViewChromaKeyBlendFilter::class, filters[BlendMode2.ChromaKey.ordinal]::class)
        assertEquals(BlendFilter23::class, filters[BlendMode2.Normal.ordinal]::class)
    }

    @Test
    fun aChainOfTheSameEffectsOnlyTakesTheirNewValues() {
        apply(
            listOf(
                GaussianBlur(0.5f), Grain(0.4f), ColorfulGrainConfig(0.5f), MotionBlur(0.1f), RadialBlur(0.2f),
                ColorValue(0.5f, -0.5f, 0.2f, 0.1f), Brightness(0.4f), Saturation(-0.5f), Haze(0.5f),
                FaceReshape(listOf(ItemChin(0.4f), ItemJaw(-0.1f))), RctInfo(listOf(1f, 2f, 3f, 4f, 5f, 6f), 0.5f, 0.2f, 0.8f, 0.5f)
            )
        )
        // Kept to check below that the second call reuses this same group.
        val first = chain as CameraFilterGroup
        val blur = filters[1] as GaussianBlurGlFilter
        assertEquals(1.5f, (blur.renderFilters[1] as BlurPass).horizontalOffset)
        val grain = filters[2] as CameraViewGrain3Filter
        val colourful = filters[3] as CameraViewGrain3Filter
        // Plain and colourful grain share one filter class and differ only in the colorful flag.
        assertFalse(grain.colorful)
        assertTrue(colourful.colorful)
        // Colourful grain 0.5 gives strength 0.3 and later 1 gives 0.6, i.e. 0.6 × value. Plain
        // grain 0.2 later gives 0.1.
        assertEquals(0.3f, colourful.strength)
        // Motion blur 0.1 maps to a strength of 3.9, compared with a tolerance for float error.
        assertEquals(3.9f, (filters[4] as DirectionalBlurFilter).strength, 1e-5f)
        // Radial blur 0.2 maps to a blur strength of 1.
        assertEquals(1f, (filters[5] as RadialBlurFilter).blurStrength)
        val colour = filters[6] as ColorValueFilter
        // ColorValue(0.5, -0.5, 0.2, 0.1) maps to hue 90, saturation 0.5, lightness 0.1 and value
        // 1.1. A hue input of -1 later gives -180, so hue fits 180 × input.
        assertEquals(listOf(90f, 0.5f, 0.1f, 1.1f), listOf(colour.hue, colour.saturation, colour.lightness, colour.value))
        // Brightness 0.4 maps to 0.1.
        assertEquals(0.1f, (filters[7] as CameraViewBrightnessFilter).brightness)
        // Saturation -0.5 gives 0.5 and 0 later gives 1, which fits value + 1.
        assertEquals(0.5f, (filters[8] as CameraViewSaturationFilter).saturation)
        // Haze 0.5 maps to a distance of 0.15.
        assertEquals(0.15f, (filters[9] as CameraViewHazeFilter).distance)
        // The reshape's items by their slots: the chin's is the fifth delta, the jaw's the last.
        val reshape = filters[10] as FaceReshapeFilter2
        // Deltas whose items are absent from the list stay at 0.
        assertEquals(listOf(0f, 0f, 0f, 0f, 0.4f, 0f, -0.1f), with(reshape) { listOf(thinFaceDelta, bigEyeDelta, mouthDelta, noseDelta, chinDelta, headDelta, horizontalFaceDelta) })
        val transfer = filters[11] as ColorTransferShaderProgram
        assertEquals(listOf(1f, 2f, 3f, 4f, 5f, 6f), transfer.targetParams.toList())
        // Scale 0.5 gives a scaleFactor of 0.3 and 1 later gives 0.6, i.e. 0.6 × value.
        assertEquals(listOf(0.3f, 0.2f, 0.8f, 0.95f), listOf(transfer.scaleFactor, transfer.intensityR, transfer.intensityG, transfer.intensityB))
        // The blur's passes are steps of the chain the preview draws, not a group inside it.
        val steps = MultiFilter::class.java.getDeclaredField("filters").apply { isAccessible = true }.get(first) as List<*>
        // Exactly the blur's second and third render passes appear, in that order, among the
        // steps.
        assertEquals(listOf(blur.renderFilters[1], blur.renderFilters[2]), steps.filterIsInstance<BlurPass>())

        // The same effects again: the chain is kept and each filter takes its new value.
        apply(
            listOf(
                GaussianBlur(1f), Grain(0.2f), ColorfulGrainConfig(1f), MotionBlur(0.5f), RadialBlur(0f),
                ColorValue(-1f, 0f, 0f, 0f), Brightness(0f), Saturation(0f), Haze(0f),
                FaceReshape(listOf(ItemEyes(0.2f))), RctInfo(listOf(0f, 0f, 0f, 0f, 0f, 0f), 1f, 0f, 0f, 0f)
            )
        )
        // Same kinds in the same order, so the group object is reused and nothing is rebuilt.
        assertSame(first, chain)
        assertEquals(3f, (blur.renderFilters[2] as BlurPass).verticalOffset)
        assertEquals(0.1f, grain.strength)
        assertEquals(0.6f, colourful.strength)
        assertEquals(-180f, colour.hue)
        assertEquals(1f, (filters[8] as CameraViewSaturationFilter).saturation)
        // Only the eyes item is in the new reshape list, so the chin delta goes back to 0 rather
        // than keeping 0.4.
        assertEquals(listOf(0f, 0.2f, 0f), listOf(reshape.thinFaceDelta, reshape.bigEyeDelta, reshape.chinDelta))
        assertEquals(0.6f, transfer.scaleFactor)
    }
}
