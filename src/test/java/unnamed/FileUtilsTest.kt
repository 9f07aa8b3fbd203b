/*
 * Checks FileUtils' stream reading and string writing on files in a JUnit TemporaryFolder. It
 * covers multi-byte UTF-8 text, overwriting a file, empty and null paths, and a missing parent
 * folder.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.io.FileInputStream

@RunWith(RobolectricTestRunner::class)
class FileUtilsTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun readStreamKeepsUtf8SplitAcrossReadsAndGivesEmptyOnFailure() {
        // 1023 ASCII bytes put the 3-byte character across the first 1024-byte read.
        val text = "a".repeat(1023) + "光" + "end"
        val file = tmp.newFile("in.txt").apply { writeText(text) }
        assertEquals(text, FileInputStream(file).use { FileUtils.readStreamToString(it) })

        // A stream closed before the call makes reading fail, which readStreamToString reports as
        // an empty string.
        val closed = FileInputStream(file).apply { close() }
        assertEquals("", FileUtils.readStreamToString(closed))
    }

    @Test
    fun writeStringReplacesContentAndRefusesEmptyPath() {
        val file = File(tmp.root, "out.txt")
        assertTrue(FileUtils.writeStringToFile(file.path, "first, longer text"))
        // The shorter second text must replace the file's content, otherwise the tail of the
        // longer first text would remain after it.
        assertTrue(FileUtils.writeStringToFile(file.path, "second"))
        assertEquals("second", file.readText())

        assertFalse(FileUtils.writeStringToFile("", "x"))
        assertFalse(FileUtils.writeStringToFile(null, "x"))
    }

    @Test
    fun writeStringIntoMissingFolderReportsFailure() {
        val missing = File(tmp.root, "no-such-dir/out.txt")
        // createNewFile throws before the guarded write, so the IOException reaches the caller.
        try {
            FileUtils.writeStringToFile(missing.path, "x")
            throw AssertionError("expected an IOException")
        } catch (expected: java.io.IOException) {
        }
        // The failed call leaves no file behind.
        assertFalse(missing.exists())
    }
}
