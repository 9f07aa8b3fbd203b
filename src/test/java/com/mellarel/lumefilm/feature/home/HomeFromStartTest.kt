package com.mellarel.lumefilm.feature.home

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.LumeBackend
import com.mellarel.lumefilm.ComposeNodes
import com.mellarel.lumefilm.data.database.AppDatabase
import com.mellarel.lumefilm.main.MainActivity
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AdConstants
import unnamed.dataStore

/** From the app's start through the consent dialog to Home, whose cards come from the backend. */
@RunWith(RobolectricTestRunner::class)
class HomeFromStartTest {
    private lateinit var backend: LumeBackend

    @Before
    fun start() {
        backend = LumeBackend.start(0)
        AdConstants.baseUrl = backend.baseUrl()
    }

    @After
    fun stop() {
        backend.stop()
        // The settings store lives as long as the process: the next test starts without the
        // consent and the token given here.
        runBlocking { RuntimeEnvironment.getApplication().dataStore.edit { it.clear() } }
        // So is the database.
        AppDatabase.instance?.close()
        AppDatabase.instance = null
    }

    @Test
    fun homeShowsTheBackendsCards() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(ComposeNodes.waitUntil { ComposeNodes.find("Agree") != null })
        ComposeNodes.click("Agree")
        // Home's card pager reports its page count; the backend replacement serves two cards.
        assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil(15000) { pagerPages() == 2 })
    }

    private fun pagerPages(): Int? = ComposeNodes.nodes()
        .firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.CollectionInfo) }?.columnCount
}
