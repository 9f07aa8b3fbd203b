package unnamed

import java.io.File
import java.io.IOException

/**
 * Wraps a [JournalDiskCache]; writes through [writeEntry] are serialized by [writeMutex].
 */
class DiskCacheWriter(dir: File, maxSizeMB: Int) {

  /**
   * Disk cache that stores the data on the disk.
   */
  val diskCache: JournalDiskCache

  /**
   * Mutex that can lock the disk cache while writing to it.
   */
  val writeMutex = PageLock()

  init {
    // The Long multiply avoids Int overflow. For example, 2048 MB is 2147483648 bytes, which is
    // more than Int can hold.
    val maxSize = maxSizeMB * 1048576L // 1 MB = 1024 * 1024 bytes
    if (maxSize <= 0L) {
      Assertions.fail("maxSize <= 0")
    }

    // Use the backup journal only if the journal itself is missing
    val journalBkpFile = File(dir, "journal.bkp")
    if (journalBkpFile.exists()) {
      val journalFile = File(dir, "journal")
      if (journalFile.exists()) {
        // When both files exist the journal wins, and the backup is dropped.
        journalBkpFile.delete()
      } else {
        JournalDiskCache.rename(journalBkpFile, journalFile, false)
      }
    }

    // Try to create the disk cache from existed data on the disk
    var diskCache = JournalDiskCache(dir, maxSize)
    var restored = false
    // A corrupt journal removes the whole directory. mkdirs below recreates it.
    if (diskCache.journalFile.exists()) { // Existed data on the disk?
      try {
        diskCache.readJournal()
        diskCache.processJournal()
        restored = true
      } catch (e: IOException) {
        println("DiskLruCache $dir is corrupt: ${e.message}, removing")
        diskCache.close()
        DirectoryCleaner.delete(diskCache.directory)
      }
    }
    if (!restored) {
      // Recreate an empty disk cache
      dir.mkdirs()
      // A fresh instance is needed because the failed one was closed.
      diskCache = JournalDiskCache(dir, maxSize)
      diskCache.rebuildJournal()
    }

    this.diskCache = diskCache
  }

  /**
   * Gets the [File] which is corresponding to the given [cacheKey]. Returns null if the given
   * [cacheKey] doesn't exist.
   */
  @Suppress("UNCHECKED_CAST")
  fun getFileForKey(cacheKey: String): File? {
    var file: File? = try {
      // An IOException on lookup is treated the same as a missing key.
      diskCache.get(CacheKeys.toSafeKey(cacheKey))?.let { (it.files as Array<File>)[0] }
    } catch (_: IOException) {
      null
    }
    // An empty file counts as a missing entry and is removed from the cache
    if (file?.exists() == true && file.length() == 0L) {
      try {
        diskCache.remove(CacheKeys.toSafeKey(cacheKey))
      } catch (_: IOException) {
      }
      file = null
    }
    return file
  }

  /**
   * Copies the data in the given [file] and saves it with the given key ([cacheKey]). If
   * [deleteFile] is true, the given [file] is deleted afterwards, whether or not the entry was
   * written into the disk successfully.
   */
  suspend fun writeEntry(
    cacheKey: String,
    file: File,
    deleteFile: Boolean,
  ) {
    // The lock covers edit, copy, commit and delete. The finally releases it even on an exception
    // or cancellation.
    writeMutex.lock(null)
    try {
      try {
        val editor = diskCache.edit(CacheKeys.toSafeKey(cacheKey)) ?: error("Null editor")
        try {
          FileUtils.copy(file, editor.getFile(), 6)
          (editor.cache as JournalDiskCache).completeEdit(editor, true)
          editor.committed = true
        } catch (t: Throwable) {
          // Abort runs only if the commit did not finish. Abort failures are swallowed so the
          // original error propagates.
          if (!editor.committed) {
            try {
              editor.abort()
            } catch (_: IOException) {
            }
          }
          throw t
        }
      } catch (_: IOException) {
        // Write failures are ignored; the file is still deleted below if requested
      } catch (t: Throwable) {
        // A non-IO failure still deletes the source before rethrowing.
        if (deleteFile) {
          file.delete()
        }
        throw t
      }
      if (deleteFile) {
        file.delete()
      }
    } finally {
      writeMutex.unlock(null)
    }
  }
}
