/*
 * A Runnable that carries one deferred task chosen by taskType. Tasks 0 and 1 forward a camera
 * request failure or frame metadata to ComboRequestListener. Task 2 inserts an ANR timestamp row
 * with its pending SDK list. Task 3 removes one SDK from an ANR row's pending list inside a
 * transaction, and any other value does the same for a crash row. When a pending list becomes
 * empty, the recorder held by the CropWindowListener deletes the file for that timestamp. The
 * fields target, sdkName and callbackArg are cast differently in each case, so the constructor
 * used must match the taskType.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import androidx.camera.camera2.impl.ComboRequestListener;
import androidx.camera.camera2.pipe.FrameMetadata;
import androidx.camera.camera2.pipe.Request;
import androidx.camera.camera2.pipe.RequestFailure;
import androidx.camera.camera2.pipe.RequestMetadata;
import androidx.camera.camera2.pipe.UnsafeWrapper;

import com.varbto.utils.anr.LoggingAnrRecorder;
import com.varbto.utils.crash.LoggingCrashRecorder;

import java.util.ArrayList;

public final class DbTaskRunnable implements Runnable {

    /**
     * Selects the branch in run. Only 0 to 3 are matched explicitly, and every other value falls
     * through to the crash-table branch.
     */
    public final int taskType;

    /**
     * For camera tasks this is the UnsafeWrapper, cast to RequestFailure or FrameMetadata. For
     * task 2 it is the source string, and for the mark-as-sent tasks it is a CropWindowListener.
     */
    public final Object callbackArg;

    /**
     * The request listener for camera tasks, or the database helper for the other tasks.
     */
    public final Object target;

    /**
     * Request metadata for camera tasks. In task 2 it is stored whole as pending_sdks, and in the
     * other database tasks it is the single SDK name to remove.
     */
    public final Object sdkName;

    /**
     * For database tasks this is the row key, matched as a string in "timestamp=?".
     */
    public final long timestamp;

    /**
     * Constructor used for camera tasks 0 and 1.
     */
    public DbTaskRunnable(Request.Listener listener, RequestMetadata requestMetadata, long timestamp, UnsafeWrapper unsafeWrapper, int taskType) {
        this.taskType = taskType;
        this.target = listener;
        this.sdkName = requestMetadata;
        this.timestamp = timestamp;
        this.callbackArg = unsafeWrapper;
    }

    @Override
    public final void run() {

        switch (this.taskType) {
            case 0:
                ComboRequestListener.i((Request.Listener) this.target, (RequestMetadata) this.sdkName, this.timestamp, (RequestFailure) this.callbackArg);
                return;
            case 1:
                ComboRequestListener.g((Request.Listener) this.target, (RequestMetadata) this.sdkName, this.timestamp, (FrameMetadata) this.callbackArg);
                return;
            case 2:
                AnrTimestampDbHelper anrHelper = (AnrTimestampDbHelper) this.target;
                String sdkName = (String) this.sdkName;
                String source = (String) this.callbackArg;
                // Any failure, including a failure to open the database, is caught and logged only
                // when FeatureFlags.enabled, so the caller never sees it.
                try {
                    SQLiteDatabase writableDatabase = anrHelper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("timestamp", Long.valueOf(this.timestamp));
                    contentValues.put("pending_sdks", sdkName);
                    contentValues.put("source", source);
                    writableDatabase.insert("anr_timestamps", null, contentValues);

                    if (FeatureFlags.enabled) {
                        Log.d("AnrTimestampDbHelper", "ANR timestamp inserted, source: " + source + ", pending SDKs: " + sdkName);
                        return;
                    }
                    return;
                } catch (Throwable error) {
                    if (FeatureFlags.enabled) {
                        Log.e("AnrTimestampDbHelper", "insertTimestamp failed", error);
                        return;
                    }
                    return;
                }
            case 3:
                AnrTimestampDbHelper anrHelper2 = (AnrTimestampDbHelper) this.target;
                String sdkName2 = (String) this.sdkName;
                CropWindowListener callback = (CropWindowListener) this.callbackArg;
                try {
                    SQLiteDatabase writableDatabase2 = anrHelper2.getWritableDatabase();
                    // Read and update share one transaction. endTransaction in the finally block
                    // commits only if setTransactionSuccessful was reached and otherwise rolls
                    // back.
                    writableDatabase2.beginTransaction();
                    try {
                        Cursor cursor = writableDatabase2.rawQuery("SELECT pending_sdks FROM anr_timestamps WHERE timestamp=?", new String[]{String.valueOf(this.timestamp)});
                        String currentSdks = null;
                        try {
                            // Only the first matching row is read. If no row matches, currentSdks
                            // stays null.
                            if (cursor.moveToFirst()) {
                                currentSdks = cursor.getString(0);
                            }
                        } catch (Throwable readError) {
                            // Closes the cursor before rethrowing and attaches any close error as
                            // suppressed, as try-with-resources would.
                            if (cursor != null) {
                                try {
                                    cursor.close();
                                } catch (Throwable closeError) {
                                    readError.addSuppressed(closeError);
                                }
                            }
                            throw readError;
                        }
                        cursor.close();

                        // A missing row or an empty list commits without any change and never
                        // calls the delete callback.
                        if (currentSdks == null || currentSdks.isEmpty()) {
                            writableDatabase2.setTransactionSuccessful();
                            return;
                        }

                        // Every occurrence of the name is dropped, duplicates included. For
                        // example, "a,b,c" minus "b" becomes "a,c", and "b" minus "b" becomes an
                        // empty string, which triggers deletion below.
                        ArrayList remaining = new ArrayList();
                        for (String sdk : currentSdks.split(",")) {
                            if (!sdk.equals(sdkName2)) {
                                remaining.add(sdk);
                            }
                        }
                        ContentValues cv = new ContentValues();
                        cv.put("pending_sdks", TextUtils.join(",", remaining));
                        writableDatabase2.update("anr_timestamps", cv, "timestamp=?", new String[]{String.valueOf(this.timestamp)});
                        writableDatabase2.setTransactionSuccessful();

                        // The callback runs before endTransaction, so it runs while the
                        // transaction is still open. Its own errors are caught here and do not
                        // reach the outer handler.
                        if (remaining.isEmpty()) {
                            if (FeatureFlags.enabled) {
                                Log.d("AnrTimestampDbHelper", "All SDKs reported, triggering file delete callback");
                            }

                            try {
                                ((LoggingAnrRecorder) callback.target).deleteFile(this.timestamp);
                            } catch (Throwable callbackError) {
                                if (FeatureFlags.enabled) {
                                    Log.e("AnrTimestampDbHelper", "onDelete callback failed", callbackError);
                                }
                            }
                        }
                    } finally {
                        writableDatabase2.endTransaction();
                    }
                } catch (Throwable failure) {
                    if (FeatureFlags.enabled) {
                        Log.e("AnrTimestampDbHelper", "markAsSent failed", failure);
                    }
                    return;
                }
                return;
            default:
                // Performs the same removal on the crash table without a transaction. The list is
                // read through getPendingSdks and then written back with a separate update.
                CrashTimestampDbHelper crashHelper = (CrashTimestampDbHelper) this.target;
                String sdkName3 = (String) this.sdkName;
                CropWindowListener callback3 = (CropWindowListener) this.callbackArg;
                try {
                    String currentSdks2 = crashHelper.getPendingSdks(this.timestamp);
                    // A null or empty list skips both the update and the callback.
                    if (currentSdks2 != null && !currentSdks2.isEmpty()) {
                        ArrayList remaining2 = new ArrayList();
                        for (String sdk2 : currentSdks2.split(",")) {
                            if (!sdk2.equals(sdkName3)) {
                                remaining2.add(sdk2);
                            }
                        }

                        SQLiteDatabase writableDatabase3 = crashHelper.getWritableDatabase();
                        ContentValues cv2 = new ContentValues();
                        cv2.put("pending_sdks", TextUtils.join(",", remaining2));
                        writableDatabase3.update("crash_timestamps", cv2, "timestamp=?", new String[]{String.valueOf(this.timestamp)});

                        if (remaining2.isEmpty()) {
                            if (FeatureFlags.enabled) {
                                Log.d("CrashTimestampDbHelper", "All Crash SDKs reported, triggering file delete callback");
                            }

                            try {
                                ((LoggingCrashRecorder) callback3.target).deleteFile(this.timestamp);
                            } catch (Throwable callbackError2) {
                                if (FeatureFlags.enabled) {
                                    Log.e("CrashTimestampDbHelper", "onDelete callback failed", callbackError2);
                                }
                            }
                        }
                    }
                    return;
                } catch (Throwable failure2) {
                    if (FeatureFlags.enabled) {
                        Log.e("CrashTimestampDbHelper", "markAsSent failed", failure2);
                    }
                    return;
                }
        }
    }

    /**
     * Constructor used for database tasks 2 and above. callbackArg is the source string for task 2
     * and a CropWindowListener otherwise.
     */
    public DbTaskRunnable(SQLiteOpenHelper helper, long timestamp, String name, Object callbackArg, int taskType) {
        this.taskType = taskType;
        this.target = helper;
        this.timestamp = timestamp;
        this.sdkName = name;
        this.callbackArg = callbackArg;
    }
}
