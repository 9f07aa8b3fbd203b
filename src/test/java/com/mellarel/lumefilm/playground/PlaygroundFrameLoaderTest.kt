/*
 * Tests how a frame template is loaded through the app's repository from a local backend
 * replacement. Each test points AdConstants.baseUrl at a fresh backend and closes the shared
 * database. It then takes the repository from the application component, so it must call
 * repository() before loading. PlaygroundFrameLoader turns template 12's detail and zip into
 * layers in index order. The tests also check that the template reopens from the frame table once
 * the backend is stopped, that an unknown id fails, and how contentBoundsOf measures visible
 * pixels.
 */
package com.mellarel.lumefilm.playground

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import androidx.compose.ui.graphics.BlendMode
import backend.LumeBackend
import com.mellarel.lumefilm.data.database.AppDatabase
import com.mellarel.lumefilm.feature.playground.data.PlaygroundFrameLoader
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import unnamed.AdConstants
import unnamed.BaseApplication
import unnamed.CustomText
import unnamed.FillImageLayer
import unnamed.GlassLayer
import unnamed.PlaygroundBannersRepository
import unnamed.PlaygroundFrameResult
import unnamed.StickerLayer
import unnamed.TextAlignment
import unnamed.TextLayer
import unnamed.contentBoundsOf

/** A frame template's detail and zip come from the backend replacement and become ordered layers. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlaygroundFrameLoaderTest {
    private val backend = LumeBackend.start(0)

    @After
    fun stop() = backend.stop()

    private fun repository(): PlaygroundBannersRepository {
        // The base URL has to be set before the repository is taken from the component, so that
        // its requests reach this backend.
        AdConstants.baseUrl = backend.baseUrl()
        // The frame table keeps the template's zip URL, whose port is this test's backend's.
        AppDatabase.instance?.close()
        // Clearing the singleton lets the next use open the database again instead of reusing the
        // closed instance.
        AppDatabase.instance = null
        val component = (RuntimeEnvironment.getApplication() as BaseApplication).component
        return component.playgroundBannersRepository.get() as PlaygroundBannersRepository
    }

    @Test
    fun aTemplateZipBecomesItsLayersInIndexOrder() = runBlocking {
        // 12 is the template id. getOrThrow fails the test with the load's own exception if the
        // result is a failure.
        val frame = PlaygroundFrameLoader(repository(), 12).loadFramePackage().getOrThrow() as PlaygroundFrameResult
        // The fill picture's size is the frame's; its category is the frame's sort order.
        assertEquals("12 2 400x200", "${frame.id} ${frame.index} ${frame.referenceWidth}x${frame.referenceHeight}")
        assertEquals(listOf(FillImageLayer::class, StickerLayer::class, GlassLayer::class, TextLayer::class), frame.items.map { it::class })
        val fill = frame.items[0] as FillImageLayer
        // Only the photo window of the fill picture is opaque.
        assertEquals(Rect(150, 10, 390, 190), fill.contentBounds)
        assertTrue(fill.scaleToFill)
        assertEquals(BlendMode.Multiply, (frame.items[1] as StickerLayer).blendMode)
        // Percentages and fractions both end as fractions of the frame.
        assertEquals(RectF(0.05f, 0.6f, 0.35f, 0.9f), (frame.items[2] as GlassLayer).frame)
        val text = frame.items[3] as TextLayer
        assertEquals(RectF(0.05f, 0.1f, 0.35f, 0.3f), text.frame)
        assertEquals(CustomText("BOARDING"), text.content)
        assertEquals(Color.WHITE, text.color)
        assertEquals(TextAlignment.Left, text.alignment)
        assertNull(text.typeface)
    }

    @Test
    fun aLoadedTemplateOpensAgainFromTheFrameTableWithoutTheBackend() = runBlocking {
        val repository = repository()
        PlaygroundFrameLoader(repository, 12).loadFramePackage().getOrThrow()
        // The first load must have written the row for template 12 before the backend goes away.
        assertEquals(12L, repository.dao.selectBy(12)!!.templateId)
        backend.stop()
        // With the backend stopped, this second load can only succeed from what the first load
        // stored.
        val again = PlaygroundFrameLoader(repository, 12).loadFramePackage().getOrThrow() as PlaygroundFrameResult
        assertEquals(4, again.items.size)
    }

    @Test
    fun anUnknownTemplateIsAFailureResult() = runBlocking {
        // The backend has no template 77, so the loader returns a failed Result instead of
        // throwing.
        assertTrue(PlaygroundFrameLoader(repository(), 77).loadFramePackage().isFailure)
    }

    @Test
    fun contentBoundsCoverEveryVisiblePixelAndNothingElse() {
        val bitmap = Bitmap.createBitmap(10, 8, Bitmap.Config.ARGB_8888)
        // A new ARGB_8888 bitmap is fully transparent, so the bounds are the empty Rect.
        assertEquals(Rect(), contentBoundsOf(bitmap))
        // An alpha of 1 still counts as visible.
        bitmap.setPixel(2, 3, Color.argb(1, 0, 0, 0))
        bitmap.setPixel(6, 5, Color.RED)
        // Right and bottom are exclusive. Pixels (2,3) and (6,5) give Rect(2, 3, 7, 6).
        assertEquals(Rect(2, 3, 7, 6), contentBoundsOf(bitmap))
    }
}
