/*
 * Times intervals in microseconds, derived from SystemClock.elapsedRealtimeNanos. It keeps a
 * running count plus the minimum and maximum of the recorded samples. A timed span starts with
 * start2 and ends with close, which records the time elapsed since the start. The statistics reset
 * after 500 samples or when a second or more passes between samples.
 */
package unnamed;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

public class FrameTimer implements Closeable {

    public static final HashMap instances = new HashMap();
    public long startMicros;
    public int sampleCount;
    public long minMicros;
    public long maxMicros;
    public long lastSampleMicros;

    public FrameTimer(String str) {
        // Extreme starting values, so the first sample becomes both the minimum and the maximum.
        this.minMicros = 2147483647L;
        this.maxMicros = -2147483648L;
    }

    public static FrameTimer getInstance(String str) {
        FileOperations.ensureInitialized();
        FileOperations.ensureInitialized();
        if (!Boolean.parseBoolean("")) {
            return NoOpTracer.INSTANCE;
        }
        HashMap hashMap = instances;
        if (hashMap.get(str) == null) {
            hashMap.put(str, new FrameTimer(str));
        }
        return (FrameTimer) hashMap.get(str);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() {
        // close requires start2 to have run first: startMicros is 0 before that and is also set
        // back to 0 by each reset.
        StateChecks.checkState("Did you forget to call start()?", this.startMicros != 0);
        long start = this.startMicros;
        recordElapsed(start);
    }

    public void start2() {
        this.startMicros = SystemClock.elapsedRealtimeNanos() / 1000;
    }

    public void recordSample(long sample) {
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() / 1000;
        long lastSample = this.lastSampleMicros;
        // A gap of 1,000,000 µs or more since the previous sample clears the statistics before the
        // new sample counts; for example, a last sample at 2,000,000 and a current time of
        // 3,500,000 clears them.
        if (lastSample != 0 && elapsedRealtimeNanos - lastSample >= 1000000) {
            this.sampleCount = 0;
            this.startMicros = 0L;
            this.minMicros = 2147483647L;
            this.maxMicros = -2147483648L;
        }
        this.lastSampleMicros = elapsedRealtimeNanos;
        this.sampleCount++;
        this.minMicros = Math.min(this.minMicros, sample);
        this.maxMicros = Math.max(this.maxMicros, sample);
        if (this.sampleCount % 50 == 0) {
            Locale locale = Locale.US;
            FileOperations.ensureInitialized();
        }
        // After every 500th sample the count, start time and extremes go back to their initial
        // values, so each window covers at most 500 samples.
        if (this.sampleCount % 500 == 0) {
            this.sampleCount = 0;
            this.startMicros = 0L;
            this.minMicros = 2147483647L;
            this.maxMicros = -2147483648L;
        }
    }

    public void recordElapsed(long startTime) {
        // The sample is the current time in microseconds minus the given start time.
        recordSample((SystemClock.elapsedRealtimeNanos() / 1000) - startTime);
    }
}
