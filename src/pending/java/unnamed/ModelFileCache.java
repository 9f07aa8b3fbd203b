/*
 * Finds the on-disk path of a bundled model file, copying it out of the app's assets when needed.
 * An existing non-empty file is reused only when its hash matches the expected value. Otherwise
 * the file is replaced by a fresh copy of the asset with the same name. The verified path is kept
 * in a static field, so later calls return at once, while an IOException during the checks, the
 * copy or the final checks gives null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class ModelFileCache {

    /**
     * Set only after the file has been verified or freshly copied; null until then.
     */
    public static String cachedPath;

    public static final String getModelFilePath(Context context) {
        try {
            String cachedPathVal = ModelFileCache.cachedPath;
            if (cachedPathVal != null) {
                return cachedPathVal;
            }
            File modelFile;
            InputStream assetStream;
            try {
                File modelDir = FileUtils.resolve(context.getFilesDir(), "app-models");
                if (!modelDir.exists()) {
                    modelDir.mkdirs();
                }
                modelFile = FileUtils.resolve(modelDir, "face_mobile[1.0.0].vnnmodel");
                if (modelFile.exists() && modelFile.length() > 0L) {
                    String fileHash = "bbef17280f564ea1e75217978c39e6c2";
                    String newHash;
                    boolean hashMatches;
                    // The hash comparison ignores case, and a null computed hash counts as a
                    // mismatch, which forces a fresh copy.
                    if (!TextUtils.isEmpty(fileHash) && (newHash = FileUtils2.computeHash(modelFile)) != null) {
                        hashMatches = newHash.equalsIgnoreCase(fileHash);
                    } else {
                        hashMatches = false;
                    }
                    if (hashMatches) {
                        String absolutePath = modelFile.getCanonicalPath();
                        cachedPath = absolutePath;
                        return absolutePath;
                    }
                }
                // A mismatched or empty file is deleted and recreated empty before the copy.
                if (modelFile.exists()) {
                    modelFile.delete();
                }
                modelFile.createNewFile();
                // The asset is opened under the same name as the target file.
                assetStream = context.getAssets().open(modelFile.getName());
            } catch (IOException osException) {
                return null;
            }
            // Copy the bundled asset into the files directory, closing both streams.
            Throwable failure;
            // Any failure while opening, copying to or closing the output stream is stored in
            // failure, and the code breaks out of this block so the asset stream is closed with
            // that failure attached and then rethrown.
            copy:
            {
                FileOutputStream fileStream;
                try {
                    fileStream = new FileOutputStream(modelFile);
                } catch (Throwable openError) {
                    failure = openError;
                    break copy;
                }
                try {
                    StreamCopier.copy(assetStream, fileStream);
                } catch (Throwable copyError) {
                    try {
                        // Closes the output stream with the copy error as the primary error, then
                        // rethrows the error so the catch below stores it as the failure.
                        CloseUtils.closeFinally(fileStream, copyError);
                        throw copyError;
                    } catch (Throwable closeError) {
                        failure = closeError;
                        break copy;
                    }
                }
                try {
                    fileStream.close();
                } catch (Throwable closeError) {
                    failure = closeError;
                    break copy;
                }
                try {
                    assetStream.close();
                    // A copy that leaves a missing or empty file throws IllegalArgumentException;
                    // the catch below handles only IOException, so this reaches the outer rethrow.
                    if (!modelFile.exists() || modelFile.length() <= 0L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    String absolutePath2 = modelFile.getCanonicalPath();
                    cachedPath = absolutePath2;
                    return absolutePath2;
                } catch (IOException osException2) {
                    return null;
                }
            }
            try {
                CloseUtils.closeFinally(assetStream, failure);
                // An IOException here is turned into null; any other Throwable reaches the outer
                // rethrow.
                throw failure;
            } catch (IOException osException3) {
                return null;
            }
        } catch (Throwable e) {
            // Lets checked exceptions leave this method without being declared.
            throw rethrow(e);
        }
    }

    /**
     * The cast to the generic type is unchecked, so any Throwable is thrown as is; the return type
     * lets callers write "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
