/*
 * Multi-purpose callback object whose two untyped fields, primary and secondary, change meaning
 * with the constructor and mode used, and each method casts them to the types it expects. Camera
 * events log through a CameraLog in primary and hand runnables to the CameraView in secondary.
 * Upload callbacks either chain chunk uploads or flush. Other roles build a FieldDescriptor with
 * annotations, keep registration maps, format name=value parameters for toString, and count
 * completions so a result is delivered once. Each method must be paired with the matching
 * construction, because the casts fail otherwise.
 */
package unnamed;

import android.graphics.PointF;
import android.text.TextUtils;

import androidx.compose.ui.graphics.painter.Painter;

import com.bytedance.sdk.open.aweme.core.OpenEventService;
import com.google.gson.InstanceCreator;
import com.otaliastudios.cameraview.CameraView;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class ViewDispatcher implements ConsumerRegistry, ResponseHandler, ValueProvider, ProgressCallback, ImageCallback, Executable {
    public static volatile OpenEventService eventService;
    public final int mode;
    public Object primary;
    public Object secondary;

    public static final ObjectPool sharedPool = new ObjectPool(6);

    // 把 source 的所有键值复制到 target，出错时静默忽略
    public static void mergeJson(JSONObject target, JSONObject source) {
        // Copies key by key, so a source value replaces any target value stored under the same
        // key; a null argument does nothing, and if a put throws, the keys copied before it stay
        // in target.
        if (target != null && source != null) {
            try {
                Iterator keys = source.keys();

                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    target.put(key, source.get(key));
                }
            } catch (Throwable ignored) {
            }
        }
    }

    public void setCustomMode() {
        this.primary = ConfigMode.CUSTOM;
    }

    public void setFlag(Boolean flag) {
        this.secondary = flag;
    }

    /**
     * Expects the ResumableUploadTask in secondary and its ConfigStore in primary. A failed
     * response records its result and body on the task, and metrics are adopted when the task has
     * none yet and merged in otherwise.
     */
    public void finish(boolean done, ResponseInfo response, RequestMetrics metrics, JSONObject body) {
        ResumableUploadTask task = (ResumableUploadTask) this.secondary;
        if (!response.isSuccessful()) {
            task.setResult(response, body);
        }

        if (metrics != null) {
            RequestMetrics current = task.metrics;
            if (current == null) {
                task.metrics = metrics;
            } else {
                current.merge(metrics);
            }
        }

        ConfigStore store = (ConfigStore) this.primary;
        Flusher flusher = (Flusher) store.flusher;
        // Only a successful response on an unfinished upload goes on to the next chunk, passing
        // the store's flusher along; completion or any failure flushes instead, which ends the
        // chain.
        if (!done && response.isSuccessful()) {
            ((ResumableUploadTask) store.task).uploadNextChunk(flusher);
        } else {
            flusher.flush();
        }

    }


    /**
     * The name comes from primary, and the annotation map is copied before wrapping, so later
     * putAnnotation calls don't change a descriptor already built; a map never created yields the
     * empty map.
     */
    public FieldDescriptor build() {
        return new FieldDescriptor((String) this.primary, (HashMap) this.secondary == null ? Collections.EMPTY_MAP : Collections.unmodifiableMap(new HashMap((HashMap) this.secondary)));
    }


    /**
     * Needs both maps, as set by the default branch of the mode-only constructor; removing the
     * class from secondary keeps it from sitting in both maps at once.
     */
    @Override
    public ConsumerRegistry register(Class dispatchClass, BiConsumerLike consumer) {
        ((HashMap) primary).put(dispatchClass, consumer);
        ((HashMap) secondary).remove(dispatchClass);
        return this;
    }

    /**
     * Asks the InstanceCreator in primary for a new instance of the Type held in secondary.
     */
    @Override
    public Object getValue() {
        return ((InstanceCreator) this.primary).createInstance((Type) this.secondary);
    }

    /**
     * The camera callbacks below share one pattern: log through primary, then hand a runnable to
     * the view's k or l rather than calling listeners directly.
     */
    public void dispatchError(ErrorCodeException2 error) {
        ((CameraLog) this.primary).log(1, new Object[]{"dispatchError", error});
        ((CameraView) this.secondary).k.post(new PreDrawAction(13, ViewDispatcher.this, false, error));
    }

    public void dispatchFrame(FrameHolder frame) {
        // Content is checked before logging; when t has no entries, the frame is released right
        // away instead of being passed to l.
        frame.checkContent();
        ((CameraLog) this.primary).log(0, new Object[]{"dispatchFrame:", frame.time, "processors:", ((CameraView) this.secondary).t.size()});
        CopyOnWriteArrayList processors = ((CameraView) this.secondary).t;
        if (processors.isEmpty()) {
            frame.release();
        } else {
            ((CameraView) this.secondary).l.execute(new PreDrawAction(12, ViewDispatcher.this, false, frame));
        }
    }

    public void dispatchExposure(float correction, float[] bounds, PointF[] points) {
        ((CameraLog) this.primary).log(1, new Object[]{"dispatchOnExposureCorrectionChanged", correction});
        ((CameraView) this.secondary).k.post(
                new CameraViewNotifier(
                        ViewDispatcher.this, correction, bounds, points
                ));
    }

    public void dispatchFocusEnd(GestureType gesture, boolean success, PointF point) {
        ((CameraLog) this.primary).log(1, new Object[]{"dispatchOnFocusEnd", gesture, success, point});
        ((CameraView) this.secondary).k.post(new FocusEndAction(ViewDispatcher.this, success, gesture, point));
    }

    public void dispatchFocusStart(GestureType gesture, PointF point) {
        ((CameraLog) this.primary).log(1, new Object[]{"dispatchOnFocusStart", gesture, point});
        ((CameraView) this.secondary).k.post(new PreDrawAction(ViewDispatcher.this, point, gesture));
    }

    public void dispatchZoom(float zoom, PointF[] points) {
        ((CameraLog) this.primary).log(1, new Object[]{"dispatchOnZoomChanged", zoom});
        ((CameraView) this.secondary).k.post(
                new CameraViewNotifier(
                        ViewDispatcher.this, zoom, points
                ));
    }

    @Override
    public void forward(ResponseInfo response, RequestMetrics metrics, JSONObject body) {
        // Every branch calls the same UploadManager in secondary; the mode picks the
        // handleResponse overload by casting primary to Scheduler (12), Flusher (13) or
        // UploadRequest (any other mode).
        switch (this.mode) {
            case 12:
                ((UploadManager) this.secondary).handleResponse(response, metrics, body, (Scheduler) this.primary);
                break;
            case 13:
                ((UploadManager) this.secondary).handleResponse(response, metrics, body, (Flusher) this.primary);
                break;
            default:
                ((UploadManager) this.secondary).handleResponse(response, metrics, body, (UploadRequest) this.primary);
        }

    }

    @Override
    public void onResult(ImageResult result) {
        ImageRequest request = (ImageRequest) this.primary;
        ImageState state = (ImageState) this.secondary;
        Painter painter;
        // A null result skips painter creation, and creation can itself return null; both cases
        // reach the fallback check.
        if (result != null) {
            painter = PainterFactory.create(result, request.context, state.quality);
        } else {
            painter = null;
        }
        // 没有结果时，按请求配置回退到状态自带的画笔
        if (painter == null && (Boolean) RequestExtras.get(request, ExtraKeys.USE_FALLBACK)) {
            Painter fallback = state.fallback();
            if (fallback != null) {
                painter = fallback;
            }
        }
        // The state is updated on every result, even when the painter ends up null.
        state.update(new PainterState(painter));
    }

    public void postCallback() {
        // A null or empty primary string posts nothing; otherwise a RuntimeDispatcher with code 12
        // runs on BackgroundExecutor.
        if (!TextUtils.isEmpty((String) this.primary)) {
            BackgroundExecutor.execute(new RuntimeDispatcher(this, 12));
        }

    }

    @Override
    public Object execute_2() {
        // Runs a DispatchTask with code 15 for the TaskKey through the manager's store and returns
        // its result as an Iterable.
        UploadManager manager = (UploadManager) this.primary;
        TaskKey key = (TaskKey) this.secondary;
        QueryRunner runner = (QueryRunner) manager.store;
        return (Iterable) runner.runQuery(
                new DispatchTask(
                        15, runner, false, key
                )
        );
    }

    /**
     * Builds the name=value entries that mode 8's toString joins; String.valueOf writes a null
     * value as null.
     */
    public void addParam(Object value, String name) {
        ((ArrayList) this.primary).add(name + "=" + String.valueOf(value));
    }

    public void dispatchException(Exception exception) {
        synchronized (((TaskHost) this.secondary).lock) {
            ((TaskHost) this.secondary).dispatcher.post(new DispatchRunnable2(21, ViewDispatcher.this, exception));
        }
    }

    public void checkPreviewSize() {
        CameraView view = (CameraView) this.secondary;
        // Compares the size from p.h(3) with q: an equal size only logs, a new size posts
        // CameraViewNotifier with code 5, and null fails the state check.
        Dimensions size = view.p.h(3);
        if (size != null) {
            if (size.equals(view.q)) {
                ((CameraLog) this.primary).log(1, new Object[]{
                        "onCameraPreviewStreamSizeChanged:",
                        "swallowing because the preview size has not changed.",
                        size});
            } else {
                ((CameraLog) this.primary).log(1, new Object[]{
                        "onCameraPreviewStreamSizeChanged: posting a requestLayout call.",
                        "Preview stream size:",
                        size
                });
                view.k.post(new CameraViewNotifier(this, 5, (byte) 0));
            }

        } else {
            Checks.failState("Preview stream size should not be null here.");
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 8:
                // Mode 8 prints the owner's simple class name followed by its parameters, e.g.
                // owner Foo with a=1 and b=2 gives Foo{a=1, b=2}; 100 is only the starting
                // capacity.
                StringBuilder builder = new StringBuilder(100);
                builder.append(this.secondary.getClass().getSimpleName()).append('{');
                ArrayList params = (ArrayList) this.primary;
                int size = params.size();

                for (int i = 0; i < size; ++i) {
                    builder.append((String) params.get(i));
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }

                builder.append('}');
                return builder.toString();
            default:
                return super.toString();
        }
    }

    public void tryFinish(NetworkMetrics metrics) {
        // Any status code of 100 or more forces completion before the count is reached.
        boolean force = metrics != null && metrics.response != null && metrics.response.statusCode > 99;
        int count;
        CompletionCounter counter;
        // Counts this call under the counter's lock; with expected at 3, the third call completes,
        // while a forcing call finishes first and later calls then find finished set and return.
        synchronized ((CompletionCounter) this.primary) {
            counter = (CompletionCounter) this.primary;
            count = ++counter.count;
        }

        if (force || count == counter.expected) {
            // Checking and setting finished under the lock lets only one caller reach onComplete,
            // even when a forced call and the last counted call race.
            synchronized (counter) {
                if (((CompletionCounter) this.primary).finished) {
                    return;
                }

                ((CompletionCounter) this.primary).finished = true;
            }

            ((ExtractConfig) this.secondary).onComplete(metrics);
        }

    }

    /**
     * Mode 8: secondary is the owner named by toString, and primary is the parameter list that
     * addParam fills.
     */
    public ViewDispatcher(Object owner) {
        this.mode = 8;
        this.secondary = owner;
        this.primary = new ArrayList();
    }


    public DispatcherWrapper newWrapper() {
        return new DispatcherWrapper(this);
    }



    public ViewDispatcher(int mode, Object primary, Object secondary) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Takes secondary before primary, the reverse of the three-argument constructor; the boolean
     * is ignored.
     */
    public ViewDispatcher(int mode, Object secondary, boolean unused, Object primary) {
        this.mode = mode;
        this.secondary = secondary;
        this.primary = primary;
    }

    public ViewDispatcher(int mode, boolean unused) {
        this.mode = mode;
    }

    /**
     * Mode 15 holds two v1 schemas, for InputRecord and OutputRecord; any other mode gets the two
     * maps that register works on.
     */
    public ViewDispatcher(int mode) {
        this.mode = mode;
        switch (mode) {
            case 15:
                this.primary = new VersionedSchema(InputRecord.class, "v1", 1);
                this.secondary = new VersionedSchema(OutputRecord.class, "v1", 1);
                break;
            default:
                this.primary = new HashMap();
                this.secondary = new HashMap();
        }

    }

    public void putAnnotation(Annotation annotation) {
        // The map is created on first use, and a later annotation of the same type replaces the
        // earlier one.
        Map annotations = (HashMap) this.secondary;
        if (annotations == null) {
            annotations = new HashMap();
            this.secondary = annotations;
        }

        annotations.put(annotation.annotationType(), annotation);
    }

    // 模式 6 只保存目录路径；其他模式会创建目录并校验它确实是目录
    public ViewDispatcher(String directory, int mode) {
        this.mode = mode;
        File file;
        switch (mode) {
            case 6:
                this.secondary = null;
                this.primary = directory;
                break;
            default:
                if (directory == null) {
                    Checks.fail("directory invalid");
                    throw null;
                }

                this.primary = directory;
                file = new File(directory);
                this.secondary = file;
                if (!file.exists() && !file.mkdirs()) {
                    Checks.fail("mkdir failed");
                    throw null;
                }

                // This also rejects a path that already exists as a regular file.
                if (!file.isDirectory()) {
                    Checks.fail("does not mkdir");
                    throw null;
                }
        }

    }


    public ViewDispatcher(CameraView cameraView) {
        this.mode = 0;
        this.secondary = cameraView;
        // Mode 0 camera dispatcher whose logger is tagged with this class's simple name.
        this.primary = CameraLog.create(ViewDispatcher.class.getSimpleName());
    }

    public ViewDispatcher(TaskHost host) {
        this.mode = 7;
        this.secondary = host;
        this.primary = new HashMap();
    }

    /**
     * Records only the offset in the ChunkEntry and ignores total; the holder is set to false on
     * every progress call.
     */
    @Override
    public void onProgress(long offset, long total) {
        ((ChunkEntry) this.primary).offset = offset;
        ((ValueHolder) this.secondary).setValue(Boolean.FALSE);
    }

}
