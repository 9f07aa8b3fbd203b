/*
 * Drives favourite filters and presets, and the custom presets' category, through the running app.
 * Items are found by their shown text, and long presses reach the nearest ancestor that has a
 * long-click action. Each step waits with ComposeNodes.waitUntil for the screen to reach the
 * expected set of shown and absent labels, and prints the on-screen texts when it fails. The
 * second test saves a preset, moves the slider away, and then checks that applying the preset
 * restores the saved brightness.
 */
package com.mellarel.lumefilm.image

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Favourite filters and presets, and the custom presets' category, in the editor (job 9), from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FavouritesJourneyTest {
    /** Long-presses the item showing [label]. */
    private fun longClick(label: String) {
        // The text node often lacks the long-click action. The loop climbs parents until one has
        // it, and the !! fails if no ancestor does.
        var node: SemanticsNode? = ComposeNodes.find(label) ?: throw AssertionError("No node shows \"$label\"; on screen: ${ComposeNodes.texts()}")
        while (node != null && node.config.getOrNull(SemanticsActions.OnLongClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnLongClick].action!!()
        ComposeNodes.idle()
    }

    /**
     * Is true only if every label is on screen. absent below is true only if none is, and with no
     * labels both return true.
     */
    private fun shown(vararg labels: String) = labels.all { ComposeNodes.find(it) != null }

    private fun absent(vararg labels: String) = labels.all { ComposeNodes.find(it) == null }

    private fun openEditor(journey: AppJourney) {
        journey.open("Create", "Recents")
        EditorPhoto.pickTheOnlyThumbnail()
        EditorPhoto.assertShown()
    }

    @Test
    fun aLongPressedFilterOrPresetIsListedUnderFavouritesAndLeavesThemWhenPressedAgain() {
        EditorPhoto.insert()
        AppJourney().use { journey ->
            openEditor(journey)
            // Both filters must be listed before Kodak-like is marked, so the later absence of
            // Fuji-like shows the list narrowed to favourites.
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { shown("Kodak-like", "Fuji-like") })
            longClick("Kodak-like")
            ComposeNodes.click("Favourite")
            // Kodak-like still shown while Fuji-like is gone means only favourites are listed now.
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { shown("Kodak-like") && absent("Fuji-like") })
            // Pressed again among the favourites, it is no favourite any more.
            longClick("Kodak-like")
            // With its only favourite removed, the favourites list shows neither filter.
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { absent("Kodak-like", "Fuji-like") })

            journey.open("Preset", "Warm film")
            longClick("Warm film")
            ComposeNodes.click("Favourite")
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { shown("Warm film") && absent("Night neon") })
        }
    }

    @Test
    fun theCustomPresetsCategoryListsASavedPresetWhichAppliesAndCannotBeAFavourite() {
        EditorPhoto.insert()
        AppJourney().use { journey ->
            openEditor(journey)
            // A custom preset is saved with brightness 0.4, then brightness moves on to 0.1.
            journey.open("Adjust", "Lighting")
            EditorPhoto.slide(0.4f)
            journey.open("Create preset", "Name")
            // The first node that accepts text is taken as the preset name field.
            val field = ComposeNodes.nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            field.config[SemanticsActions.SetText].action!!(AnnotatedString("Bright"))
            ComposeNodes.idle()
            // The open call presses OK and waits for the "Preset saved" text.
            journey.open("OK", "Preset saved")
            EditorPhoto.slide(0.1f)
            // Slider values are compared within 0.01 rather than exactly.
            assertTrue(ComposeNodes.waitUntil { kotlin.math.abs(EditorPhoto.sliderValue() - 0.1f) < 0.01f })

            // The custom presets' category lists it; tapped, its brightness is the edit's again.
            journey.open("Preset", "My presets")
            // The open call only waits for the category tab to appear. This click selects it,
            // which hides the built-in Warm film.
            ComposeNodes.click("My presets")
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { shown("Bright") && absent("Warm film") })
            ComposeNodes.click("Bright")
            assertTrue(ComposeNodes.waitUntil { EditorPhoto.selected("Bright") })
            longClick("Bright")
            // A custom preset refuses a long press with this toast instead of offering Favourite.
            assertEquals("Custom presets can't be favourites", ShadowToast.getTextOfLatestToast())
            journey.open("Adjust", "Lighting")
            // Applying Bright set brightness back to the 0.4 it was saved with, although the
            // slider had been moved to 0.1.
            assertTrue("brightness " + EditorPhoto.sliderValue(), ComposeNodes.waitUntil { kotlin.math.abs(EditorPhoto.sliderValue() - 0.4f) < 0.01f })
        }
    }
}
