package com.mellarel.lumefilm.camera

import android.Manifest
import android.content.ContentUris
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.provider.Settings
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.camera.core.CameraSelector
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import com.mellarel.lumefilm.feature.camera.presentation.composables.camerax.CameraXViewModel
import device.PictureCamera
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import unnamed.CameraViewModel2
import unnamed.CaptureMode
import unnamed.MediaType3
import unnamed.PreferenceStore

/** Taking a photo from Home's camera tab, with the picture camera stand-in as the device. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CaptureJourneyTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun shutterSavesThePictureTheCameraSees() = AppJourney().use { j ->
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        j.open("Camera", "Shutter")
        val camera = checkNotNull(viewModels(j.activity.viewModelStore).filterIsInstance<CameraXViewModel>().firstOrNull())
        // Red with a blue left half.
        val picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.rgb(200, 40, 40))
            setPixels(IntArray(32 * 48) { Color.rgb(40, 40, 200) }, 0, 32, 0, 0, 32, 48)
        }
        // The lens the camera binds follows the switch.
        ComposeNodes.click("Switch camera")
        assertTrue(ComposeNodes.waitUntil { camera.uiState.value.lensFacing == CameraSelector.LENS_FACING_FRONT })
        PictureCamera(picture).deliverFrame(camera.processor)
        val resolver = shadowOf(app.contentResolver)
        val album = ByteArrayOutputStream()
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), album)

        ComposeNodes.click("Shutter")
        val dir = File(app.cacheDir, "camera")
        val saved = { dir.listFiles { f -> f.name.endsWith(".jpg") && f.length() > 0 }?.firstOrNull() }
        assertTrue(ComposeNodes.waitUntil { saved() != null })
        ComposeNodes.idle()
        val photo = checkNotNull(BitmapFactory.decodeFile(saved()!!.path))
        assertEquals(64, photo.width)
        assertEquals(48, photo.height)
        // The front lens's photo is saved mirrored: the blue half is on the right.
        val left = photo.getPixel(8, 24)
        val right = photo.getPixel(56, 24)
        assertTrue(Color.red(left) > 150 && Color.blue(left) < 100)
        assertTrue(Color.blue(right) > 150 && Color.red(right) < 100)
        // The app's save effect copies the photo into the gallery's DCIM/Camera.
        assertTrue(ComposeNodes.waitUntil { album.size() > 0 })
        val entry = resolver.insertStatements.single().contentValues
        assertEquals(saved()!!.name, entry.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals("DCIM/Camera", entry.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertTrue(album.toByteArray().contentEquals(saved()!!.readBytes()))
        // The gallery button loads and turns to the new photo; that work ends before the app closes.
        ComposeNodes.waitUntil(3000) { false }
        Unit
    }

    /**
     * Video mode: the shutter starts a recording in the code's own CameraX Recorder and the second
     * press stops it. No camera hands the Recorder a surface here (CameraX binds no camera under
     * Robolectric, whose MediaCodec also makes no encoder input surface: docs/pending/camera.md),
     * so it finalizes with no data: that error reaches the screen as a toast, and
     * the controls take a new capture again.
     */
    @Test
    fun secondShutterStopsTheRecordingAndARecordingWithoutDataComesBackAsTheError() = AppJourney().use { j ->
        val (camera, screen) = openVideoMode(j)

        ComposeNodes.click("Shutter")
        assertTrue(ComposeNodes.waitUntil { camera.activeRecording != null })
        assertEquals(3, screen.cameraUiState.value.captureState)
        ComposeNodes.click("Shutter")
        assertTrue(ComposeNodes.waitUntil { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("Recording was stopped before any data could be produced.", ShadowToast.getTextOfLatestToast())
        assertNull(camera.activeRecording)
        assertTrue(ComposeNodes.waitUntil { screen.cameraUiState.value.captureState == 1 })
        // The next press starts a new recording, as the stopped one was let go.
        ComposeNodes.click("Shutter")
        assertTrue(ComposeNodes.waitUntil { camera.activeRecording != null })
        ComposeNodes.click("Shutter")
        assertTrue(ComposeNodes.waitUntil { screen.cameraUiState.value.captureState == 1 })
    }

    /** Opens the camera in video mode; returns its CameraX and screen view models. */
    private fun openVideoMode(j: AppJourney): Pair<CameraXViewModel, CameraViewModel2> {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        j.open("Camera", "Shutter")
        ComposeNodes.click("Video")
        val found = viewModels(j.activity.viewModelStore)
        val camera = checkNotNull(found.filterIsInstance<CameraXViewModel>().firstOrNull())
        val screen = checkNotNull(found.filterIsInstance<CameraViewModel2>().firstOrNull())
        assertTrue(ComposeNodes.waitUntil { camera.uiState.value.captureMode == CaptureMode.Video })
        return camera to screen
    }

    /** A recording that the Recorder ends by itself (no stop press) lets the shutter start the next one. */
    @Test
    fun aRecordingThatEndsByItselfLetsTheShutterStartTheNext() = AppJourney().use { j ->
        val (camera, screen) = openVideoMode(j)
        ComposeNodes.click("Shutter")
        assertTrue(ComposeNodes.waitUntil { camera.activeRecording != null })
        val first = checkNotNull(camera.activeRecording)
        first.stop()
        assertTrue(ComposeNodes.waitUntil { screen.cameraUiState.value.captureState == 1 })
        ComposeNodes.click("Shutter")
        assertTrue(ComposeNodes.waitUntil { camera.activeRecording.let { it != null && it !== first } })
        ComposeNodes.click("Shutter")
        assertTrue(ComposeNodes.waitUntil { screen.cameraUiState.value.captureState == 1 })
    }

    /**
     * The top bar's live-photo switch: the shutter then records a live photo (which ends at the
     * host as a video does, docs/pending/camera.md), and the camera opens in it again.
     */
    @Test
    fun livePhotoSwitchSetsTheModeTheShutterTakesAndIsKept() = AppJourney().use { j ->
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        j.open("Camera", "Live photo")
        val found = viewModels(j.activity.viewModelStore)
        val camera = checkNotNull(found.filterIsInstance<CameraXViewModel>().firstOrNull())
        val screen = checkNotNull(found.filterIsInstance<CameraViewModel2>().firstOrNull())
        ComposeNodes.click("Live photo")
        assertEquals(MediaType3.LivePhoto, screen.cameraUiState.value.mediaType)
        assertTrue(ComposeNodes.waitUntil { camera.uiState.value.captureMode == CaptureMode.Video })
        ComposeNodes.click("Shutter")
        assertTrue(ComposeNodes.waitUntil { camera.activeRecording != null })
        assertTrue(File(app.cacheDir, "camera").listFiles()!!.single().name.endsWith(".mp4"))
        ComposeNodes.click("Shutter")
        assertTrue(ComposeNodes.waitUntil { screen.cameraUiState.value.captureState == 1 })
        assertTrue(ComposeNodes.waitUntil { runBlocking { PreferenceStore(app).booleanPreference("camera_live_photo").first() == true } })
        ComposeNodes.click("Back")
        j.open("Camera", "Shutter")
        assertTrue(ComposeNodes.waitUntil {
            viewModels(j.activity.viewModelStore).filterIsInstance<CameraViewModel2>()
                .any { it !== screen && it.cameraUiState.value.mediaType == MediaType3.LivePhoto }
        })
    }

    @Test
    fun refusedCameraKeepsTheGrantButtonAndTheNextAskOpensSettings() = AppJourney().use { j ->
        j.open("Camera", "Allow")
        ComposeNodes.click("Allow")
        val request = shadowOf(j.activity).lastRequestedPermission
        val denied = IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        j.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied)
        ComposeNodes.idle()
        // The frame still shows the grant button, and the shutter asks again rather than shooting.
        assertTrue(ComposeNodes.find("Allow") != null)
        ComposeNodes.click("Shutter")
        ComposeNodes.idle()
        val settings = shadowOf(j.activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        assertEquals("package:" + app.packageName, settings.intent.data.toString())
        assertTrue(File(app.cacheDir, "camera").listFiles().isNullOrEmpty())
    }

    /** Every ViewModel under the store, the navigation entries' own stores included. */
    private fun viewModels(store: ViewModelStore, seen: MutableSet<Any> = HashSet()): List<ViewModel> =
        store.keys().mapNotNull { store[it] }.flatMap { listOf(it) + nested(it, seen) }

    private fun nested(owner: Any, seen: MutableSet<Any>): List<ViewModel> {
        if (!seen.add(owner)) return emptyList()
        var type: Class<*>? = owner.javaClass
        val found = ArrayList<ViewModel>()
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                if (java.lang.reflect.Modifier.isStatic(field.modifiers) || field.type.isPrimitive) continue
                val value = runCatching { field.isAccessible = true; field.get(owner) }.getOrNull() ?: continue
                when (value) {
                    is ViewModelStore -> found += viewModels(value, seen)
                    is androidx.collection.ScatterMap<*, *> -> value.asMap().values.filterNotNull().forEach { found += nested(it, seen) }
                    else -> if (value.javaClass.name.startsWith("androidx.lifecycle")) found += nested(value, seen)
                }
            }
            type = type.superclass
        }
        return found
    }
}
