/*
 * A Runnable that performs one of thirty small jobs, picked by the type fixed at construction. run
 * switches on type and casts target to whatever class that case expects: camera focus and
 * parameter updates, due-task dispatch, upload progress or cancellation, socket teardown, GL
 * texture and surface release, preview crop scaling, event sending, stack-file cleanup, latency
 * aggregation and others. Type 15 calls runTasks, a loop that takes tasks from a TaskRunner3 under
 * its lock, runs them outside it and reports each result back. A target of the wrong class for its
 * type fails with ClassCastException when run executes.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.location.Location;
import android.opengl.GLES20;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;
import android.view.View;

import com.bytedance.sdk.open.aweme.core.OpenEventService;
import com.bytedance.sdk.open.aweme.core.OpenServiceManager;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.vision.segmentation.internal.zzf;

import java.io.File;
import java.net.DatagramSocket;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.RandomAccess;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Call;

import org.json.JSONObject;

public final class RuntimeDispatcher implements Runnable {
    /**
     * Values 0 to 28 each have a case in run; any other value, including the 29 set for
     * segmentation stats, takes the default branch.
     */
    public final int type;
    /**
     * Declared as Object; each case casts it to its own class, so whoever sets the type also fixes
     * which class target must have.
     */
    public final Object target;

    /**
     * Fixes type 29, which has no case of its own, so run takes the default branch and aggregates
     * the target's segmentation latencies.
     */
    public RuntimeDispatcher(SegmentationStats target, zzf options) {
        type = 29;
        EventType eventType = EventType.UNKNOWN_EVENT;
        this.target = target;
    }

    /**
     * Each pass renames the current thread to the task's name, times and logs the run at FINE when
     * the runner's logger allows it, and calls runOnce; then, under the runner's lock, it reports
     * the returned delay through afterRun and takes the next task. It returns when nextTask yields
     * null and leaves through the failure path on the first throwable.
     */
    private void runTasks() {
        try {
            TaskRunner3 runner = (TaskRunner3) this.target;
            AbstractTask task;
            synchronized (runner) {
                // runCount changes only while holding the runner's monitor, the same one nextTask
                // and afterRun are called under.
                runner.runCount++;
                task = runner.nextTask();
            }
            if (task == null) {
                // Nothing to do: returns before the thread is renamed, so there is no name to
                // restore.
                return;
            }
            Thread thread = Thread.currentThread();
            // Saved so that both the normal exit and the failure path can give the thread its own
            // name back.
            String name = thread.getName();
            Throwable failure;
            while (true) {
                Logger logger;
                TaskQueue queue;
                boolean loggable;
                long startNanos;
                try {
                    thread.setName(task.name);
                    logger = ((TaskRunner3) this.target).logger;
                    queue = task.queue;
                    loggable = logger.isLoggable(Level.FINE);
                    if (loggable) {
                        TaskRunner3 queueRunner = queue.taskRunner;
                        startNanos = System.nanoTime();
                        TaskLogs.log(logger, task, queue, "starting");
                    } else {
                        // -1 only marks timing as off; startNanos is read only when loggable is
                        // true.
                        startNanos = -1L;
                    }
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                long nextDelay;
                try {
                    nextDelay = task.runOnce();
                } catch (Throwable t) {
                    if (loggable) {
                        try {
                            TaskRunner3 queueRunner = queue.taskRunner;
                            TaskLogs.log(logger, task, queue,
                                    "failed a run in " + TaskLogs.formatDuration(System.nanoTime() - startNanos));
                        } catch (Throwable t2) {
                            failure = t2;
                            break;
                        }
                    }
                    failure = t;
                    break;
                }
                if (loggable) {
                    try {
                        TaskRunner3 queueRunner = queue.taskRunner;
                        TaskLogs.log(logger, task, queue,
                                "finished run in " + TaskLogs.formatDuration(System.nanoTime() - startNanos));
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                }
                AbstractTask next;
                try {
                    TaskRunner3 current = (TaskRunner3) this.target;
                    // Reporting the finished task, with true for a completed run, and fetching the
                    // next one happen in one hold of the runner's lock.
                    synchronized (current) {
                        current.afterRun(task, nextDelay, true);
                        next = current.nextTask();
                    }
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // No more work: restore the thread name and return normally.
                if (next == null) {
                    thread.setName(name);
                    return;
                }
                task = next;
            }
            // Failure path: the task that was running is reported with delay -1 and false under
            // the lock, then the throwable is rethrown unless it is an InterruptedException, which
            // is swallowed and turned back into the thread's interrupt flag so code further up can
            // still see the interrupt.
            try {
                TaskRunner3 current = (TaskRunner3) this.target;
                synchronized (current) {
                    current.afterRun(task, -1L, false);
                }
                if (!(failure instanceof InterruptedException)) {
                    throw failure;
                }
                Thread.currentThread().interrupt();
            } finally {
                thread.setName(name);
            }
        } catch (Throwable t) {
            // sneakyThrow lets checked throwables leave run, which cannot declare them; it never
            // returns, and the throw keyword here only satisfies Java's flow rules.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void run() {
        int type = this.type;
        File file = null;
        Object found = null;
        boolean flag = false;
        switch (type) {
            case 0:
                ((WatchdogThread) this.target).lastTick = 0L;
                ((WatchdogThread) this.target).waiting = false;
                return;
            // Passes false, with the stored gesture and point, to the controller's callback as the
            // focus result.
            case 1: {
                TaskRunnable task = (TaskRunnable) this.target;
                ((CameraController) task.fourth).callback.notifyFocusResult((GestureType) task.first, false,
                        (PointF) task.second);
                return;
            }
            case 2: {
                // Resets focus: cancels autofocus, clears focus and metering areas, reapplies the
                // focus mode and writes the parameters back. Any exception stops the reset where
                // it occurred and is swallowed.
                TaskRunnable task = ((CaptureListener) this.target).task;

                try {
                    ((CameraController) task.fourth).camera.cancelAutoFocus();
                    Camera.Parameters parameters = ((CameraController) task.fourth).camera.getParameters();
                    int maxNumFocusAreas = parameters.getMaxNumFocusAreas();
                    int maxNumMeteringAreas = parameters.getMaxNumMeteringAreas();
                    // Areas are cleared only on cameras that report support for at least one;
                    // passing null lets the driver choose the areas itself.
                    if (maxNumFocusAreas > 0) {
                        parameters.setFocusAreas(null);
                    }

                    if (maxNumMeteringAreas > 0) {
                        parameters.setMeteringAreas(null);
                    }

                    ((CameraController) task.fourth).applyFocusMode(parameters);
                    ((CameraController) task.fourth).camera.setParameters(parameters);
                } catch (Exception e) {
                }

                return;
            }
            case 3: {
                CameraController controller = (CameraController) this.target;
                // getParameters hands back a copy, so the location change takes effect only once
                // setParameters writes it back.
                Camera.Parameters parameters = controller.camera.getParameters();
                controller.applyLocation(parameters);
                controller.camera.setParameters(parameters);
                return;
            }
            case 4: {
                ZoomController controller =
                        (ZoomController) ((TaskRunnable) ((ZoomTaskHolder) this.target).task).fourth;
                int flags = ZoomController.stateFlags;
                // Starts a two-step chain on the zoom controller: a ZoomAction, then a
                // MeteringSourceSet.
                ChainAction[] actions = {new ZoomAction(controller, 0), new MeteringSourceSet(1)};
                new TaskChain(Arrays.asList(actions)).start(controller);
                return;
            }
            case 5: {
                Object lock = ((DelayedTaskHolder) this.target).lock;
                // Under the holder's lock, and only when nothing is already scheduled, picks the
                // first queued callable in deque order whose runAt is due and sets scheduled, so a
                // second run dispatches nothing until the flag is cleared. Example: with the clock
                // at 1000 and runAt values 1500 then 900, the 900 entry is chosen; if all are
                // later than now, nothing is dispatched.
                synchronized (lock) {
                    if (!((DelayedTaskHolder) this.target).scheduled) {
                        long currentTimeMillis = System.currentTimeMillis();
                        for (TimedCallable callable :
                                (ArrayDeque<TimedCallable>) ((DelayedTaskHolder) this.target).queue) {
                            if (callable.runAt <= currentTimeMillis) {
                                found = callable;
                                break;
                            }
                        }
                        if (found != null) {
                            ((DelayedTaskHolder) this.target).scheduled = true;
                        }
                    }
                }

                // Dispatch happens after the lock is released, on the runtime's thread pools.
                if (found != null) {
                    DelayedTaskHolder holder = (DelayedTaskHolder) this.target;
                    ThreadPools pools = holder.owner.runtime.threadPools;
                    pools.execute(new MultiTaskRunnable(4, holder, found, pools));
                }

                return;
            }
            case 6: {
                CountingForwardingSink sink = (CountingForwardingSink) this.target;
                CountingSinkState state = sink.state;
                SinkHolder holder = state.holder;
                long written = sink.bytesWritten;
                long total = state.contentLength;
                Scheduler scheduler = holder.scheduler;
                // With no scheduler, the progress update is dropped.
                if (scheduler != null) {
                    RequestTracker tracker = (RequestTracker) ((ExtractConfig) scheduler.config).value;
                    boolean canceled = tracker.status.canceled;
                    ResponseContainer response;
                    // flag always ends equal to canceled: when canceled is true the condition
                    // holds and copies it, and otherwise flag keeps false whatever the response
                    // is.
                    if (canceled || (response = tracker.response) == null || response.body == null) {
                        flag = canceled;
                    }

                    // On cancel, the tracker from scheduler.tracker is marked canceled and the
                    // executor's call is canceled, with the null and isCanceled checks and the
                    // cancel done in one hold of the executor's lock; otherwise the listener gets
                    // the bytes written so far and the content length.
                    if (flag) {
                        RequestTracker requestTracker = (RequestTracker) scheduler.tracker;
                        requestTracker.status.canceled = true;
                        RequestExecutor executor = requestTracker.executor;
                        if (executor != null) {
                            synchronized (executor) {
                                Call call = executor.call;
                                if (call != null && !call.isCanceled()) {
                                    executor.call.cancel();
                                }
                            }
                        }
                    } else {
                        ProgressListener listener = (ProgressListener) scheduler.listener;
                        if (listener != null) {
                            listener.onProgress(written, total);
                        }
                    }
                }

                return;
            }
            case 7:
                DnsCache.INSTANCE.addHostnames((String[]) this.target);
                return;
            case 8: {
                DatagramSocket socket = (DatagramSocket) this.target;

                // Each step has its own try, so a failing disconnect still lets close run;
                // failures are only printed.
                try {
                    socket.disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    socket.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;
            }
            case 9:
                ((PipelineStage) this.target).execute();
                return;
            case 10: {
                int[] textures = new int[1];
                TextureHolder holder = (TextureHolder) this.target;
                textures[0] = holder.textureId;
                // glDeleteTextures must run on a thread whose current GL context owns the texture;
                // storing -1 afterwards leaves the holder without the deleted name.
                GLES20.glDeleteTextures(1, textures, 0);
                holder.textureId = -1;
                return;
            }
            case 11: {
                GlCameraPreview preview = ((PreviewOwner) this.target).view.renderer;
                SurfaceTexture surfaceTexture = preview.surfaceTexture;
                // The frame listener is removed before release so no callback reaches a released
                // texture; each field is nulled, so a second run finds nothing to release.
                if (surfaceTexture != null) {
                    surfaceTexture.setOnFrameAvailableListener(null);
                    preview.surfaceTexture.release();
                    preview.surfaceTexture = null;
                }

                GlEffectNode effectNode = preview.effectNode;
                if (effectNode != null) {
                    effectNode.release();
                    preview.effectNode = null;
                }

                return;
            }
            case 12: {
                // Copies the secondary config's JSONObject into fresh params when present, looks
                // the event service up again into the static ViewDispatcher.eventService, and
                // sends primary with those params through sendEventV3; with no service it only
                // warns, and only when logging is enabled. Every throwable is swallowed.
                JSONObject params = new JSONObject();

                try {
                    ExtractConfig secondary = (ExtractConfig) ((ViewDispatcher) this.target).secondary;
                    if (secondary != null) {
                        ViewDispatcher.copyParams(params, (JSONObject) secondary.value);
                    }

                    ViewDispatcher.eventService = OpenServiceManager.getInst().getService(OpenEventService.class);
                    OpenEventService service = ViewDispatcher.eventService;
                    if (service == null) {
                        if (NetworkState.isLoggingEnabled()) {
                            Logger2.warn("OpenEvent", "please implement OpenEventService");
                        }
                    } else {
                        service.sendEventV3((String) ((ViewDispatcher) this.target).primary, params);
                    }
                } catch (Throwable e) {
                }

                return;
            }
            case 13: {
                // Only Exception is caught and logged under the tag TransportRuntime.Executor; an
                // Error thrown by the wrapped runnable still propagates.
                try {
                    ((Runnable) this.target).run();
                } catch (Exception e) {
                    Log.e("TransportRuntime.".concat("Executor"), "Background execution failure.", e);
                }

                return;
            }
            case 14:
                ((StickerLayout) this.target).pendingItem = null;
                return;
            case 15:
                runTasks();
                return;
            case 16: {
                CameraPreviewBase preview = (TextureViewPreview) this.target;
                View view = preview.view;
                // Nothing is applied until view and preview both have non-zero sizes.
                if (preview.viewHeight != 0 && preview.viewWidth != 0) {
                    int previewHeight = preview.previewHeight;
                    if (previewHeight != 0) {
                        int previewWidth = preview.previewWidth;
                        if (previewWidth != 0) {
                            AspectRatio previewRatio = AspectRatio.of(previewWidth, previewHeight);
                            AspectRatio viewRatio = AspectRatio.of(preview.viewWidth, preview.viewHeight);
                            float previewValue = previewRatio.toFloat();
                            float viewValue = viewRatio.toFloat();
                            float scaleX = 1.0F;
                            float scaleY;
                            // When the preview's ratio value is at least the view's, Y is
                            // stretched by preview over view and X stays 1; otherwise X is
                            // stretched by view over preview and Y stays 1. Example: preview value
                            // 1.5 against view value 1.0 gives scaleX 1 and scaleY 1.5; the
                            // reverse gives scaleX 1.5 and scaleY 1.
                            if (previewValue >= viewValue) {
                                scaleY = previewRatio.toFloat() / viewRatio.toFloat();
                            } else {
                                scaleX = viewRatio.toFloat() / previewRatio.toFloat();
                                scaleY = 1.0F;
                            }

                            ((TextureView) view).setScaleX(scaleX);
                            ((TextureView) view).setScaleY(scaleY);
                            // A stretch of 1.02 or less on both axes does not count as cropping: a
                            // scaleY of 1.5 sets the flag, 1.01 does not.
                            preview.cropping = scaleX > 1.02F || scaleY > 1.02F;
                            CameraLogger logger = CameraPreviewBase.LOG;
                            logger.log(1, "crop:", "applied scaleX=", scaleX);
                            logger.log(1, "crop:", "applied scaleY=", scaleY);
                        }
                    }
                }

                return;
            }
            case 17:
                ((ProgressThrottler) this.target).source.getClass();
                return;
            case 18: {
                SurfaceTextureRenderer renderer = (SurfaceTextureRenderer) this.target;
                // target may be null for this type, in which case nothing is signaled.
                if (renderer != null) {
                    FrameSignal signal = renderer.host.frameSignal;
                    signal.getClass();
                    SurfaceInitGate gate = RendererHost.initGate;
                    // The flag is set inside the static gate's monitor before notifyAll, so a
                    // waiter that checks it while holding the same monitor cannot miss the wakeup;
                    // every waiter on the gate is woken, not only this renderer's.
                    synchronized (gate) {
                        signal.signaled = true;
                        gate.notifyAll();
                    }
                }

                return;
            }
            case 19: {
                SettingsHolder holder = (SettingsHolder) this.target;
                SettingsStore store = (SettingsStore) holder.store;
                // Posts a Flusher over the holder to the store, cast to ConfigRegistry, instead of
                // doing the work on this thread.
                Flusher flusher = new Flusher(holder, 23);
                ((ConfigRegistry) store).post(flusher);
                return;
            }
            case 20:
                ((CountDownLatch) this.target).countDown();
                return;
            case 21: {
                PreviewHolder holder = (PreviewHolder) this.target;
                // 4 is View.INVISIBLE: the loading view is hidden but keeps its layout space while
                // the web view reloads.
                holder.loadingView.setVisibility(4);
                holder.container.webView.reload();
                return;
            }
            case 22: {
                String message;
                try {
                    // On success the header's length is logged; on failure the error is logged and
                    // staticHeader is set to the empty string. Each logging call has its own
                    // catch, so a logger failure never escapes run.
                    SystemInfo.staticHeader = SystemInfo.buildHeader((Context) this.target);
                    message = "initStaticHeader() >>> ok, length=" + SystemInfo.staticHeader.length();
                } catch (Throwable e) {
                    String previous = SystemInfo.staticHeader;
                    try {
                        DebugLog.error("SystemInfoCollector", "initStaticHeader() >>> failed", e);
                    } catch (Throwable ignored) {
                    }
                    SystemInfo.staticHeader = "";
                    return;
                }

                try {
                    DebugLog.info("SystemInfoCollector", message);
                } catch (Throwable e) {
                }

                return;
            }
            case 23: {
                DiskLruEditor editor = (DiskLruEditor) this.target;

                try {
                    String dirPath = (String) editor.stackDir;
                    // An empty stackDir falls back to a tktp_anr folder under the app cache
                    // directory; found is set only when a context exists, so with neither, dirPath
                    // stays empty and the list ends up empty.
                    if (TextUtils.isEmpty(dirPath)) {
                        Context context = (Context) editor.context;
                        if (context != null) {
                            file = new File(context.getCacheDir(), "tktp_anr");
                            found = file;
                        }

                        if (found != null) {
                            dirPath = file.getAbsolutePath();
                        }
                    }

                    // Stack files are kept for 7 days
                    DebugLog.info("x", "handleStackFiles() >>> stackCacheDir: %s, stackValidTime: %s", dirPath,
                            604800000L);
                    ArrayList list;
                    File dir;
                    File[] files;
                    // The list is empty when the path is empty or not a directory, when listFiles
                    // returns null, or when the directory holds no files.
                    if (!TextUtils.isEmpty(dirPath) && (dir = new File(dirPath)).isDirectory()
                            && (files = dir.listFiles()) != null && files.length > 0) {
                        list = new ArrayList<>(Arrays.asList(files));
                    } else {
                        list = new ArrayList<>();
                    }

                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        Object item = list.get(i);
                        i++;
                        File stackFile = (File) item;
                        // Each name must begin with a millisecond timestamp before its first dot;
                        // a name with no numeric prefix makes parseLong throw, which the outer
                        // catch logs, ending the pass over the remaining files.
                        String timestamp = stackFile.getName().split("\\.")[0];
                        long parseLong = Long.parseLong(timestamp);
                        boolean expired;
                        // 604800000 is 7 × 24 × 3600 × 1000 ms. Example: a file named 5000.trace
                        // seen at 604805000 is exactly that old and is deleted, since the test is
                        // >=.
                        if (System.currentTimeMillis() - parseLong >= 604800000L) {
                            expired = true;
                        } else {
                            expired = false;
                        }

                        DebugLog.info("x", "handleStackFiles() >>> file name: %s, isExpired: %s, currentTimeStamp: %s",
                                timestamp, expired, System.currentTimeMillis());
                        if (expired) {
                            stackFile.delete();
                        }
                    }
                } catch (Throwable e) {
                    DebugLog.error("x", "handleStackFiles() >>> ", e);
                }

                return;
            }
            case 24:
                ((AccountSession) this.target).signOut();
                return;
            case 25: {
                Holder client = ((AccountSession) ((SessionHolder) this.target).session).client;
                client.setId(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 26:
                ((MessageListener) this.target).events.dispatch(new AppEvent(4, null, null));
                return;
            case 27:
                throw null;
            case 28: {
                ListenerHolder holder = (ListenerHolder) this.target;
                // release runs while holding the holder's lock object.
                synchronized (holder.lock) {
                    ((ReleasableHolder) holder.releasable).release();
                }
                return;
            }
            default: {
                // For each options key stored under AGGREGATED_ON_DEVICE_SEGMENTATION, sorts that
                // key's latencies, computes the mean and the 0, 25, 50, 75 and 100 percentiles,
                // and posts one event per key to MLTaskExecutor's worker-thread executor; the
                // whole entry is removed afterwards so the same samples are not reported twice.
                SegmentationStats stats = (SegmentationStats) this.target;
                EventType eventType = EventType.AGGREGATED_ON_DEVICE_SEGMENTATION;
                HashMap latencies = stats.latencies;
                MultiMapKeyed multimap = (MultiMapKeyed) latencies.get(eventType);
                if (multimap != null) {
                    SimpleIterator base = (SimpleIterator) multimap;
                    KeySetView keys = base.keySet;
                    // The key-set view is built lazily on first use and cached in base.keySet.
                    if (keys == null) {
                        MultiMapKeyed self = (MultiMapKeyed) base;
                        keys = base.keySet = new KeySetView(self, self.entries);
                    }

                    for (Object key : keys) {
                        Collection collection = (Collection) multimap.entries.get(key);
                        if (collection == null) {
                            collection = new ArrayList(3);
                        }
                        List list = (List) collection;
                        // Values are copied into a new list before sorting, so the multimap's
                        // stored order is left untouched and percentile reads the sorted copy.
                        ArrayList values = new ArrayList<>(list instanceof RandomAccess
                                ? new ListView(multimap, key, list, null) : new ListView2(multimap, key, list, null));
                        Collections.sort(values);
                        LatencyStats latencyStats = new LatencyStats();
                        int size = values.size();
                        int i = 0;
                        long sum = 0L;
                        while (i < size) {
                            Object value = values.get(i);
                            i++;
                            sum = (Long) value + sum;
                        }

                        // Integer division truncates: values 10, 11 and 13 sum to 34, and 34 / 3
                        // gives a mean of 11. Masking with 0x7fffffffffffffff clears the sign bit,
                        // so the stored fields are never negative and non-negative results pass
                        // unchanged.
                        latencyStats.mean = sum / values.size() & 0x7fffffffffffffffL;
                        latencyStats.max = SegmentationStats.percentile(values, 100.0) & 0x7fffffffffffffffL;
                        latencyStats.p75 = SegmentationStats.percentile(values, 75.0) & 0x7fffffffffffffffL;
                        latencyStats.p50 = SegmentationStats.percentile(values, 50.0) & 0x7fffffffffffffffL;
                        latencyStats.p25 = SegmentationStats.percentile(values, 25.0) & 0x7fffffffffffffffL;
                        latencyStats.min = 0x7fffffffffffffffL & SegmentationStats.percentile(values, 0.0);
                        Statistics statistics = new Statistics(latencyStats);
                        int count = values.size();
                        SettingsHolder2 options = (SettingsHolder2) key;
                        EventBuilder builder = new EventBuilder(0);
                        builder.modelType = ModelType.TYPE_THICK;
                        ParamsHolder params = new ParamsHolder(4);
                        // The int mask clears the sign bit the same way.
                        params.count = count & 0x7fffffff;
                        params.options = options;
                        params.stats = statistics;
                        builder.payload = new StatisticsWrapper(params);
                        XmpParserOptions event = new XmpParserOptions(builder, 0);
                        String sessionId = stats.sessionId();
                        // The session id is read now, on this thread, and the event is sent later
                        // on the worker executor.
                        MLTaskExecutor.workerThreadExecutor()
                                .execute(new TaskRunnable(8, stats, event, eventType, sessionId, false));
                    }

                    // Removed only after every key has been posted.
                    latencies.remove(eventType);
                }

                return;
            }
        }
    }

    public RuntimeDispatcher(CallbackSource source, CallbackTarget target) {
        type = 27;
        this.target = target;
    }

    /**
     * General form: the caller picks type and must pass a target of the class that case casts to.
     */
    public RuntimeDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Fixes type 17 with the throttler as target.
     */
    public RuntimeDispatcher(ProgressThrottler target, String label, double value) {
        type = 17;
        this.target = target;
    }

    /**
     * Fixes type 3; case 3 gives applyLocation only the camera's current parameters.
     */
    public RuntimeDispatcher(CameraController target, Location location) {
        type = 3;
        this.target = target;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails, and the original throwable,
        // checked or not, propagates as is.
        throw (T) thrown;
    }
}
