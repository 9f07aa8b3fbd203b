/*
 * Checks that an uncaught error's message and stack trace reach the app log file. The startup
 * provider is rebuilt so the app's initializers run again, the crash handler they install is
 * called directly with a probe exception, and the test then polls the log until both the message
 * and a stack frame appear.
 */
package com.mellarel.lumefilm.component.logger

import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.mellarel.lumefilm.ComposeNodes
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import unnamed.CrashHandlerState

@RunWith(RobolectricTestRunner::class)
class CrashReportTest {
    @Test
    fun uncaughtErrorIsWrittenWithItsStackTraceToTheLogFile() {
        // Clears androidx.startup's singleton so the provider set up next makes a new one and runs
        // the initializers, instead of finding them already done.
        ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.mellarel.lumefilm.androidx-startup")
        val app = RuntimeEnvironment.getApplication()
        // UncaughtExceptionInitializer installed the crash handler (ContextFilterFunction kind 1);
        // the default handler hands each uncaught error to it before the previous handler.
        CrashHandlerState.handler.invoke(IllegalStateException("crash-report-probe"))
        val log = File(app.filesDir, "app-logs/log-0.log")
        // The log is written on other threads, so the check repeats until it holds. The frame
        // naming this test class shows that the stack trace was written, not only the message.
        assertTrue(ComposeNodes.waitUntil {
            log.isFile && log.readText().let { it.contains("crash-report-probe") && it.contains("at com.mellarel.lumefilm.component.logger.CrashReportTest") }
        })
    }
}
