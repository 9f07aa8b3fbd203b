package com.mellarel.lumefilm.main

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import unnamed.AppCompositionLocalProvider
import unnamed.MultiLambda
import unnamed.SuspendTaskLambda
import unnamed.setActivityContent

/**
 * The launcher activity. Its content is MultiLambda kind 9, the app's main screen with this
 * activity's finish and rate as the exit and rate actions.
 */
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored activity has already handled its launch intent's link.
        if (savedInstanceState == null) intent?.dataString?.let { deepLinks.trySend(it) }
        @Suppress("UNCHECKED_CAST")
        val mainScreen = MultiLambda(this, 9) as Any as @Composable () -> Unit
        setActivityContent { AppCompositionLocalProvider(mainScreen) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.dataString?.let { deepLinks.trySend(it) }
    }

    /** Opens the store page of this app, chosen by the distribution channel. */
    fun rate() {
        @Suppress("UNCHECKED_CAST")
        val rate = SuspendTaskLambda(this@MainActivity, null, 6) as suspend CoroutineScope.() -> Unit
        lifecycleScope.launch(block = rate)
    }

    companion object {
        /** The app links (lumefilm://…) this activity was started or re-entered with, in order. */
        val deepLinks = Channel<String>(Channel.UNLIMITED)
    }
}
