/*
 * Collects the app's version and the device's build details into one text and logs it through
 * AdLogger.log under the app's label. It is a coroutine lambda: create copies it with the same
 * Context, invoke makes such a copy and runs its body at once, and invokeSuspend does the work.
 * Any exception from the package lookups leaves invokeSuspend unchanged.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.pm.PackageInfoCompat;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public DeviceInfoReporter(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeviceInfoReporter(this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh copy bound to the given continuation and runs the body at once.
        // The result is always Unit.INSTANCE.
        DeviceInfoReporter reporter = (DeviceInfoReporter) create(scope, (Continuation) continuation);
        reporter.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // If the value the coroutine resumed with is a failure, its exception is thrown here,
            // before any package lookup.
            ResultKt.throwOnFailure(obj);
            PackageManager pm = this.context.getPackageManager();
            String packageName = this.context.getPackageName();
            // Both lookups use flags 0 and throw the checked PackageManager.NameNotFoundException
            // if the package is not installed. sneakyThrow passes that exception on as it is.
            PackageItemInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            String label = applicationInfo.loadLabel(pm).toString();
            StringBuilder stringBuilder = new StringBuilder();
            // This builds text such as "1.2(42)\n": versionName followed by the long version code
            // in parentheses. PackageInfoCompat.getLongVersionCode combines versionCode with
            // versionCodeMajor on newer platforms.
            stringBuilder.append(packageInfo.versionName);
            stringBuilder.append("(");
            stringBuilder.append(PackageInfoCompat.getLongVersionCode(packageInfo));
            stringBuilder.append(")\n");
            stringBuilder.append("Manufacturer: ").append(Build.MANUFACTURER).append("; ");
            stringBuilder.append("Brand: ").append(Build.BRAND).append("; ");
            int sdkInt = Build.VERSION.SDK_INT;
            stringBuilder.append("SDK: " + sdkInt + "; ");
            stringBuilder.append("Release: ").append(Build.VERSION.RELEASE).append("; ");
            stringBuilder.append("Model: ").append(Build.MODEL).append("; ");
            stringBuilder.append("Product: ").append(Build.PRODUCT).append("; ");
            stringBuilder.append("Device: ").append(Build.DEVICE).append("; ");
            // Application.getProcessName exists only from API 28. On older devices the text ends
            // with "Device: ...; " and has no process part.
            if (sdkInt >= 28) {
                String process = Application.getProcessName();
                // The process name is added only when it differs from the package name, for
                // example "pkg:remote" for a secondary process. Only in that case does the text
                // end with a newline.
                if (!Intrinsics.areEqual(process, packageName)) {
                    stringBuilder.append("Process: " + process);
                    stringBuilder.append('\n');
                }
            }
            AdLogger.log(label, stringBuilder.toString());
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow never returns, because it throws. The outer throw only satisfies the
            // compiler's need for a terminating statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. a missing package) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased at run time, so the cast never fails and the original Throwable
        // leaves with its own type.
        throw (T) thrown;
    }
}
