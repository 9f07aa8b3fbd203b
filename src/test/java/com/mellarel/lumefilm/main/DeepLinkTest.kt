package com.mellarel.lumefilm.main

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation3.runtime.NavBackStack
import org.junit.After
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppRoute
import unnamed.HomeRoute
import unnamed.HomeScreen
import unnamed.ImageSource
import unnamed.ImportKey
import unnamed.LiquidGlass
import unnamed.LogoutState
import unnamed.PickerRoute
import unnamed.handleDeepLink

/** Job 31: where each kind of app link leads from Home. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    private fun open(link: String?): AppRoute {
        val stack = NavBackStack<AppRoute>(HomeRoute.INSTANCE)
        handleDeepLink(stack, link)
        return stack.last()
    }

    @After
    fun applySnapshots() {
        // The stacks are state objects written outside any composition: their changes are applied
        // so that no open global-snapshot change outlives the test.
        Snapshot.sendApplyNotifications()
    }

    @Test
    fun linksOpenTheirScreens() {
        assertEquals(LiquidGlass.INSTANCE, open("lumefilm://piceditWithLiquidGlass"))
        assertEquals(PickerRoute(first = false, key = ImportKey(null)), open("lumefilm://piceditWithImageSelectionLiquidGlass"))
        assertEquals(LogoutState("lumefilm://Inspiration"), open("lumefilm://Inspiration"))
        assertEquals(LogoutState("lumefilm://bordertemplate?templateId=3"), open("lumefilm://bordertemplate?templateId=3"))
        assertEquals(HomeScreen("lumefilm://shootingWithWhiteBalance?whiteBalanceId=2"), open("lumefilm://shootingWithWhiteBalance?whiteBalanceId=2"))
    }

    @Test
    fun anyOtherLinkPicksAnImageForTheEditor() {
        val link = "lumefilm://picedit?userConfigId=7"
        assertEquals(PickerRoute(first = false, key = ImageSource(null, null, link)), open(link))
        // No link at all still goes to the picker, with no link for the editor.
        assertEquals(PickerRoute(first = false, key = ImageSource(null, null, null)), open(null))
    }

    @Test
    fun theSameScreenIsNotStackedTwice() {
        val stack = NavBackStack<AppRoute>(HomeRoute.INSTANCE)
        handleDeepLink(stack, "lumefilm://inspiration")
        handleDeepLink(stack, "lumefilm://bordertemplate?templateCategoryId=1")
        // The playground is a tab: the second link replaces the first one's entry.
        assertEquals(listOf(HomeRoute.INSTANCE, LogoutState("lumefilm://bordertemplate?templateCategoryId=1")), stack.toList())
    }

    @Test
    fun aLinkTheAppIsStartedWithOpensItsScreenAfterTheLaunch() {
        // Its host matches ignoring case, as handleDeepLink matches it: Trending is the tab shown.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("lumefilm://Inspiration"))
        AppJourney(link, shown = "Trending").use {
            assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Frames") != null })
            assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Trending")?.config?.contains(SemanticsProperties.Disabled) == true })
        }
    }

    @Test
    fun theGlassEditorsLinkBeforeAnyPickOffersThePicker() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("lumefilm://piceditWithLiquidGlass"))
        AppJourney(link, shown = "Recents").use {
            // Leaving the picker without a pick leaves the editor too: Home shows again.
            it.activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("Recents") == null && ComposeNodes.find("Mine") != null })
        }
    }
}
