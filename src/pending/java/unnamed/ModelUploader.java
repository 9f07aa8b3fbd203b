/*
 * Turns an UploadItem into a transport event and queues it on the runtime scheduler's executor,
 * using the configured backend name and bytes with the item's priority. The payload is the item's
 * input run through the converter and wrapped with the serializer.
 */
package unnamed;

import java.util.HashMap;

public final class ModelUploader {
    public final BackendInfo backend;
    public final Serializer serializer;
    public final PayloadConverter converter;
    public final tm4 runtime;

    public ModelUploader(BackendInfo backendInfo, Serializer serializer, PayloadConverter payloadConverter, tm4 transportRuntime) {
        this.backend = backendInfo;
        this.serializer = serializer;
        this.converter = payloadConverter;
        this.runtime = transportRuntime;
    }

    public final void upload(UploadItem uploadItem) {
        tm4 transportRuntime = this.runtime;
        uu0 scheduler = transportRuntime.scheduler;
        ph3 priority = uploadItem.priority;
        BackendInfo backendInfo = this.backend;
        String str = backendInfo.name;
        // A null backend name is reported via Assertions.reportNull, and nothing is scheduled.
        if (str != null) {
            BackendInfo backendInfo2 = new BackendInfo(str, backendInfo.bytes, priority);
            EglHelper eglHelper = new EglHelper();
            eglHelper.config = new HashMap();
            // Both timestamps come from the runtime: the wall clock fills display and the
            // monotonic clock fills surface.
            eglHelper.display = transportRuntime.wallClock.now();
            eglHelper.surface = transportRuntime.monotonicClock.now();
            eglHelper.contextOrAsset = "FIREBASE_ML_SDK";
            // The converter's result is cast to byte[], so a converter returning any other type
            // fails here.
            eglHelper.egl = new SerializedBody(this.serializer, (byte[]) this.converter.apply(uploadItem.input));
            eglHelper.weakHost = null;
            scheduler.executor.execute(new MultiTaskRunnable(scheduler, backendInfo2, eglHelper.build(), false, 5));
            return;
        }
        Assertions.reportNull("Null backendName");
    }
}
