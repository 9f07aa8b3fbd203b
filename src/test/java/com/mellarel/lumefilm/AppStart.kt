package com.mellarel.lumefilm

import android.os.Bundle
import android.os.Parcelable
import androidx.startup.InitializationProvider
import com.mellarel.lumefilm.main.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * Starts the app under Robolectric as a launcher would: MainActivity through the manifest with
 * the real application. Prints the route and the texts on screen and saves a screenshot to
 * target/start-screen.png. Run by the README's start command.
 */
object AppStart {
    @JvmStatic
    fun main(args: Array<String>) {
        // The app's backend is replaced by the one in stubs/backend, on this machine.
        val backend = backend.LumeBackend.start(0)
        System.setProperty("lume.baseUrl", backend.baseUrl())
        println("Backend replacement: " + backend.baseUrl())
        val result = JUnitCore.runClasses(AppStartRun::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartRun {
    @Test
    fun start() {
        // Android creates the manifest's providers as the process starts (androidx.startup runs
        // the app's initializers from its InitializationProvider); Robolectric leaves that to us.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.mellarel.lumefilm.androidx-startup")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        ComposeNodes.waitUntil { ComposeNodes.texts().isNotEmpty() }
        ComposeNodes.idle(1500)
        val saved = Bundle()
        controller.saveInstanceState(saved)
        println("Route: " + (routes(saved).firstOrNull() ?: "unknown"))
        println("Screen shows: " + ComposeNodes.texts().distinct())
        val file = File("target/start-screen.png").absoluteFile
        ComposeNodes.screenshot(file)
        println("Screenshot: $file")
    }

    /** The keys of the saved navigation entries, which are the routes' string forms. */
    private fun routes(bundle: Bundle): List<String> {
        val found = ArrayList<String>()
        fun walk(value: Any?) {
            when (value) {
                is Bundle -> value.keySet().forEach { key ->
                    if (ROUTE.containsMatchIn(key)) found.add(key)
                    walk(value.get(key))
                }
                is Map<*, *> -> value.forEach { (k, v) -> if (k is String && ROUTE.containsMatchIn(k)) found.add(k); walk(v) }
                is Iterable<*> -> value.forEach(::walk)
                is Array<*> -> value.forEach(::walk)
                is Parcelable -> Unit
            }
        }
        walk(bundle)
        return found.distinct()
    }

    private companion object {
        val ROUTE = Regex("^(StartRoute\\(|Home$|Profile$|Settings$|Account$|WebPage\\()")
    }
}
