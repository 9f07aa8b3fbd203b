package com.mellarel.lumefilm.image

import android.app.Activity
import android.graphics.BitmapFactory
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import com.mellarel.lumefilm.AppJourney
import com.mellarel.lumefilm.ComposeNodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import unnamed.ArgumentsHolder
import unnamed.ImageSource
import unnamed.NavigationLambda
import unnamed.RequiredValue

/** What the running app holds: its back stack and the results screens hand each other. */
internal object RunningApp {
    /**
     * The back stack mainScreen remembers, found among the activity's composition's slots (it is
     * the key of mainScreen's link effect), so a test can call a navigation callback on it as a
     * screen whose button is not in the build would.
     */
    @Suppress("UNCHECKED_CAST")
    fun backStack(activity: Activity): NavBackStack<NavKey> = slots(activity).first { it is NavBackStack<*> } as NavBackStack<NavKey>

    /** What the activity's composition remembers (the keys of its effects among them). */
    fun slots(activity: Activity): Iterable<Any?> {
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        val composition = ReflectionHelpers.getField<Any>(root, "composition")
        val original = ReflectionHelpers.callInstanceMethod<Any>(composition, "getOriginal")
        val storage = ReflectionHelpers.callInstanceMethod<Any>(original, "getSlotStorage\$runtime")
        // The slot table hands its slots as an array or as a list.
        val slots = ReflectionHelpers.callInstanceMethod<Any>(storage, "getSlots")
        return if (slots is Array<*>) slots.asList() else slots as Iterable<Any?>
    }

    fun arguments(activity: Activity): ArgumentsHolder =
        ViewModelProvider(activity as androidx.activity.ComponentActivity)[ArgumentsHolder::class.java]
}

/** Job 12: crop from the editor (NavigationLambda 8), the result back under key_path. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropJourneyTest {
    @Test
    fun theEditorsPictureIsCroppedToASquareTheEditorOpensTheCropAndTheSaveLogsIt() {
        EditorPhoto.insert()
        AppJourney().use { journey ->
            journey.open("Create", "Recents")
            EditorPhoto.pickTheOnlyThumbnail()
            EditorPhoto.assertShown()
            val stack = RunningApp.backStack(journey.activity)
            val editor = stack.last() as ImageSource
            val picture = (editor.imageInput as RequiredValue).path!!

            // The editor's crop button hands its picture's path to its onCrop, NavigationLambda 8
            // (the button waits with the editor's tool panel).
            NavigationLambda(stack, 8).invoke(picture)
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("1:1") != null })
            ComposeNodes.click("1:1")
            ComposeNodes.click("OK")

            // The crop closes (MultiActionFunction 0) and the editor opens the cropped file,
            // which it reads under key_path.
            assertTrue(ComposeNodes.texts().toString(), ComposeNodes.waitUntil { ComposeNodes.find("1:1") == null && ComposeNodes.find("Save") != null })
            assertEquals(editor, stack.last())
            val cropped = RunningApp.arguments(journey.activity).handle.get<String>("key_path")!!
            assertTrue(cropped != picture)
            val bitmap = BitmapFactory.decodeFile(cropped)
            assertEquals(300 to 300, bitmap.width to bitmap.height)
            EditorPhoto.assertShown()

            // The save logs the crop's ratio.
            EditorPhoto.saveToResultPage(journey)
            assertEquals(
                listOf("picedit_save_crop: scale_1_1"),
                ShadowLog.getLogsForTag("Analytics").map { it.msg }.filter { it.startsWith("picedit_save_crop") },
            )
        }
    }
}
