package com.mellarel.lumefilm.component.logger

import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.mellarel.lumefilm.ComposeNodes
import com.mellarel.lumefilm.WorkManagerInitializer
import com.mellarel.lumefilm.component.sticker.StickerActivityInitializer
import java.io.File
import java.util.zip.ZipInputStream
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import unnamed.LogExporter

@RunWith(RobolectricTestRunner::class)
class AppLogTest {
    @Test
    fun appStartWritesDeviceInfoToLogFileThatShareLogZips() {
        // Android creates the manifest's providers when the process starts; Robolectric does not,
        // and keeps androidx.startup's record of what ran from one test to the next.
        ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.mellarel.lumefilm.androidx-startup")
        val app = RuntimeEnvironment.getApplication()
        // The provider runs every initializer that the manifest names.
        val startup = AppInitializer.getInstance(app)
        for (initializer in listOf(LoggerInitializer::class.java, UncaughtExceptionInitializer::class.java,
                StickerActivityInitializer::class.java, WorkManagerInitializer::class.java)) {
            assertTrue(initializer.simpleName, startup.isEagerlyInitialized(initializer))
        }
        val log = File(app.filesDir, "app-logs/log-0.log")
        // The collector and the file writer run on their own threads.
        assertTrue(ComposeNodes.waitUntil { log.isFile && log.readText().contains("Manufacturer: ") })
        val zip = LogExporter.zipLogs(app)!!
        val entries = ZipInputStream(zip.inputStream()).use { input ->
            generateSequence { input.nextEntry }.associate { it.name to input.readBytes().decodeToString() }
        }
        assertTrue(entries["log-0.log"]!!.contains("Manufacturer: "))
    }
}
