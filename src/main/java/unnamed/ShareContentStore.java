/*
 * Gives the "app-share-content" folder under the app's files directory, creating it when absent
 * and pruning old entries on every lookup. It also declares the share operation that subclasses
 * implement as a Kotlin suspend function.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;

public abstract class ShareContentStore {

    public static File shareContentDir(Context context) {
        File flMainThread = FilesKt.resolve(context.getFilesDir(), "app-share-content");
        if (!flMainThread.exists()) {
            flMainThread.mkdirs();
        }
        File[] listFiles = flMainThread.listFiles();
        // listFiles returns null when the path is not a readable directory, so an empty array
        // stands in and pruning is skipped.
        if (listFiles == null) {
            listFiles = new File[0];
        }
        // Only more than ten entries trigger deletion: with 13 entries, the first 3 in
        // PriorityComparator order are deleted and the last 10 stay.
        if (listFiles.length > 10) {
            for (File f : (List<File>) CollectionsKt.dropLast(ArraysKt.sortedWith(listFiles, new PriorityComparator(18)), 10)) {
                f.delete();
            }
        }
        return flMainThread;
    }

    public abstract Object shareContent(Activity activity, String str, SharingApp sharingSystemApp, Continuation continuation);
}
