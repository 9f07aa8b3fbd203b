package com.mellarel.lumefilm.component.logger

import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.mellarel.lumefilm.ComposeNodes
import com.mellarel.lumefilm.main.MainActivity
import java.io.File
import java.util.zip.ZipInputStream
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import unnamed.LogExporter

@RunWith(RobolectricTestRunner::class)
class AppLogTest {
    @Test
    fun startWritesDeviceInfoToLogFileThatShareLogZips() {
        // Android creates the manifest's providers when the process starts; Robolectric does not,
        // and keeps androidx.startup's record of what ran from one test to the next.
        ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.mellarel.lumefilm.androidx-startup")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val log = File(activity.filesDir, "app-logs/log-0.log")
        // The collector and the file writer run on their own threads.
        assertTrue(ComposeNodes.waitUntil { log.isFile && log.readText().contains("Manufacturer: ") })
        val zip = LogExporter.zipLogs(activity)!!
        val entries = ZipInputStream(zip.inputStream()).use { input ->
            generateSequence { input.nextEntry }.associate { it.name to input.readBytes().decodeToString() }
        }
        assertTrue(entries["log-0.log"]!!.contains("Manufacturer: "))
    }
}
