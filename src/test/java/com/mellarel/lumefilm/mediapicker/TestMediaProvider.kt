package com.mellarel.lumefilm.mediapicker

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File

/**
 * Test stand-in for the platform's media provider (authority "media"): one SQLite table per
 * collection, with the columns the picker reads. Changes notify observers of the collection URI.
 */
class TestMediaProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        // A database created with a null path lives only in memory, so rows last only as long as
        // this provider instance.
        db = SQLiteDatabase.create(null)
        // Both tables get the same schema, so image rows carry an unused duration and video rows
        // an unused xmp column.
        for (table in listOf("images", "video")) {
            db.execSQL(
                "CREATE TABLE $table (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, width INTEGER, height INTEGER, " +
                    "date_modified INTEGER, _size INTEGER, xmp BLOB, duration INTEGER, _display_name TEXT, mime_type TEXT, relative_path TEXT)"
            )
        }
        return true
    }

    /**
     * Any URI without an "images" segment, including an unknown collection, falls through to the
     * video table.
     */
    private fun table(uri: Uri) = if (uri.pathSegments.contains("images")) "images" else "video"

    /**
     * The collection is always taken on the external volume, whatever volume the incoming URI
     * names.
     */
    private fun collection(uri: Uri): Uri =
        if (table(uri) == "images") MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        else MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
        var where = selection
        var whereArgs = args
        // A numeric last segment replaces the caller's selection and arguments. For example,
        // .../images/media/5 runs "_id = ?" with "5".
        if (uri.lastPathSegment?.toLongOrNull() != null) {
            where = "_id = ?"
            whereArgs = arrayOf(uri.lastPathSegment!!)
        }
        return db.query(table(uri), projection, where, whereArgs, null, null, sortOrder)
    }

    /**
     * The returned URI is the external collection with the new rowid appended, for example
     * .../images/media/1 for the first image.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = db.insert(table(uri), null, values)
        context!!.contentResolver.notifyChange(collection(uri), null)
        return ContentUris.withAppendedId(collection(uri), id)
    }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        // Only the id in the last segment is used, so the selection and arguments are ignored and
        // a collection URI cannot be used for a bulk delete.
        val id = uri.lastPathSegment!!
        val n = db.delete(table(uri), "_id = ?", arrayOf(id))
        context!!.contentResolver.notifyChange(collection(uri), null)
        return n
    }

    /** A row's content, kept in a file of the provider's own. */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // The file lives at cacheDir/media/<table>/<id> and its folder is created on demand, so
        // the same URI always reaches the same file.
        val file = File(context!!.cacheDir, "media/${table(uri)}/${uri.lastPathSegment}")
        file.parentFile!!.mkdirs()
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }

    /**
     * Updates change no row and report zero.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun getType(uri: Uri): String? = null

    companion object {
        /**
         * Registering under MediaStore.AUTHORITY makes context.contentResolver route MediaStore
         * URIs to this instance. It must be called before the insert helpers.
         */
        fun install(): TestMediaProvider = Robolectric.setupContentProvider(TestMediaProvider::class.java, MediaStore.AUTHORITY)

        /** Inserts an image row the way the platform lists a file at [path]. */
        fun insertImage(context: Context, path: String, modified: Long, size: Long = 1000, xmp: String? = null): Uri =
            context.contentResolver.insert(
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL),
                ContentValues().apply {
                    // Every image is listed at 400x300, whatever the file at path holds.
                    put("_data", path); put("width", 400); put("height", 300)
                    put("date_modified", modified); put("_size", size)
                    // The xmp column is left null unless a string is given, and the string is
                    // stored as its bytes.
                    if (xmp != null) put("xmp", xmp.toByteArray())
                },
            )!!

        /**
         * Every video is listed at 640x480 with a size of 5000 and the given duration.
         */
        fun insertVideo(context: Context, path: String, modified: Long, duration: Long): Uri =
            context.contentResolver.insert(
                MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL),
                ContentValues().apply {
                    put("_data", path); put("width", 640); put("height", 480)
                    put("date_modified", modified); put("_size", 5000); put("duration", duration)
                },
            )!!
    }
}
