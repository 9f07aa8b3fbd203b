package com.mellarel.lumefilm

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Finds, reads and clicks Compose nodes of every window on screen (the activity and its dialogs)
 * through their ViewRootForTest and semantics, as the tests and the start command need.
 */
object ComposeNodes {
    private val uncaught = java.util.Collections.synchronizedList(ArrayList<Throwable>())

    init {
        // An exception that escapes to a thread (a crashed composition or coroutine) fails the
        // test at the next idle instead of passing unseen.
        Thread.setDefaultUncaughtExceptionHandler { _, error -> uncaught.add(error) }
    }

    /** Lets the main looper run for [millis] of simulated time, frame by frame. */
    fun idle(millis: Long = 500) {
        uncaught.firstOrNull()?.let { uncaught.clear(); throw AssertionError("Uncaught exception", it) }
        val looper = shadowOf(Looper.getMainLooper())
        var left = millis
        while (left > 0) {
            looper.idleFor(Duration.ofMillis(16))
            // A device measures and lays out the windows in each frame it draws; Robolectric does
            // not draw, so content that is composed during layout (BoxWithConstraints) waits
            // for this.
            composeRoots().forEach { if (it.hasPendingMeasureOrLayout) it.measureAndLayoutForTest() }
            left -= 16
        }
        looper.idle()
        layout()
        looper.idle()
        uncaught.firstOrNull()?.let { uncaught.clear(); throw AssertionError("Uncaught exception", it) }
    }

    /** Waits up to [millis] of real and simulated time until [condition] holds. */
    fun waitUntil(millis: Long = 20000, condition: () -> Boolean): Boolean {
        val end = System.nanoTime() + millis * 1_000_000
        while (System.nanoTime() < end) {
            idle(50)
            if (condition()) return true
            Thread.sleep(10)
        }
        return condition()
    }

    /** The root views of all windows, bottom first. */
    fun windows(): List<View> =
        ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews").toList()

    private fun composeRoots(): List<ViewRootForTest> {
        val found = ArrayList<ViewRootForTest>()
        fun walk(view: View) {
            if (view is ViewRootForTest) found.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        windows().forEach(::walk)
        return found
    }

    /**
     * Measures and lays out every window, as drawing a frame would do. Robolectric draws no
     * frames, so content composed while measuring (BoxWithConstraints, lazy lists, pagers) does
     * not exist until this runs.
     */
    fun layout() = composeRoots().forEach { it.measureAndLayoutForTest() }

    /**
     * Draws every window on a bitmap, as a frame would, then gives every semantics node on
     * screen: what draws lazily (pager pages, grid cells) is placed by then.
     */
    fun drawn(): List<SemanticsNode> {
        for (window in windows()) {
            window.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.width.coerceAtLeast(1), window.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)))
        }
        return nodes()
    }

    /** The nodes below [node], in tree order. */
    fun descendants(node: SemanticsNode): List<SemanticsNode> = node.children.flatMap { listOf(it) + descendants(it) }

    /** Every semantics node on screen, in tree order. */
    fun nodes(): List<SemanticsNode> {
        val all = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            all.add(node)
            node.children.forEach(::walk)
        }
        composeRoots().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    /** The texts and content descriptions of a node. */
    fun labels(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    /** All texts and content descriptions on screen. */
    fun texts(): List<String> = nodes().flatMap(::labels)

    fun find(label: String): SemanticsNode? = nodes().firstOrNull { node -> labels(node).any { it == label } }

    /** Clicks the node that shows [label] (or its nearest clickable ancestor), then idles. */
    fun click(label: String) {
        var node: SemanticsNode? = find(label) ?: throw AssertionError("No node shows \"$label\"; on screen: ${texts()}")
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        val action = node?.config?.getOrNull(SemanticsActions.OnClick)?.action
            ?: throw AssertionError("\"$label\" is not clickable")
        action()
        idle()
    }

    /** Draws every window into one PNG file. */
    fun screenshot(file: File) {
        val bitmap = screen()
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** How many drawn pixels of the screen (as [screenshot] draws it) [color] takes in. */
    fun pixels(color: (Int) -> Boolean): Int {
        val bitmap = screen()
        val all = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(all, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return all.count(color)
    }

    /** Every window drawn into one bitmap. */
    private fun screen(): Bitmap {
        val roots = windows()
        val base = roots.first()
        val bitmap = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (root in roots) {
            val location = IntArray(2)
            root.getLocationOnScreen(location)
            // Each window as the hardware renderer draws it: a software canvas refuses runtime
            // shaders (the liquid-glass backdrop's).
            val window = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            PixelCopy.request(PixelCopy.Request.Builder.ofWindow(root).setSourceRect(Rect(0, 0, window.width, window.height)).setDestinationBitmap(window).build(), Runnable::run) {}
            canvas.drawBitmap(window, location[0].toFloat(), location[1].toFloat(), null)
        }
        return bitmap
    }
}
