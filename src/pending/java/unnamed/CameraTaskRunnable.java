/*
 * Runs one of three deferred jobs chosen by mode. Modes 0 and 1 take a full picture or a snapshot
 * on a Camera2, first copying its current orientation and metadata into the CameraConfig2 payload.
 * Any other mode, set to 2 by the SettingsUpdater constructor, refreshes settings over the network
 * behind validity, frequency and in-progress checks, then recomputes when the next attempt is
 * allowed.
 */
package unnamed;

import java.util.HashMap;

public final class CameraTaskRunnable implements Runnable {
    /**
     * Camera2 for modes 0 and 1, SettingsUpdater otherwise; each case casts it unchecked, so a
     * mismatched mode and owner throws ClassCastException.
     */
    public final Object owner;
    public final boolean force;
    /**
     * CameraConfig2 in modes 0 and 1; in mode 2 a String that only appears in the log when an
     * update is already running.
     */
    public final Object payload;
    public final int mode;

    @Override
    public void run() {
        int mode = this.mode;

        switch (mode) {
            case 0: {
                CameraLog logger = Camera2.LOG;
                Camera2 camera2 = (Camera2) this.owner;
                logger.log(1, "takePicture:", "running. isTakingPicture:", camera2.pendingPicture != null);

                // Only one capture may be in flight: while pendingPicture is set the request
                // returns without calling onTakePicture.
                if (camera2.pendingPicture != null) {
                    return;
                }

                if (camera2.captureMode == CaptureMode.VIDEO) {
                    IllegalStateReporter.fail("Can't take hq pictures while in VIDEO mode");
                    return;
                }

                CameraConfig2 cameraConfig2 = (CameraConfig2) this.payload;
                cameraConfig2.isSnapshot = false;
                cameraConfig2.orientation = camera2.orientation;
                cameraConfig2.metadata = camera2.metadata;
                cameraConfig2.format = camera2.format;
                camera2.onTakePicture(cameraConfig2, this.force);

                return;
            }

            case 1: {
                CameraConfig2 cameraConfig2 = (CameraConfig2) this.payload;
                CameraLog logger = Camera2.LOG;
                Camera2 camera = (Camera2) this.owner;
                logger.log(1, "takePictureSnapshot:", "running. isTakingPicture:", camera.pendingPicture != null);

                if (camera.pendingPicture != null) {
                    return;
                }

                cameraConfig2.orientation = camera.orientation;
                cameraConfig2.isSnapshot = true;
                cameraConfig2.metadata = camera.metadata;
                // Snapshots always use JPEG, whatever format the camera is set to.
                cameraConfig2.format = rc3.JPEG;
                Dimensions deviceOutputSize = camera.getOutputSize(4);

                HashMap sizes = CaptureUtils.cache;
                camera.onTakePictureSnapshot(cameraConfig2,
                        CaptureUtils.of(deviceOutputSize.width, deviceOutputSize.height), this.force);
                return;
            }

            default: {
                SettingsModel model = ((SettingsUpdater) this.owner).store.load();
                SettingsUpdater settingsUpdater = (SettingsUpdater) this.owner;
                boolean force = (boolean) this.force;

                // The network check comes first and applies even to forced updates; the model is
                // loaded before it either way.
                if (!NetworkUtils2.isNetworkAvailable(settingsUpdater.context)) {
                    Logger2.log("OpenSettingsUpdater", "network not available");
                    return;
                }

                // A forced update skips both the validity window and the frequency limit, but not
                // the in-progress guard below.
                if (force) {
                    Logger2.log("OpenSettingsUpdater", "force update");
                } else {
                    // Settings count as valid when both timestamps are non-zero and the validity
                    // time has not yet passed.
                    if (model.lastUpdated != 0L && model.validUntil != 0L
                            && System.currentTimeMillis() < model.validUntil) {
                        Logger2.log("OpenSettingsUpdater", "settings is valid");
                        return;
                    }
                    // nextAllowedTime is only set in the finally block below, from the failure
                    // count left by the previous attempt.
                    if (System.currentTimeMillis() < settingsUpdater.nextAllowedTime) {
                        Logger2.log("OpenSettingsUpdater",
                                "frequency limit " +
                                        System.currentTimeMillis() +
                                        settingsUpdater.nextAllowedTime);
                        return;
                    }
                }

                // The check and set of updating happen under the updater's lock so two runs on
                // different threads cannot both be fetching at once; the later one logs its
                // payload and returns.
                synchronized (settingsUpdater) {
                    if (((SettingsUpdater) this.owner).updating) {
                        Logger2.log("OpenSettingsUpdater",
                                "is updating, ignore ".concat((String) this.payload));
                        return;
                    }
                    ((SettingsUpdater) this.owner).updating = true;
                }

                try {
                    SettingsModel fetched = SettingsUpdater.fetch(settingsUpdater.context, model);

                    // A null result counts as a failure just like an exception, raising
                    // failureCount; any successful fetch resets it to 0.
                    if (fetched == null) {
                        settingsUpdater.failureCount++;
                    } else {
                        settingsUpdater.failureCount = 0;

                        o35.a(settingsUpdater.context)
                                .c(fetched.key);

                        // The in-memory holder gets the fetched model even when saving it fails;
                        // the save failure is only logged.
                        boolean saved = ((SettingsUpdater) this.owner).store.save(fetched);
                        ((SettingsHolder) ((SettingsUpdater) this.owner).settingsRef.value).model = fetched;

                        if (!saved) {
                            Logger2.logError("OpenSettingsUpdater", "saveSettingsModel fail");
                        }
                    }

                } catch (Exception e) {
                    ((SettingsUpdater) this.owner).failureCount++;

                } finally {
                    // Runs after success, a null fetch or an exception alike; if updating were not
                    // cleared here, every later run would stop at the in-progress check.
                    SettingsUpdater finalUpdater = (SettingsUpdater) this.owner;
                    finalUpdater.nextAllowedTime =
                            finalUpdater.nextAttemptTime(finalUpdater.failureCount);

                    ((SettingsUpdater) this.owner).updating = false;
                }
            }
        }
    }

    /**
     * Camera constructor: i becomes the mode, so 0 requests a full picture and 1 a snapshot.
     */
    public CameraTaskRunnable(Camera2 payload0, CameraConfig2 payload1, boolean payload2, int i) {
        this.mode = i;
        this.owner = payload0;
        this.payload = payload1;
        this.force = payload2;
    }

    public CameraTaskRunnable(SettingsUpdater payload0, boolean payload1, String payload2) {
        this.mode = 2;
        this.owner = payload0;
        this.force = payload1;
        this.payload = payload2;
    }
}
