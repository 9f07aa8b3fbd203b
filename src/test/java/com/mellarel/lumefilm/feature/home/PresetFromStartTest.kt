package com.mellarel.lumefilm.feature.home

import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.platform.app.InstrumentationRegistry
import androidx.compose.ui.semantics.SemanticsProperties
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import com.mellarel.lumefilm.image.EditorPhoto
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A user taps the first Home card, the backend's preset card; its detail opens, and Use applies it to a picked photo. */
// A phone-sized screen, so the detail's config grid and its Use button are placed.
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PresetFromStartTest {
    @Test
    fun aPresetCardOpensItsDetailWithItsConfigsAndUseAppliesItToAPickedPhoto() = EditorPhoto.insert().let { AppJourney() }.use {
        // The pager's first page is the preset card.
        assertTrue(ComposeNodes.waitUntil { card() != null })
        card()!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil {
            ComposeNodes.layout()
            listOf("Warm film", "Warm", "A warm preset", "Filter", "Use").all { label -> ComposeNodes.find(label) != null }
        })
        // The detail's picture, the backend's grey placeholder, is loaded over http and drawn.
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.pixels { pixel -> pixel == AppJourney.PLACEHOLDER } > 10000 })
        // Using the preset picks an image for the editor, which gets the preset's link; the
        // detail leaves once the image goes on. The picked photo opens in the editor on the
        // preset tool, with the preset and its filter applied.
        it.open("Use", "Recents")
        EditorPhoto.pickTheOnlyThumbnail()
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { EditorPhoto.selected("Warm film") })
        ComposeNodes.click("Filter")
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { EditorPhoto.selected("Kodak-like") })
        // Last, as saving the state stops the activity: the picker had the preset's link.
        assertTrue(routes(it).toString(), routes(it).any { route ->
            route.startsWith("PickerRoute(") && "deepLink=lume://shooting?presetsId=3)" in route && "needsAuth=true" in route
        })
    }

    /** The routes on the back stack, as the saved navigation entries name them. */
    private fun routes(journey: AppJourney): List<String> {
        val saved = Bundle()
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(journey.activity, saved)
        val found = ArrayList<String>()
        fun walk(value: Any?) {
            when (value) {
                is Bundle -> value.keySet().forEach { key -> found.add(key); walk(value.get(key)) }
                is Map<*, *> -> value.forEach { (k, v) -> found.add(k.toString()); walk(v) }
                is Iterable<*> -> value.forEach(::walk)
                is Array<*> -> value.forEach(::walk)
            }
        }
        walk(saved)
        return found
    }

    private fun card() = ComposeNodes.also { it.layout() }.nodes()
        .firstOrNull { SemanticsProperties.CollectionInfo in it.config }
        ?.children?.firstOrNull { SemanticsActions.OnClick in it.config }
}
