/*
 * Consumer that forwards each accepted value to one library helper chosen by kind, casting the
 * value to the type that helper takes. Kind 0 ignores the value; kinds 1 to 3 pass a QuirkSettings
 * to the DeviceQuirks of the core, video and camera2 packages; 4 and 5 pass a String to
 * IntentSanitizer; 6 passes a VideoSpec.Builder to Recorder; any other kind passes a Set to
 * SessionConfig.
 */
package unnamed;

import androidx.camera.core.SessionConfig;
import androidx.camera.core.impl.QuirkSettings;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;
import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

import java.util.Set;

public final class DelegatingConsumer implements Consumer {
    public final int kind;

    public DelegatingConsumer(int p) {
        this.kind = p;
    }

    @Override
    public final void accept(Object contentView) {
        // A value of the wrong type for the chosen kind fails with ClassCastException at the cast,
        // before the helper is called.
        switch (this.kind) {
            case 0:
                break;
            case 1:
                DeviceQuirks.a((QuirkSettings) contentView);
                break;
            case 2:
                androidx.camera.video.internal.compat.quirk.DeviceQuirks.a((QuirkSettings) contentView);
                break;
            case 3:
                androidx.camera.camera2.compat.quirk.DeviceQuirks.a((QuirkSettings) contentView);
                break;
            case 4:
                IntentSanitizer.a((String) contentView);
                break;
            case 5:
                IntentSanitizer.b((String) contentView);
                break;
            case 6:
                Recorder.l((VideoSpec.Builder) contentView);
                break;
            default:
                SessionConfig.a((Set) contentView);
        }
    }
}
