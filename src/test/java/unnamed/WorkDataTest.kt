/*
 * A plain unit test of WorkData.toModel, with no Robolectric runner. The work's type field picks
 * the model class, and absPath turns each stored name into "/works/name". A type with no model
 * gives null, and a missing name that the type needs throws IllegalStateException.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class WorkDataTest {
    private val absPath: (String) -> String = { "/works/$it" }

    @Test
    fun typeDecidesTheModelAndItsRequiredNames() {
        // Type 0 needs both image names: the result holds both names made absolute, with the first
        // and second ids at its two ends.
        assertEquals(
            ComposableContent(1L, "/works/o.jpg", "/works/r.jpg", 2L),
            WorkData(1L, 2L, 3L, 0, "o.jpg", "r.jpg", null, null, 0L).toModel(absPath),
        )
        // Type 4 uses the video name and carries the last field, 40, as its second value.
        assertEquals(
            WorkTimeInfo(1L, 40L, 2L, "/works/l.mp4"),
            WorkData(1L, 2L, 3L, 4, null, null, null, "l.mp4", 40L).toModel(absPath),
        )
        // Type 7 has no model and gives null even though every name is present.
        assertNull(WorkData(1L, 2L, 3L, 7, "o.jpg", "r.jpg", null, "l.mp4", 0L).toModel(absPath))
        assertThrows(IllegalStateException::class.java) {
            // Type 0 without its second image name throws instead of producing a model.
            WorkData(1L, 2L, 3L, 0, "o.jpg", null, null, null, 0L).toModel(absPath)
        }
        assertThrows(IllegalStateException::class.java) {
            // Type 3 without a video name throws, so type 3 needs the fourth name.
            WorkData(1L, 2L, 3L, 3, "o.jpg", "r.jpg", null, null, 0L).toModel(absPath)
        }
    }
}
