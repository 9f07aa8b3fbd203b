package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.pm.PackageInfoCompat;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that logs the app version and device details under the app's label. It passes
 * arity 2 to the base, matching Function2.
 */
public final class DeviceInfoReporter extends nd4 implements Function2 {
    public final Context context;

    public DeviceInfoReporter(Context context, an0 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final an0 create(Object obj, an0 continuation) {
        return new DeviceInfoReporter(this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh copy bound to the given continuation and runs the body at once.
        // The result is always go4.a.
        DeviceInfoReporter reporter = (DeviceInfoReporter) create(scope, (an0) continuation);
        reporter.invokeSuspend(go4.a);
        return go4.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            qd6.b(obj);
            PackageManager pm = this.context.getPackageManager();
            String packageName = this.context.getPackageName();
            // Both lookups throw the checked NameNotFoundException if the package is unknown. It
            // reaches the caller unwrapped through sneakyThrow.
            PackageItemInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            String label = applicationInfo.loadLabel(pm).toString();
            // Example: versionName "1.2" with version code 34 gives the first line "1.2(34)". A
            // null versionName is appended as "null".
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(packageInfo.versionName);
            stringBuilder.append("(");
            stringBuilder.append(PackageInfoCompat.getLongVersionCode(packageInfo));
            stringBuilder.append(")\n");
            ClassRegistry.appendLabeled(stringBuilder, "Manufacturer: ", Build.MANUFACTURER, "; ");
            ClassRegistry.appendLabeled(stringBuilder, "Brand: ", Build.BRAND, "; ");
            int sdkInt = Build.VERSION.SDK_INT;
            stringBuilder.append("SDK: " + sdkInt + "; ");
            ClassRegistry.appendLabeled(stringBuilder, "Release: ", Build.VERSION.RELEASE, "; ");
            ClassRegistry.appendLabeled(stringBuilder, "Model: ", Build.MODEL, "; ");
            ClassRegistry.appendLabeled(stringBuilder, "Product: ", Build.PRODUCT, "; ");
            ClassRegistry.appendLabeled(stringBuilder, "Device: ", Build.DEVICE, "; ");
            // Application.getProcessName exists only from API 28. The process line is added only
            // when this process's name differs from the package name, and it ends with a newline.
            if (sdkInt >= 28) {
                String process = Application.getProcessName();
                if (!SafeComparisons.objectsEqual(process, packageName)) {
                    stringBuilder.append("Process: " + process);
                    stringBuilder.append('\n');
                }
            }
            AdLogger.log(label, stringBuilder.toString());
            return go4.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. a missing package) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
