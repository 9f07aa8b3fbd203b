package unnamed;

import android.app.Application;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;

import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMapKt;

import java.util.Locale;

public abstract class AppInfoRegistry {
    public static PreferenceStore settingsStore;
    public static final MutableScatterMap infoMap = ScatterMapKt.mutableScatterMapOf();

    /**
     * Only the first call with a non-null store takes effect; later calls return at once. A call
     * passing null leaves the registry uninitialized.
     */
    public static void initialize(Application application, PreferenceStore settingsStore2) {
        if (settingsStore == null) {
            settingsStore = settingsStore2;
            Resources resources = application.getResources();
            MutableScatterMap mutableScatterMap = infoMap;
            mutableScatterMap.set("appversion", "1.1.1");
            mutableScatterMap.set("osid", "2");
            // Uses the first configured locale and falls back to the JVM default when none is
            // present.
            Locale locale = resources.getConfiguration().getLocales().get(0);
            String language = locale != null ? locale.getLanguage() : null;
            if (language == null) {
                language = Locale.getDefault().getLanguage();
            }
            mutableScatterMap.set("locale", Uri.encode(language));
            mutableScatterMap.set("density", String.valueOf(resources.getDisplayMetrics().density));
            mutableScatterMap.set("os-version", Uri.encode(Build.VERSION.RELEASE));
            mutableScatterMap.set("manufacturer", Uri.encode(Build.MANUFACTURER));
            mutableScatterMap.set("model", Uri.encode(Build.MODEL));
            // pending: data (hidden string: AdConstants.keyAlgorithm stays unset, so no key pair is made or sent) | // Must run before publicKey is read, so the map holds the refreshed key.
            // pending: data (hidden string: AdConstants.keyAlgorithm stays unset, so no key pair is made or sent) | ConscryptTlsHelper.KIND_TWO.generateKeyPair();
            // pending: data (hidden string: AdConstants.keyAlgorithm stays unset, so no key pair is made or sent) | String key = ConscryptTlsHelper.publicKey;
            // pending: data (hidden string: AdConstants.keyAlgorithm stays unset, so no key pair is made or sent) | mutableScatterMap.set("pub-key", key);
            // SOC_MODEL exists only from API 31, so older devices omit this entry.
            if (Build.VERSION.SDK_INT >= 31) {
                mutableScatterMap.set("soc-model", Uri.encode(Build.SOC_MODEL));
            }
        }
    }
}
