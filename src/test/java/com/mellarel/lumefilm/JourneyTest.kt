package com.mellarel.lumefilm

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The screens a user reaches from Home, each through the app's own navigation. */
@RunWith(RobolectricTestRunner::class)
class JourneyTest {
    @Test
    fun mineTabShowsTheProfile() = AppJourney().use { it.open("Mine", "Works") }

    @Test
    fun profileOpensTheSettings() = AppJourney().use {
        it.open("Mine", "Works")
        it.open("Settings", "Feedback")
    }

    @Test
    fun settingsOpenTheFeedbackForm() = AppJourney().use {
        it.open("Mine", "Works")
        it.open("Settings", "Feedback")
        it.open("Feedback", "Submit")
    }

    @Test
    fun signInFromTheProfile() = AppJourney().use {
        it.open("Mine", "Works")
        it.open("Sign in", "Sign in with WeChat")
    }

    @Test
    fun albumTabOpensThePicker() = AppJourney().use { it.open("Album", "Recents") }

    @Test
    fun proBannerOpensTheProPage() = AppJourney().use {
        it.open("Mine", "Works")
        it.open("Unlock every filter and preset", "Get Pro now")
    }

    @Test
    fun aSettingsEntryOpensItsWebPage() = AppJourney().use {
        it.open("Mine", "Works")
        it.open("Settings", "Feedback")
        // The backend's settings entry "Help" links to a web page, shown in the app. The entries
        // come from the backend after the screen shows.
        org.junit.Assert.assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Help") != null })
        ComposeNodes.click("Help")
        org.junit.Assert.assertTrue(ComposeNodes.waitUntil {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            findWebView(it.activity.window.decorView) != null
        })
    }

    private fun findWebView(view: android.view.View): android.webkit.WebView? = when (view) {
        is android.webkit.WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
