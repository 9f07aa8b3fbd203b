package com.mellarel.lumefilm.feature.home

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A user taps the first Home card, the backend's preset card; its detail opens, and Use goes on. */
// A phone-sized screen, so the detail's config grid and its Use button are placed.
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class PresetFromStartTest {
    @Test
    fun aPresetCardOpensItsDetailWithItsConfigs() = AppJourney().use {
        // The pager's first page is the preset card.
        assertTrue(ComposeNodes.waitUntil { card() != null })
        card()!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil {
            ComposeNodes.layout()
            listOf("Warm film", "Warm", "A warm preset", "Filter", "Use").all { label -> ComposeNodes.find(label) != null }
        })
        // Using the preset picks an image for the editor.
        it.open("Use", "Recents")
    }

    private fun card() = ComposeNodes.also { it.layout() }.nodes()
        .firstOrNull { SemanticsProperties.CollectionInfo in it.config }
        ?.children?.firstOrNull { SemanticsActions.OnClick in it.config }
}
