/*
 * Records uptime at class initialization in startUptimeMillis and builds pidFile from two decoded
 * strings around this process's id.
 */
package unnamed;

import android.os.SystemClock;

import java.io.File;

public abstract class ProcessInfo {
    public static long sampleTotal;
    public static long startUptimeMillis;

    static {
        long uptimeMillis = SystemClock.uptimeMillis();
        startUptimeMillis = uptimeMillis;
    }

    public static final File pidFile = new File(EncodedStrings.decode("L3Byb2Mv") + android.os.Process.myPid() + EncodedStrings.decode("L3N0YXQ="));
}
