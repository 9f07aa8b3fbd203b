/*
 * Bundles several unrelated background jobs into one Runnable. The mode passed to a constructor
 * picks which job run performs, and owner, first and second carry that job's inputs. The jobs
 * cover camera flash and capture actions and video snapshot setup. Others read a rendered GL frame
 * into a bitmap for a waiting continuation, run a scheduled camera task, hand an event to a
 * transport backend, resolve hostnames into a DNS cache and store a key-value pair. The rest
 * collect a result behind two latches and upload pending tracking events, retrying on failure.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.opengl.GLES20;
import android.os.Build;

import com.bytedance.sdk.open.aweme.core.net.OpenHostRequest;
import com.bytedance.sdk.open.aweme.core.net.OpenHostResponse;
import com.bytedance.sdk.open.aweme.core.net.OpenResponseBody;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MultiTaskRunnable implements Runnable {
    public final int mode;
    public final Object owner;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        String statusString = null;
        Object statusValue = null;
        switch (this.mode) {
            case 0: {
                final ZoomController controller = (ZoomController) this.owner;
                final CaptureRequest.Builder builder = controller.previewRequestBuilder;
                final FlashMode oldFlash = (FlashMode) this.first;
                // applyFlash reports whether the builder changed. That result only matters outside
                // PREVIEW, where it decides whether the repeating request is restarted.
                final boolean shouldApply = controller.applyFlash(builder, oldFlash);
                if (controller.orchestrator.currentState == CameraState.PREVIEW) {
                    // In PREVIEW the builder is first set to OFF and sent once as a single
                    // capture. Only then is it switched to the mode in second and made repeating
                    // again.
                    controller.flash = FlashMode.OFF;
                    controller.applyFlash(controller.previewRequestBuilder, oldFlash);
                    try {
                        controller.captureSession.capture(controller.previewRequestBuilder.build(), null, null);
                    } catch (CameraAccessException ex) {
                        // CameraAccessException is rethrown unchecked via createCameraException,
                        // so it escapes run.
                        throw ZoomController.createCameraException(ex);
                    }
                    controller.flash = (FlashMode) this.second;
                    controller.applyFlash(controller.previewRequestBuilder, oldFlash);
                    controller.applyRepeatingRequest();
                } else if (shouldApply) {
                    controller.applyRepeatingRequest();
                }
                return;
            }
            case 1: {
                final Camera2 camera2 = (Camera2) this.owner;
                // An action that cannot be applied is not retried here; second is stored as the
                // current action instead.
                if (camera2.applyAction((CaptureAction) this.first)) {
                    camera2.applyRepeatingRequest();
                } else {
                    camera2.currentAction = (CaptureAction) this.second;
                }
                return;
            }
            case 2: {
                final Camera2 camera2 = (Camera2) this.owner;
                Camera2.LOG.log(1, "takeVideoSnapshot:", "running. isTakingVideo:", camera2.isTakingVideo());
                final RecordingRequest recordingRequest = (RecordingRequest) this.first;
                // The request is filled from the camera's current codec, bit-rate, audio and limit
                // settings and marked as a snapshot before the size is computed.
                recordingRequest.file = (File) this.second;
                recordingRequest.isSnapshot = true;
                recordingRequest.videoCodec = camera2.videoCodec;
                recordingRequest.audioCodec = camera2.audioCodec;
                recordingRequest.videoBitRate = camera2.videoBitRate;
                recordingRequest.audioBitRate = camera2.audioBitRate;
                recordingRequest.audio = camera2.audio;
                recordingRequest.maxSize = camera2.maxSize;
                recordingRequest.maxDuration = camera2.maxDuration;
                final Dimensions size = camera2.computeSize(4);
                final HashMap cache = CaptureUtils.CACHE;
                camera2.onTakeVideoSnapshot(recordingRequest, CaptureUtils.of(size.width, size.height));
                return;
            }
            case 3: {
                final AuthContinuationState authContinuationState = (AuthContinuationState) this.first;
                // pending is cleared before the read, so a later run with the same state object
                // does nothing and the continuation is resumed at most once through it.
                if (authContinuationState.pending) {
                    authContinuationState.pending = false;
                    final GlFrameRenderer renderer = ((CameraEffectImpl) this.second).renderer;
                    final RenderTarget target = renderer.target;
                    Object result;
                    if (target == null) {
                        // Without a render target the continuation is resumed with a failure
                        // instead of a bitmap.
                        result = new FailureResult2(new IllegalStateException("No buffer"));
                    } else {
                        final int width = renderer.width;
                        final int height = renderer.height;
                        // Four bytes per RGBA pixel, so a 1280×720 target needs 3,686,400 bytes.
                        final ByteBuffer allocateDirect = ByteBuffer.allocateDirect(width * height * 4);
                        allocateDirect.order(ByteOrder.LITTLE_ENDIAN);
                        // 36160 is GL_FRAMEBUFFER, 6408 GL_RGBA and 5121 GL_UNSIGNED_BYTE. The
                        // target framebuffer is bound only for the read, and the default
                        // framebuffer 0 is restored right after.
                        GLES20.glBindFramebuffer(36160, target.framebufferId);
                        GLES20.glReadPixels(0, 0, width, height, 6408, 5121, allocateDirect);
                        GLES20.glBindFramebuffer(36160, 0);
                        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        ((Buffer) allocateDirect).rewind();
                        bitmap.copyPixelsFromBuffer(allocateDirect);
                        // GL rows start at the bottom, so flip vertically
                        final Matrix matrix = new Matrix();
                        matrix.postScale(1.0f, -1.0f);
                        final Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                        // createBitmap may return its source, so the original is recycled only
                        // when a different bitmap came back; the same check guards the orientation
                        // transform below.
                        if (!bitmap2.equals(bitmap)) {
                            bitmap.recycle();
                        }
                        final Bitmap bitmap3 = BitmapScaler.transform(bitmap2, renderer.orientation);
                        if (bitmap3 != bitmap2) {
                            bitmap2.recycle();
                        }
                        result = bitmap3;
                    }
                    ((CancellableContinuation2) this.owner).resumeWith(new Result(result));
                }
                return;
            }
            case 4:
                try {
                    TaskRunner.LOG.log(1, ((TimedCallable) this.first).name.toUpperCase(), "- Executing.");
                    // The callable runs on this thread and must return a TaskFuture; any
                    // exception, including a failed cast, goes to the error branch.
                    final TaskFuture taskFuture = (TaskFuture) ((TimedCallable) this.first).callable.call();
                    final ThreadPools threadPools = (ThreadPools) this.second;
                    final ExtractConfig extractConfig = new ExtractConfig(this);
                    if (taskFuture.isComplete()) {
                        // An already complete future is handed straight to the thread pools.
                        // Otherwise a callback bound to the pools' executor is queued on the task,
                        // and flushIfComplete is called right after enqueueing.
                        threadPools.execute(new CameraEventTask(9, extractConfig, taskFuture));
                    } else {
                        final CriticalExecutor executor = threadPools.executor;
                        final TaskImpl taskImpl = (TaskImpl) taskFuture;
                        final Callback2 callback = new Callback2(executor, extractConfig);
                        taskImpl.listenerQueue.enqueue(callback);
                        taskImpl.flushIfComplete();
                    }
                } catch (Exception ex) {
                    final Object[] a3 = new Object[3];
                    final CameraLog h = TaskRunner.LOG;
                    a3[0] = ((TimedCallable) this.first).name.toUpperCase();
                    a3[1] = "- Finished with ERROR.";
                    a3[2] = ex;
                    h.log(1, a3);
                    // Only retryable tasks report the error to the host callback, with false as
                    // its second argument. Every failure then fails the task's mutex and removes
                    // the task from the runner under the runner's lock.
                    if (((TimedCallable) this.first).retryable) {
                        ((TaskRunner) this.owner).host.callback.dispatchError(ex, false);
                    }
                    ((TimedCallable) this.first).mutex.fail(ex);
                    synchronized (((TaskRunner) this.owner).lock) {
                        ((TaskRunner) this.owner).remove((TimedCallable) this.first);
                    }
                }
                return;
            case 5: {
                final BackendDispatcher backendDispatcher = (BackendDispatcher) this.first;
                final BackendRequest backendRequest = (BackendRequest) this.second;
                final String backendName = backendRequest.backendName;
                final EventData eventData = (EventData) this.owner;
                final Logger logger = BackendDispatcher.LOGGER;
                try {
                    final Backend backend = backendDispatcher.backendRegistry.get(backendName);
                    // An unregistered backend name is only logged as a warning and the event is
                    // not scheduled.
                    if (backend == null) {
                        final String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        new IllegalArgumentException(message);
                    } else {
                        final EventData decorated = ((BackendAdapter) backend).decorate(eventData);
                        final CriticalSectionRunner guard = backendDispatcher.guard;
                        // The decorated event is scheduled through a Scheduler run inside the
                        // store's critical section. Any exception on this path is logged as a
                        // warning rather than propagated.
                        final Scheduler scheduler = new Scheduler(10, backendDispatcher, backendRequest, decorated);
                        ((EventStore) guard).runCriticalSection(scheduler);
                    }
                } catch (Exception ex) {
                    logger.warning("Error scheduling event " + ex.getMessage());
                }
                return;
            }
            case 6: {
                final DnsCache instance = DnsCache.INSTANCE;
                final ClientConfig clientConfig = (ClientConfig) this.first;
                final HostResolver hostResolver = (HostResolver) this.second;
                final AesEncryptor encryptor = (AesEncryptor) this.owner;
                // The ConfigStore callback shares results and the latch. await blocks this thread
                // until the latch reaches 0; results[0] is read after that and may still be null.
                final LatchHolder latchHolder = new LatchHolder(1);
                final LookupResult[] results = {null};
                hostResolver.resolve(clientConfig, encryptor, new ConfigStore(4, results, latchHolder));
                latchHolder.await();
                final LookupResult lookupResult = results[0];
                String[] allHostnames;
                // No result gives an empty array. Otherwise hostnames from every non-null entry
                // are concatenated in order with duplicates kept, so entries [a, b] and [b] give
                // a, b, b.
                if (lookupResult == null) {
                    allHostnames = new String[0];
                } else {
                    final ArrayList entries = lookupResult.entries;
                    final ArrayList list = new ArrayList<>();
                    if (!ListUtils.isNullOrEmpty(entries)) {
                        final int size = entries.size();
                        int index = 0;
                        while (index < size) {
                            final Object entry = entries.get(index);
                            index++;
                            final LookupEntry lookupEntry = (LookupEntry) entry;
                            if (lookupEntry != null) {
                                list.addAll(lookupEntry.hostnames);
                            }
                        }
                    }
                    allHostnames = (String[]) list.toArray(new String[0]);
                }
                instance.addHostnames(allHostnames);
                return;
            }
            case 7:
                // An empty key is rejected before the lock is taken; key and value are then set
                // together under this runnable's monitor.
                Preconditions2.checkNotEmpty((String) this.first);
                synchronized (this) {
                    ((EventReporter) this.owner).setKey((String) this.first);
                    ((EventReporter) this.owner).setValue((String) this.second);
                }
                return;
            case 8: {
                final DispatchTask dispatchTask = (DispatchTask) this.first;
                final ResultInfo count = (ResultInfo) this.second;
                // A null result is not added, but both latches are still counted down so waiters
                // on either are released.
                if (count != null) {
                    ((ArrayList) dispatchTask.primary).add(count);
                }
                ((LatchHolder) dispatchTask.secondary).latch.countDown();
                ((LatchHolder) this.owner).latch.countDown();
                return;
            }
            default: {
                final PackEventSender sender = (PackEventSender) this.first;
                final PackEvent event = (PackEvent) this.second;
                // flusher wraps this runnable, so flusher.task below is this same object and its
                // first and second are this sender and event.
                final Flusher flusher = new Flusher(this, 29);
                final OpenEventTracker dependencies = sender.dependencies;
                final TrackerState config = dependencies.config;
                final JSONArray jsonArray = event.events;
                // A missing or empty event array skips the upload and goes straight to
                // flusher.retry.
                if (jsonArray != null && jsonArray.length() != 0) {
                    OpenHostResponse response = null;
                    try {
                        final JSONObject object = new JSONObject();
                        object.put("user_unique_id", (String) config.userUniqueId.getValue());
                        object.put("device_model", Build.MODEL);
                        object.put("os_version", Build.VERSION.RELEASE);
                        final String appId = config.appId;
                        // A null app id is sent as an empty string; app_name is always empty.
                        object.put("app_id", appId == null ? "" : appId);
                        object.put("app_name", "");
                        object.put("events", event.events);
                        final OpenHostRequest request = new OpenHostRequest.Builder("https://open.douyin.com/api/douyin/v1/client_event/upload_event/")
                                .post(new JsonRequestBody(object)).addHostCommonParams(true).build();
                        OpenNetClient.getInstance(dependencies.context);
                        response = OpenNetClient.execute(request);
                    } catch (Exception ex) {
                        // a failed request is treated like a missing response below
                        statusValue = ex;
                    }
                    if (response != null && response.isSuccessful()) {
                        final OpenResponseBody body = response.body;
                        JSONObject result;
                        if (body != null) {
                            result = body.jsonBody();
                        } else {
                            result = null;
                        }
                        Integer statusCode;
                        if (result != null) {
                            // A missing status_code reads as -1, so only an explicit 0 in the body
                            // counts as success; a null body leaves statusCode null and also
                            // fails.
                            statusCode = result.optInt("status_code", -1);
                        } else {
                            statusCode = null;
                        }
                        if (result != null) {
                            statusString = result.optString("status_message");
                            statusValue = statusString;
                        }
                        if (statusCode == null || statusCode.intValue() != 0) {
                            SdkLog.error("SendWorker", "sendPackEvent fail. statusCode=" + statusCode + " statusMsg=" + statusString);
                            // A non-zero or missing status returns here without calling retry,
                            // unlike a failed or unsuccessful request.
                            return;
                        }
                        final Object[] args = new Object[1];
                        final MultiTaskRunnable task = (MultiTaskRunnable) flusher.task;
                        final PackEventSender taskSender = (PackEventSender) task.first;
                        final PackEvent sentEvent = (PackEvent) task.second;
                        // Success removes the event id from the pending set, resets its retry
                        // count to 0 and reports the event as sent to the owner callback.
                        taskSender.pendingIds.remove(Long.valueOf(sentEvent.id));
                        taskSender.retryCounts.put(sentEvent.id, 0);
                        args[0] = "sendPackEvent=" + sentEvent.id + "  success. packEvent=" + sentEvent;
                        SdkLog.info("SendWorker", args);
                        ((PackCallback) task.owner).onPackSent(sentEvent, true);
                        int counter = SendCounter.value;
                        return;
                    }
                    // The response's throwable is logged when a response exists. With no response,
                    // statusValue is logged instead, which holds the request's exception if one was thrown.
                    SdkLog.error("SendWorker", "sendPackEvent fail", response != null ? response.throwable : statusValue);
                    if (response != null) {
                        String message = response.message;
                    }
                }
                // Reached on an empty event array, or when the request threw or its response was
                // missing or not successful.
                flusher.retry();
                return;
            }
        }
    }

    /**
     * The boolean argument is not stored.
     */
    public MultiTaskRunnable(final Object first, final Object second, final Object owner, final boolean b, final int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.owner = owner;
    }

    /**
     * Fixes mode 8. pin and jsonObject are not stored, while resultInfo becomes second and
     * latchHolder becomes owner.
     */
    public MultiTaskRunnable(final DispatchTask dispatchTask, final String pin, final ResultInfo resultInfo, final JSONObject jsonObject, final LatchHolder latchHolder) {
        this.mode = 8;
        this.first = dispatchTask;
        this.second = resultInfo;
        this.owner = latchHolder;
    }

    public MultiTaskRunnable(final int mode, final Object owner, final Object first, final Object second) {
        this.mode = mode;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }
}
