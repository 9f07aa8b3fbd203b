/*
 * One Runnable whose type code, fixed at construction, picks one of many unrelated jobs. These
 * include camera parameter updates, listener dispatch on a CameraView, GL texture and filter
 * changes, completing futures and continuations, connection cleanup, and a default loop that
 * drains a bounded dispatcher's queue. The fields target and payload carry each job's two inputs
 * and are cast in the chosen branch; payload is the only field changed after construction.
 * toString gives a descriptive form only for type 0.
 */
package unnamed;

import android.app.job.JobParameters;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.hardware.Camera;
import android.opengl.GLES20;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.otaliastudios.cameraview.CameraView;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import javax.net.ssl.HttpsURLConnection;

public final class CameraEventTask implements Runnable {
    /**
     * Selects the branch in run(): codes 0 to 28 have their own case, and any other value runs the
     * dispatcher-draining loop.
     */
    public final int type;

    /**
     * Not final because the default branch replaces it with each next task it polls from the
     * dispatcher.
     */
    public Object payload;

    public final Object target;

    // The boolean only selects this constructor; its value is not used.
    public CameraEventTask(int type, Object target, boolean flag, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    public CameraEventTask(int type, Object payload, Object target) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Always builds a type 17 task, which moves the focus marker and notifies focus listeners; the
     * gesture argument is not stored.
     */
    public CameraEventTask(ViewDispatcher cameraView, PointF pointF, GestureType pointers) {
        this.type = 17;
        this.target = cameraView;
        this.payload = pointF;
    }

    @Override
    public final void run() {
        int taskType = this.type;
        Bitmap paddedBitmap = null;
        int batchCount = 0;
        // Each case returns on its own, so there is no fall-through; paddedBitmap and batchCount
        // are declared up front for the two cases that use them.
        switch (taskType) {
            case 0: {
                Callback2 callback = (Callback2) this.target;
                Future future = (Future) this.payload;
                // Fast path: a failure the channel already holds goes to onFailure without reading
                // the future.
                if (future instanceof CompletableChannel) {
                    Throwable failure = ((CompletableChannel) future).tryGetFailure();
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                Object obj;
                try {
                    // The future must already be done; anything thrown by this check or by the
                    // read is sent to onFailure, not thrown.
                    StateChecks.checkState(future.isDone(), "Future was expected to be done: %s", future);
                    obj = FutureValues.getDone(future);
                } catch (ExecutionException e) {
                    // An ExecutionException is unwrapped so the callback sees the task's own
                    // failure; other throwables are passed as they are.
                    callback.onFailure(e.getCause());
                    return;
                } catch (Throwable e) {
                    callback.onFailure(e);
                    return;
                }
                callback.onSuccess(obj);
                return;
            }

            case 1: {
                ((MapHandler) this.target).handleMap((HashMap) this.payload);
                return;
            }

            case 2: {
                CameraController controller = (CameraController) this.target;
                final Camera.Parameters parameters = controller.camera.getParameters();
                // The controller edits a copy of the parameters, and setParameters runs only when
                // the apply call returns true.
                if (controller.applyFlash(parameters, (FlashMode) this.payload)) {
                    controller.camera.setParameters(parameters);
                }
                return;
            }

            case 3: {
                CameraController controller = (CameraController) this.target;
                final Camera.Parameters parameters = controller.camera.getParameters();
                if (controller.applyControlValue(parameters, (CameraControlValue) this.payload)) {
                    controller.camera.setParameters(parameters);
                }
                return;
            }

            case 4: {
                CameraController controller = (CameraController) this.target;
                final Camera.Parameters parameters = controller.camera.getParameters();
                if (controller.applyControlOption(parameters, (CameraControlOption) this.payload)) {
                    controller.camera.setParameters(parameters);
                }
                return;
            }

            case 5: {
                CameraSession session = (CameraSession) this.target;
                // The session's capture settings are re-applied only when the value changed them.
                if (session.applyControlValue(session.captureSettings, (CameraControlValue) this.payload)) {
                    session.applySettings();
                }
                return;
            }

            case 6: {
                CameraSession session = (CameraSession) this.target;
                if (session.applyControlOption(session.captureSettings, (CameraControlOption) this.payload)) {
                    session.applySettings();
                }
                return;
            }

            case 7: {
                Camera2 engine = (Camera2) this.target;
                Throwable error = (Throwable) this.payload;
                if (error instanceof ErrorCodeException2) {
                    ErrorCodeException2 cameraException = (ErrorCodeException2) error;
                    int code = cameraException.code;
                    // Codes 1, 2 and 3 destroy the engine first with destroy(0, false); every
                    // CameraException is then dispatched to the callback.
                    if (code == 1 || code == 2 || code == 3) {
                        Camera2.LOG.log(3, "EXCEPTION:", "Got CameraException. Since it is unrecoverable, executing destroy(false).");
                        engine.destroy(0, false);
                    }

                    Camera2.LOG.log(3, "EXCEPTION:", "Got CameraException. Dispatching to callback.");
                    engine.callback.dispatchError(cameraException);
                } else {
                    CameraLog logger = Camera2.LOG;
                    logger.log(3, "EXCEPTION:", "Unexpected error! Executing destroy(true).");
                    // Errors of any other kind destroy the engine with true and are then rethrown,
                    // either directly as a RuntimeException or wrapped.
                    engine.destroy(0, true);
                    logger.log(3, "EXCEPTION:", "Unexpected error! Throwing.");
                    if (error instanceof RuntimeException) {
                        throw (RuntimeException) error;
                    }

                    Failures.throwRuntimeWrapped(error);
                }
                return;
            }

            case 8: {
                AuthContinuationState state = (AuthContinuationState) this.payload;
                // The flag is cleared before resuming, so a second run of this task does nothing
                // and the continuation is resumed at most once.
                if (state.resumed) {
                    state.resumed = false;
                    CancellableContinuation2 continuation = (CancellableContinuation2) this.target;
                    FailureResult2 failure = new FailureResult2(new IllegalStateException("onFailure"));
                    continuation.resumeWith(new ResultBox(failure));
                }
                return;
            }

            case 9: {
                ((ExtractConfig) this.payload).onComplete((PendingTask) this.target);
                return;
            }

            case 10: {
                CameraPreviewBase preview = (CameraPreviewBase) this.target;
                View view = preview.getView();
                ViewParent parent = view.getParent();
                // The preview's view is detached from its parent, if it has one, before the
                // wrapper's result is set to null.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }

                ((TaskCompletionWrapper) this.payload).setResult(null);
                return;
            }

            case 11: {
                TaskRunnable runnable = (TaskRunnable) this.target;
                FileCallback callback = (FileCallback) runnable.fileCallback;
                File file = (File) this.payload;
                callback.onFile(file);
                return;
            }

            case 12: {
                ViewDispatcher dispatcher = (ViewDispatcher) this.target;
                CameraLog logger = (CameraLog) dispatcher.primary;
                Object[] message = new Object[3];
                message[0] = "dispatchFrame: executing. Passing";
                PreviewFrame frame = (PreviewFrame) this.payload;
                // The frame is checked before its timestamp is read for the log message.
                frame.checkValid();
                message[1] = frame.timestamp;
                message[2] = "to processors.";
                logger.log(0, message);
                for (FrameHandler handler : (CopyOnWriteArrayList<FrameHandler>) ((CameraView) dispatcher.secondary).t) {
                    // Each processor's Exception is caught and logged, so one crashing processor
                    // does not stop the rest; the frame is released only after all of them have
                    // run.
                    try {
                        ((PreviewFrameAnalyzer) handler).processFrame(frame);
                    } catch (Exception e) {
                        logger.log(2, "Frame processor crashed:", e);
                    }
                }
                frame.release();
                return;
            }

            case 13: {
                // Every registered camera listener gets the same error object, in list order.
                for (CameraListener listener : (CopyOnWriteArrayList<CameraListener>) ((CameraView) ((ViewDispatcher) this.target).secondary).s) {
                    listener.onCameraError((ErrorCodeException2) this.payload);
                }

                return;
            }

            case 14: {
                for (CameraListener listener : (CopyOnWriteArrayList<CameraListener>) ((CameraView) ((ViewDispatcher) this.target).secondary).s) {
                    CameraOptions options = (CameraOptions) this.payload;
                    listener.onCameraOpened(options);
                }

                return;
            }

            case 15: {
                CameraConfig2 config = (CameraConfig2) this.payload;
                // Copies the capture info, format and data from the config into one result shared
                // by every listener.
                PictureResult pictureResult = new PictureResult();
                pictureResult.captureInfo = config.captureInfo;
                pictureResult.format = (PictureEncoding) config.format;
                pictureResult.data = (byte[]) config.data;
                for (CameraListener listener : (CopyOnWriteArrayList<CameraListener>) ((CameraView) ((ViewDispatcher) this.target).secondary).s) {
                    listener.onPictureTaken(pictureResult);
                }

                return;
            }

            case 16: {
                RecordingResult recording = (RecordingResult) this.payload;
                // A single result object is built from the recording and handed to every listener.
                RequestBodyFactory videoResult = new RequestBodyFactory(recording);
                for (CameraListener listener : (CopyOnWriteArrayList<CameraListener>) ((CameraView) ((ViewDispatcher) this.target).secondary).s) {
                    listener.onVideoTaken(videoResult);
                }

                return;
            }

            case 17: {
                CameraView cameraView = (CameraView) ((ViewDispatcher) this.target).secondary;
                MarkerOverlay overlay = cameraView.z;
                PointF[] points = new PointF[]{(PointF) this.payload};
                PointF point = points[0];
                // The marker is looked up under key 1 and moved only if it exists; listeners are
                // notified in either case.
                View marker = (View) overlay.markers.get(1);
                if (marker != null) {
                    marker.clearAnimation();
                    PointF center = points[0];
                    // Center the marker view on the touched point.
                    marker.setTranslationX((float) ((int) (center.x - (marker.getWidth() / 2))));
                    marker.setTranslationY((float) ((int) (center.y - (marker.getHeight() / 2))));
                }

                for (CameraListener listener : (CopyOnWriteArrayList<CameraListener>) cameraView.s) {
                    listener.onFocusStart(point);
                }

                return;
            }

            case 18: {
                DelegatingProvider provider = (DelegatingProvider) this.payload;
                ValueProvider2 value = (ValueProvider2) this.target;
                // The provider accepts a value only while its delegate is still the empty
                // provider; any later call is reported as an illegal state.
                if (provider.delegate == EmptyProviders.EMPTY_PROVIDER) {
                    ExtractListener handler;
                    // Takes the factory, clears it and installs the value under the provider's
                    // lock, so concurrent callers see either the old state or the new one, never a
                    // mix.
                    synchronized (provider) {
                        handler = provider.factory;
                        provider.factory = null;
                        provider.delegate = value;
                    }

                    handler.getClass();
                } else {
                    IllegalStateReporter.reportIllegalState("provide() can be called only once.");
                }

                return;
            }

            case 19: {
                LazyValueSet valueSet = (LazyValueSet) this.payload;
                ValueProvider2 provider = (ValueProvider2) this.target;
                synchronized (valueSet) {
                    // While values is null, providers are queued to be read later; once values
                    // exists, each provider is read at once.
                    if (valueSet.values == null) {
                        valueSet.providers.add(provider);
                    } else {
                        valueSet.values.add(provider.get());
                    }
                }

                return;
            }

            case 20: {
                // The disconnect and the close each have their own catch, so if the first fails
                // the stream is still closed.
                try {
                    ((HttpsURLConnection) this.payload).disconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    ((DataOutputStream) this.target).close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                return;
            }

            case 21: {
                TransformableImageView imageView = (TransformableImageView) this.target;
                imageView.setImage(imageView.getLayer(), (Bitmap) ((paddedBitmap = imageView.sourceBitmap) != null ? paddedBitmap : null), imageView.getImageBitmap());
                return;
            }

            case 22: {
                ImageRenderer renderer = (ImageRenderer) this.target;
                // The old filter is destroyed only after the new one is stored; the new filter is
                // then initialised, its program bound and the current output size passed to it.
                GlFilterBase previous = renderer.filter;
                renderer.filter = (GlFilterBase) this.payload;
                if (previous != null) {
                    previous.destroy();
                }

                renderer.filter.init();
                GLES20.glUseProgram(renderer.filter.programId);
                renderer.filter.onOutputSizeChanged(renderer.outputWidth, renderer.outputHeight);
                return;
            }

            case 23: {
                ImageRenderer renderer = (ImageRenderer) this.target;
                Bitmap source = (Bitmap) this.payload;
                // Worked example: a 101 by 50 source is drawn onto a transparent 102 by 50 bitmap;
                // even widths are uploaded as they are.
                if (source.getWidth() % 2 == 1) {
                    // Pad odd widths with one transparent column.
                    paddedBitmap = Bitmap.createBitmap(source.getWidth() + 1, source.getHeight(), Bitmap.Config.ARGB_8888);
                    paddedBitmap.setDensity(source.getDensity());
                    Canvas canvas = new Canvas(paddedBitmap);
                    canvas.drawARGB(0, 0, 0, 0);
                    canvas.drawBitmap(source, 0.0F, 0.0F, null);
                }

                renderer.textureId = TextureUtil.loadTexture((Bitmap) (paddedBitmap != null ? paddedBitmap : source), renderer.textureId, true);
                // The padded copy is needed only for the upload and is recycled straight after it.
                if (paddedBitmap != null) {
                    paddedBitmap.recycle();
                }

                // The stored size is the source's, not the padded one, so a padded 101-wide image
                // still counts as 101 for scaling.
                renderer.imageWidth = source.getWidth();
                renderer.imageHeight = source.getHeight();
                renderer.adjustScaling();
                return;
            }

            case 24: {
                Bitmap bitmap = (Bitmap) this.payload;
                TwoInputFilter filter = (TwoInputFilter) this.target;
                // Uploads once: a texture id of -1 means no texture yet, and null or recycled
                // bitmaps are skipped.
                if (filter.textureId == -1 && bitmap != null && !bitmap.isRecycled()) {
                    // Activates a fixed texture unit before the upload.
                    GLES20.glActiveTexture(33987);
                    // The last argument is false for a KeepBitmapFilter and true for any other
                    // filter.
                    filter.textureId = TextureUtil.loadTexture(bitmap, -1, true ^ (filter instanceof KeepBitmapFilter));
                }

                return;
            }

            case 25: {
                GlCameraPreview preview = (GlCameraPreview) this.target;
                // Besides being registered, the new observer is given the current texture, when a
                // renderer exists, and the current filter, so it catches up with the existing
                // state.
                preview.rendererObservers.add((RendererObserver) this.payload);
                RendererObserver observer = (RendererObserver) this.payload;

                FrameRenderer renderer = preview.renderer;
                if (renderer != null) {
                    GlTexture texture = (GlTexture) renderer.texture;
                    observer.onTextureCreated(texture.textureId);
                }

                observer.onFilterSet(preview.currentFilter);
                return;
            }

            case 26: {
                GlFilter2 filter = (GlFilter2) this.payload;
                GlCameraPreview preview = (GlCameraPreview) this.target;

                FrameRenderer renderer = preview.renderer;
                // Observers are told about the new filter even when there is no renderer yet.
                if (renderer != null) {
                    renderer.filter = filter;
                }

                for (RendererObserver observer : (CopyOnWriteArraySet<RendererObserver>) preview.rendererObservers) {
                    observer.onFilterSet(filter);
                }

                return;
            }

            case 27: {
                JobInfoSchedulerService service = (JobInfoSchedulerService) this.payload;
                JobParameters parameters = (JobParameters) this.target;
                // Reports the job as finished with false, meaning the scheduler should not
                // reschedule it.
                service.jobFinished(parameters, false);
                return;
            }

            case 28: {
                ResultContinuation source = (ResultContinuation) this.payload;
                // The continuation is intercepted before it is resumed, and it is resumed with a
                // failure wrapping the throwable held in target.
                CoroutineContinuation continuation = CoroutineUtils.interceptContinuation(source);
                Throwable throwable = (Throwable) this.target;
                FailureResult2 failure = new FailureResult2(throwable);
                continuation.resumeWith(failure);
                return;
            }

            default: {
                try {
                    // Runs the current task, then keeps polling the dispatcher for more until the
                    // queue is empty.
                    while (true) {
                        try {
                            ((Runnable) this.payload).run();
                        } catch (Throwable e) {
                            // A throwing task is passed to the exception handler and the loop
                            // moves on to the next task.
                            EmptyContext2 context = EmptyContext2.INSTANCE;
                            UndeliveredElementHandler.handleException(context, e);
                        }

                        BoundedTaskDispatcher owner = (BoundedTaskDispatcher) this.target;
                        Runnable next = owner.pollTask();
                        if (next == null) {
                            return;
                        }

                        this.payload = next;
                        // From the 16th task onward, every iteration asks whether the dispatcher
                        // needs a dispatch; if it does, this runnable resubmits itself and
                        // returns, so the next run starts counting from 0 again.
                        ++batchCount;
                        // After 16 tasks in a row, hand the worker back if the dispatcher asks for it.
                        if (batchCount >= 16) {
                            BoundedTaskDispatcher current = (BoundedTaskDispatcher) this.target;
                            if (DispatcherCalls.isDispatchNeeded(current.dispatcher, current)) {
                                BoundedTaskDispatcher task = (BoundedTaskDispatcher) this.target;
                                DispatcherCalls.dispatch(task.dispatcher, task, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable e) {
                    // If a throwable escapes the loop, the running-worker count is decremented
                    // under the dispatcher's lock before rethrowing, so the count does not keep a
                    // dead worker.
                    BoundedTaskDispatcher task = (BoundedTaskDispatcher) this.target;
                    synchronized (task.workerLock) {
                        BoundedTaskDispatcher.RUNNING_WORKERS.decrementAndGet(task);
                    }

                    throw e;
                }
            }
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0: {
                // For type 0, builds a description from this class's simple name with the callback
                // attached; every other type uses the default form.
                RetryPolicy helper = new RetryPolicy(CameraEventTask.class.getSimpleName());
                Callback2 callback = (Callback2) this.target;
                DispatchTask holder = new DispatchTask(8, false);
                ((DispatchTask) helper.lastHolder).secondary = holder;
                helper.lastHolder = holder;
                holder.primary = callback;
                return helper.toString();
            }

            default: {
                return super.toString();
            }
        }
    }
}
