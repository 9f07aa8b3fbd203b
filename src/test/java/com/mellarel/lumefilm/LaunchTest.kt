package com.mellarel.lumefilm

import com.mellarel.lumefilm.main.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun startShowsLaunchScreenWithConsentDialog() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Terms of Service and Privacy Policy") != null })
        assertNotNull(ComposeNodes.find("Agree"))
        assertNotNull(ComposeNodes.find("Disagree"))
    }

    @Test
    fun decliningTheTermsClosesTheApp() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Disagree") != null })
        ComposeNodes.click("Disagree")
        assertTrue(activity.isFinishing)
    }
}
