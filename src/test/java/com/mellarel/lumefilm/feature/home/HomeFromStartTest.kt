package com.mellarel.lumefilm.feature.home

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** From the app's start through the consent dialog to Home, whose cards come from the backend. */
@RunWith(RobolectricTestRunner::class)
class HomeFromStartTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun homeShowsTheBackendsCards() = AppJourney().use {
        // Home's card pager reports its page count; the backend replacement serves two cards.
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil(15000) { pagerPages() == 2 })
        // The cards' picture, the backend's grey placeholder, is loaded over http and drawn.
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.pixels { pixel -> pixel == AppJourney.PLACEHOLDER } > 10000 })
    }

    private fun pagerPages(): Int? = ComposeNodes.nodes()
        .firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.CollectionInfo) }?.columnCount
}
