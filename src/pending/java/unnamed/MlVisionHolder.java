/*
 * Builds a telemetry client for the given context with fixed options and default client settings,
 * and keeps an atomic sequence that starts at -1.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

public final class MlVisionHolder {
    public final VisionTelemetryClient client;
    public final AtomicLong sequence = new AtomicLong(-1);

    public MlVisionHolder(Context context) {
        TelemetryOptions telemetryOptions = new TelemetryOptions("mlkit:vision");
        this.client = new VisionTelemetryClient(context, VisionTelemetryClient.API, telemetryOptions, ClientSettings.DEFAULT);
    }
}
