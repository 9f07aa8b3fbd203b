/*
 * Builds a fresh default value each time it is called, with caseIndex picking the branch, so one
 * class can serve as many different zero-argument factories. Many branches hand off to library
 * helpers. Others build state holders, a coroutine scope, bitmap decode options or camera use
 * cases directly. Any index above 28 falls to the last branch instead of failing.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.activity.compose.ActivityResultRegistryKt
import androidx.activity.result.ActivityResultRegistry
import androidx.camera.camera2.impl.CameraCallbackMap
import androidx.camera.core.ImageCapture
import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.collection.mutableObjectFloatMapOf
import androidx.compose.foundation.text.AutofillHighlightKt
import androidx.compose.material.ColorsKt
import androidx.compose.material3.AlertDialogKt
import androidx.compose.material3.AppBarDslKt
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.BottomAppBarDefaults
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt
import androidx.compose.material3.internal.BasicEdgeToEdgeDialog_androidKt
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.tooling.CompositionErrorContextKt

/**
 * caseIndex is fixed at construction, so a given instance takes the same branch on every call.
 */
class DefaultValueFactory(val caseIndex: Int) : () -> Any? {
   override fun invoke(): Any = when(this.caseIndex) {
      0 -> AccessibilityServiceStateProvider_androidKt.d()
      1 -> ActivityResultRegistry.a()
      2 -> ActivityResultRegistryKt.c()
      3 -> AlertDialogKt.b()
      4 -> AppBarDslKt.a()
      5 -> AppBarKt.t()
      6 -> AppBarKt.n()
      // A new job is made on each call, so each call gets its own scope and none are shared.
      7 -> CoroutineUtils2.createScope(CoroutineContexts.combine(PcFactory.newJob(), DispatcherDefaults.dispatcher))
      // Cases 8 and 9 each return a new state holding an empty string, and the two are never
      // shared.
      8 -> mutableStateOf("")
      9 -> mutableStateOf("")
      10 -> AutofillHighlightKt.a()
      11 -> BackportedFixQuirk.a()
      12 -> BasicEdgeToEdgeDialog_androidKt.a()
      13 -> BottomAppBarDefaults.a()
      14 -> {
         // RGB_565 stores two bytes per pixel and has no alpha channel, so bitmaps decoded with
         // these options use half the memory of ARGB_8888.
         val options = BitmapFactory.Options()
         options.inPreferredConfig = Bitmap.Config.RGB_565
         options
      }
      15 -> CameraCallbackMap.j()
      16 -> mutableStateOf(false)
      17 -> 5
      // The state starts at NaN, so every comparison against it is false until a real value is
      // written.
      18 -> mutableFloatStateOf(Float.NaN)
      // Four indices share this branch, which yields Unit.
      19, 20, 21, 22 -> Unit
      23 -> mutableObjectFloatMapOf<Any?>()
      // A new capture use case with default settings is built on every call.
      24 -> ImageCapture.Builder().build()
      // Each call builds a new Recorder and wraps it in a new video capture use case.
      25 -> VideoCapture.Builder(Recorder.Builder().setAspectRatio(0).build()).setMirrorMode(2).build()
      26 -> ColorsKt.a()
      27 -> CompositionErrorContextKt.a()
      28 -> ComposeErrors.replace("353235333431", "\n", "")
      else -> ComposeErrors.replace("3438373636643663", "\n", "")
   }
}
