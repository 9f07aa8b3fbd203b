/*
 * Static helpers that build three platform objects, a camera2 SessionConfiguration, a
 * MediaMetadataRetriever.BitmapParams and a MediaSessionManager.RemoteUserInfo, by passing the
 * arguments straight to their constructors.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.SessionConfiguration;
import android.media.MediaMetadataRetriever;
import android.media.session.MediaSessionManager;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class CameraMediaFactory {
    public static SessionConfiguration newSessionConfiguration(int sessionType, List outputConfigs, Executor executor, CameraCaptureSession.StateCallback cb) {
        return new SessionConfiguration(sessionType, outputConfigs, executor, cb);
    }

    public static MediaMetadataRetriever.BitmapParams newBitmapParams() {
        return new MediaMetadataRetriever.BitmapParams();
    }

    /**
     * The arguments arrive as pid, uid, packageName, but the RemoteUserInfo constructor takes the
     * package name first, so the order is rearranged here.
     */
    public static MediaSessionManager.RemoteUserInfo newRemoteUserInfo(int pid, int uid, String packageName) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
