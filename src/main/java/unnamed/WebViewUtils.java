/*
 * Two Android WebView process helpers. On API 28 and later, configureDataDirectory sets the data
 * directory suffix when it differs from the package name. It then builds the candidate lock file
 * paths under the app data directory and handles only the first one that exists: a file that
 * cannot be locked is deleted and recreated empty. isIsolatedProcess asks the platform whether the
 * process is isolated, directly or by reflection, and caches the answer in a static field.
 */
package unnamed;

import android.os.Build;

import com.google.common.base.Strings;
import com.google.common.base.VerifyException;
import android.text.TextUtils;
import android.webkit.WebView;

import com.mellarel.lumefilm.Lume;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.HashSet;
import java.util.Iterator;

public abstract class WebViewUtils {

    /**
     * Cached answer of isIsolatedProcess; null means it has not been computed yet.
     */
    public static Boolean isolatedProcess;

    // Sets the WebView data directory suffix and replaces a lock file that is held elsewhere.
    public static void configureDataDirectory(Lume lume, String suffix, boolean includeHwsWebView) {
        // WebView.setDataDirectorySuffix is only available from API 28, so on older versions the
        // method does nothing.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                HashSet set = new HashSet<>();
                String absolutePath = lume.getDataDir().getAbsolutePath();
                // A null or empty suffix is replaced by the package name. For example, the suffix
                // "remote" yields "<data dir>/app_webview_remote/webview_data.lock".
                if (!TextUtils.equals(lume.getPackageName(), suffix)) {
                    if (TextUtils.isEmpty(suffix)) {
                        suffix = lume.getPackageName();
                    }
                    WebView.setDataDirectorySuffix(suffix);
                    String dirSuffix = "_".concat(suffix);
                    set.add(absolutePath + "/app_webview" + dirSuffix + "/webview_data.lock");
                    if (includeHwsWebView) {
                        set.add(absolutePath + "/app_hws_webview" + dirSuffix + "/webview_data.lock");
                    }
                } else {
                    // When the suffix equals the package name, setDataDirectorySuffix is not
                    // called, and both the unsuffixed default directory and the suffixed one are
                    // checked.
                    String dirSuffix = "_".concat(suffix);
                    set.add(absolutePath + "/app_webview/webview_data.lock");
                    set.add(absolutePath + "/app_webview" + dirSuffix + "/webview_data.lock");
                    if (includeHwsWebView) {
                        set.add(absolutePath + "/app_hws_webview/webview_data.lock");
                        set.add(absolutePath + "/app_hws_webview" + dirSuffix + "/webview_data.lock");
                    }
                }
                // Advances to the first path in the set that exists, and returns when none does.
                // HashSet iteration order is unspecified, so when several files exist, which one
                // is handled is not fixed.
                Iterator iterator = set.iterator();
                File file;
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    String path = (String) iterator.next();
                    file = new File(path);
                } while (!file.exists());
                boolean deleted;
                try {
                    RandomAccessFile raf = new RandomAccessFile(file, "rw");
                    try {
                        // tryLock returns null when another process holds the lock. If the lock is
                        // obtained, the file is released at once and left untouched.
                        FileLock lock = raf.getChannel().tryLock();
                        if (lock != null) {
                            lock.close();
                            return;
                        }
                    } finally {
                        raf.close();
                    }
                    deleted = file.delete();
                } catch (Exception e) {
                    // If opening or locking threw, an existing file is still deleted and
                    // recreated. An IOException from createNewFile here reaches the outer catch,
                    // which ignores it.
                    if ((file.exists() ? file.delete() : false) && !file.exists()) {
                        file.createNewFile();
                    }
                    return;
                }
                // An empty lock file is recreated only after a successful delete.
                if (deleted && !file.exists()) {
                    file.createNewFile();
                }
            } catch (Exception e) {
            }
        }
    }

    public static boolean isIsolatedProcess() {
        Boolean isolated = WebViewUtils.isolatedProcess;
        if (isolated == null) {
            // Process.isIsolated is public only from API 28; on earlier versions it is reached by
            // reflection.
            if (Build.VERSION.SDK_INT >= 28) {
                isolated = android.os.Process.isIsolated();
            } else {
                try {
                    Class[] parameterTypes = new Class[0];
                    Object[] args = new Object[0];
                    Object result = android.os.Process.class.getDeclaredMethod("isIsolated", parameterTypes).invoke(null, args);
                    Object[] messageArgs = new Object[0];
                    // VerifyException is not a ReflectiveOperationException, so a null reflective
                    // result escapes this method instead of defaulting to false.
                    if (result == null) {
                        throw new VerifyException(Strings.lenientFormat("expected a non-null reference", messageArgs));
                    }
                    isolated = (Boolean) result;
                } catch (ReflectiveOperationException e) {
                    // Any reflection failure counts as not isolated, and that answer is cached as
                    // well.
                    isolated = Boolean.FALSE;
                }
            }
            WebViewUtils.isolatedProcess = isolated;
        }
        return isolated;
    }
}
