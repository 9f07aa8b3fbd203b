/*
 * Checks what a pick does to the back stack when NavDisplayLambda of kind 0 runs for a picker
 * route. Each pick starts from Home with the picker on top, calls the lambda with a title and a
 * path, and returns the stack that results. A picker without a target stores the path in the
 * shared holder's saved state and closes. A Frame or ImportKey target takes the picker's place,
 * filled with the path. An ImageSource target opens above the picker and needs a path.
 */
package com.mellarel.lumefilm.mediapicker

import androidx.lifecycle.SavedStateHandle
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import unnamed.ArgumentsHolder
import unnamed.Frame
import unnamed.HomeRoute
import unnamed.ImageSource
import unnamed.ImportKey
import unnamed.NavDisplayLambda
import unnamed.PickerRoute

/** What a pick does to the back stack: NavDisplayLambda kind 0, by the picker's target. */
class PickResultTest {
    /**
     * JUnit makes a new instance for each test, so saved results persist across the picks of one
     * test but not between tests.
     */
    private val holder = ArgumentsHolder(SavedStateHandle())

    private fun pick(picker: PickerRoute, path: String?, title: String? = "content://media/1"): List<NavKey> {
        // The stack always starts as Home followed by the picker, so the expected stacks below are
        // measured against these two entries.
        val stack = NavBackStack<NavKey>(HomeRoute.INSTANCE, picker)
        NavDisplayLambda(picker.key, picker, stack, holder, 0).invoke("Camera", title, path)
        return stack.toList()
    }

    @Test
    fun aCallerWithoutTargetGetsThePathUnderItsKeyAndThePickerCloses() {
        assertEquals(listOf(HomeRoute.INSTANCE), pick(PickerRoute(resultKey = "key_rct_path"), "/a.jpg"))
        assertEquals("/a.jpg", holder.state.get<String>("key_rct_path"))
        // Without a path the earlier value stays, and the picker still closes.
        assertEquals(listOf(HomeRoute.INSTANCE), pick(PickerRoute(resultKey = "key_rct_path"), null))
        assertEquals("/a.jpg", holder.state.get<String>("key_rct_path"))
    }

    @Test
    fun aTargetReplacesThePickerOrOpensAbove() {
        // Both targets give a stack of two entries, so the target replaced the picker instead of
        // being pushed above it.
        assertEquals(listOf(HomeRoute.INSTANCE, Frame(7, "/a.jpg", "content://media/1")), pick(PickerRoute(false, Frame(7, null, null), 0), "/a.jpg"))
        assertEquals(listOf(HomeRoute.INSTANCE, ImportKey("/a.jpg")), pick(PickerRoute(false, ImportKey(null), 0), "/a.jpg"))
        val editor = pick(PickerRoute(false, ImageSource(null, null, "lume://x"), 0), "/a.jpg")
        // Three entries means Home, the picker still under the editor, and the editor.
        assertEquals(3, editor.size)
        assertEquals("lume://x", (editor.last() as ImageSource).deepLink)
        // The editor needs a path: without one nothing opens.
        assertThrows(IllegalStateException::class.java) { pick(PickerRoute(false, ImageSource(null, null, null), 0), null) }
    }
}
