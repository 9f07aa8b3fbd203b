/*
 * Renders the text panel on its own, with its spec held in a mutable state and an event callback
 * that appends each TextEvent to a list. Clicks then go by label, and the test checks the list's
 * order or its last entry. The panel only reports a tab change, so the test plays the editor's
 * part by swapping the spec to the Config tab before looking for that tab's controls.
 */
package com.mellarel.lumefilm.image

import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppCompositionLocalProvider
import unnamed.ConfigSpec
import unnamed.ImageTextFontSpec
import unnamed.ImageTextStickerEntity
import unnamed.ImageTextStyleSpec
import unnamed.MenuItemType
import unnamed.StyleCategory
import unnamed.TextEvent

/** The editor's text panel (job 10): its tabs and what each sends to the editor. */
@RunWith(RobolectricTestRunner::class)
class ImageTextPanelTest {

    @Test
    fun thePanelAddsATextWithAStyleAndSetsItsAlignment() = AppJourney().use { j ->
        val sent = ArrayList<TextEvent>()
        val category = object : StyleCategory {
            override fun getName() = "Neon"
        }
        // One category and a single style entry, "Glow", which is the label the first wait looks
        // for.
        val styles = ImageTextFontSpec(LazyListState(), listOf(category), category, null, {}, LazyGridState(), listOf("Glow"), {}, null, null)
        val config = ConfigSpec(LazyListState(), listOf(Color.Red, Color.Blue), emptyList(), null)
        // Held in state so that the reassignment further down recomposes the panel on a different
        // tab.
        val spec = mutableStateOf(ImageTextStyleSpec(MenuItemType.Style, styles, config, null))
        j.activity.setContent {
            AppCompositionLocalProvider {
                unnamed.text(ImageTextStickerEntity(), spec.value, { sent.add(it) }, 0xFFFFFFFF, {}, {}, Modifier)
            }
        }
        // On a timeout, the failure message lists every text on screen.
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("Glow") != null })
        ComposeNodes.click("Add")
        ComposeNodes.click("Glow")
        assertEquals(listOf(TextEvent.Add, TextEvent.SelectStyle("Glow", "Enter text")), sent)

        ComposeNodes.click("Config")
        assertEquals(TextEvent.SelectTab(MenuItemType.Config), sent.last())
        // Without this swap, "Right" would never appear, because clicking the Config tab only
        // sends SelectTab.
        spec.value = ImageTextStyleSpec(MenuItemType.Config, styles, config, null)
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Right") != null })
        ComposeNodes.click("Right")
        assertEquals(TextEvent.ChangeAlignment(2), sent.last())

        ComposeNodes.click("OK")
        assertEquals(TextEvent.Confirm, sent.last())
    }
}
