/*
 * Packs twenty-two small coroutine bodies into one Function2, and the integer state picks which
 * body runs. Each body works on up to three captured values held in receiver, arg and arg2. A
 * caller starts a task through invoke, which casts the start value, asks create for a fresh task
 * with the same state, and runs that copy's invokeSuspend. For some states create carries receiver
 * over, and for others it fills receiver with the start value. The bodies update view-model state
 * flows with read, copy and compareAndSet retry loops, call captured callbacks, write files or
 * launch child coroutines in the start scope.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds one coroutine body per state value: 0 to 20 have their own case and every other value runs
 * the last one. The state is fixed at construction, and create copies it into the new task.
 */
public final class CoroutineTask extends SuspendLambda implements Function2 {
    /**
     * Chooses the body in create, invoke and invokeSuspend. Every value above 20 runs the fallback
     * body, and create rebuilds those tasks with state 21.
     */
    public final int state;
    /**
     * First captured value, cast according to the state. For example, it holds the file name in
     * state 20 and the view model in states 4, 11 and 15.
     */
    public final Object arg;
    /**
     * Second captured value, also cast according to the state. For example, it holds the bytes to
     * write in state 20 and the target repository in the fallback state.
     */
    public final Object arg2;
    /**
     * Not final because create assigns it after construction in states 3, 4, 5, 6, 9, 11, 12, 15,
     * 17 and the fallback. In those states it holds the value the task was started with: a scope,
     * a Boolean or a List.
     */
    public Object receiver;

    /**
     * The second parameter goes into arg2 and the third into arg, the reverse of the five-argument
     * constructor. Callers in create pass arguments in that swapped order.
     */
    public CoroutineTask(Object receiver, Object arg, Object arg2, Continuation continuation, int i, boolean z) {
        // The arity of 2 matches Function2: invoke takes the start value and the continuation.
        super(2, continuation);
        this.state = i;
        this.receiver = receiver;
        this.arg2 = arg;
        this.arg = arg2;
    }

    /**
     * Stores each value in the field of the same name. In create it is used for states 0, 2, 7,
     * 10, 14, 16, 19 and 20, so those bodies read their values from the fields the values were
     * passed to.
     */
    public CoroutineTask(Object receiver, Object arg, Object arg2, Continuation continuation, int i) {
        super(2, continuation);
        this.state = i;
        this.receiver = receiver;
        this.arg = arg;
        this.arg2 = arg2;
    }

    /**
     * The first parameter is stored in arg, not receiver. Where needed, create fills receiver with
     * the value the coroutine is started with.
     */
    public CoroutineTask(Object receiver, Object arg, Continuation continuation, int i) {
        super(2, continuation);
        this.state = i;
        this.arg = receiver;
        this.arg2 = arg;
    }

    /**
     * Fixed to state 9. The view model goes into arg2 and the string into arg, and receiver stays
     * unset until create gives it the start scope.
     */
    public CoroutineTask(MediaPickerViewModel mediaPickerViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.state = 9;
        this.arg2 = mediaPickerViewModel;
        this.arg = str;
    }

    /**
     * Fixed to state 13. The callback is stored in receiver, the string in arg and the screen
     * state in arg2.
     */
    public CoroutineTask(String str, Function1 function1, State screenState, Continuation continuation) {
        super(2, continuation);
        this.state = 13;
        this.arg = str;
        this.receiver = function1;
        this.arg2 = screenState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CoroutineTask task;
        // Each branch copies the captured values into a new task with the layout its body reads.
        // The template task itself is never changed, so it can be started again with another
        // continuation.
        int i = this.state;
        Object argument2 = this.arg2;
        Object argument = this.arg;
        switch (i) {
            case 0:
                // The five-argument constructor keeps positions: the view model stays in receiver,
                // the path in arg and the finishing callback in arg2.
                task = new CoroutineTask((FilterViewModel) this.receiver, (String) argument, (Function0) argument2, continuation, 0);
                break;
            case 1:
                // The six-argument constructor swaps its second and third parameters. Passing arg2
                // second and arg third therefore puts the Function0 back in arg2 and the State
                // back in arg, which is the layout the state 1 body reads.
                task = new CoroutineTask((ToastHelper) this.receiver, (Function0) argument2, (State) argument, continuation, 1, false);
                break;
            case 2:
                task = new CoroutineTask((CameraViewModel) this.receiver, (LifecycleOwner) argument, (MediaType3) argument2, continuation, 2);
                break;
            case 3:
                // The four-argument constructor puts the Context in arg and the Bitmap in arg2.
                // receiver is then set to the start value, which invoke has already cast to a
                // CoroutineScope for this state.
                task = new CoroutineTask((Context) argument, (Bitmap) argument2, continuation, 3);
                task.receiver = value;
                break;
            case 4:
                // For state 4 the start value is a Boolean, and the body reads it from receiver as
                // the on or off flag.
                task = new CoroutineTask((AppViewModel) argument, (CoroutineScope) argument2, continuation, 4);
                task.receiver = value;
                break;
            case 5:
                task = new CoroutineTask((ColorPickerViewModel) argument, (Bitmap) argument2, continuation, 5);
                task.receiver = value;
                break;
            case 6:
                task = new CoroutineTask((Bitmap) argument, (int[]) argument2, continuation, 6);
                task.receiver = value;
                break;
            case 7:
                task = new CoroutineTask((EditorImage) this.receiver, (String) argument, (State) argument2, continuation, 7);
                break;
            case 8:
                // Swapped order again: the Long id passed second ends up in arg2 and the String
                // passed third ends up in arg, matching what the state 8 body reads.
                task = new CoroutineTask((WorkerHost) this.receiver, (Long) argument2, (String) argument, continuation, 8, false);
                break;
            case 9:
                // The dedicated state 9 constructor puts the view model back in arg2 and the
                // string in arg. The scope then goes into receiver.
                task = new CoroutineTask((MediaPickerViewModel) argument2, (String) argument, continuation);
                task.receiver = value;
                break;
            case 10:
                task = new CoroutineTask((PlaygroundState) this.receiver, (Function1) argument, (Function1) argument2, continuation, 10);
                break;
            case 11:
                // For state 11 the start value is the category list, so receiver holds a List
                // rather than a scope.
                task = new CoroutineTask((AppStateViewModel) argument, (Long) argument2, continuation, 11);
                task.receiver = value;
                break;
            case 12:
                task = new CoroutineTask((String) argument, (AppStateViewModel) argument2, continuation, 12);
                task.receiver = value;
                break;
            case 13:
                // The state 13 constructor takes the callback from receiver and stores it back in
                // receiver, so the layout is unchanged.
                task = new CoroutineTask((String) argument, (Function1) this.receiver, (State) argument2, continuation);
                break;
            case 14:
                task = new CoroutineTask((ToastHelper) this.receiver, (CoViewModel) argument, (State) argument2, continuation, 14);
                break;
            case 15:
                // State 15 is started with the product list, which is stored in receiver.
                task = new CoroutineTask((CoViewModel) argument, (CoroutineScope) argument2, continuation, 15);
                task.receiver = value;
                break;
            case 16:
                task = new CoroutineTask((State) this.receiver, (MutableState) argument, (SnapshotStateList) argument2, continuation, 16);
                break;
            case 17:
                // State 17 is started with a List, and the body compares its size with the count
                // stored in the holder.
                task = new CoroutineTask((CounterHolder) argument, (CropStartAction) argument2, continuation, 17);
                task.receiver = value;
                break;
            case 18:
                // Swapped order: the Function0 passed second lands in arg2 and the State passed
                // third lands in arg.
                task = new CoroutineTask((SoftwareKeyboardController) this.receiver, (Function0) argument2, (State) argument, continuation, 18, false);
                break;
            case 19:
                task = new CoroutineTask((State) this.receiver, (ToastHelper) argument, (ScreenViewModel) argument2, continuation, 19);
                break;
            case 20:
                task = new CoroutineTask((Context) this.receiver, (String) argument, (byte[]) argument2, continuation, 20);
                break;
            default:
                // Every state above 20 reaches this branch. The copy is created with state 21, so
                // its own later copies land here too.
                task = new CoroutineTask((String) argument, (WhiteBalanceRepository) argument2, continuation, 21);
                task.receiver = value;
                break;
        }
        return task;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Casts the start value to the type its state expects: a Boolean for state 4, a List for
        // states 11, 15 and 17, and a CoroutineScope otherwise. A value of another type fails with
        // ClassCastException before any task is built.
        int i = this.state;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ((CoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((CoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 2:
                ((CoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 3:
                // States 3, 20 and the fallback return what invokeSuspend produced. The other
                // states drop that value and return Unit.
                return ((CoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            case 4:
                ((CoroutineTask) create((Boolean) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 5:
                ((CoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 6:
                ((CoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 7:
                ((CoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 8:
                ((CoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 9:
                ((CoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 10:
                ((CoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 11:
                ((CoroutineTask) create((List) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 12:
                ((CoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 13:
                ((CoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 14:
                ((CoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 15:
                ((CoroutineTask) create((List) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 16:
                ((CoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 17:
                ((CoroutineTask) create((List) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 18:
                ((CoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 19:
                ((CoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            case 20:
                return ((CoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
            default:
                return ((CoroutineTask) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every body runs inside this try, so checked exceptions from the file work in state 20
        // and the fallback can leave through sneakyThrow without being declared.
        try {
            Unit unit = Unit.INSTANCE;
            // Every state first rethrows a failed resume result before touching any captured
            // argument.
            switch (this.state) {
                case 0: {
                    BoxDispatcher.throwOnFailure(result);
                    FilterViewModel filterViewModel = (FilterViewModel) this.receiver;
                    // The callback is read once into a local variable, so clearing the field below
                    // does not affect this call.
                    UriResultCallback callback = filterViewModel.resultCallback;
                    if (callback != null) {
                        String str = (String) this.arg;
                        // A null path passes a null Uri to the callback.
                        callback.invoke(str != null ? Uri.fromFile(new File(str)) : null);
                    }
                    // Cleared after the call so the callback fires at most once.
                    filterViewModel.resultCallback = null;
                    ((Function0) this.arg2).invoke();
                    return unit;
                }
                case 1: {
                    BoxDispatcher.throwOnFailure(result);
                    // The value is read from the State when the task runs, not when it was
                    // created.
                    AuthUiState authUiState = (AuthUiState) ((State) this.arg).getValue();
                    // The toast and callback run only once an auth result exists.
                    if (authUiState.authResult != null) {
                        ((ToastHelper) this.receiver).showResource(com.mellarel.lumefilm.R.string.auth_success);
                        ((Function0) this.arg2).invoke();
                    }
                    return unit;
                }
                case 2: {
                    BoxDispatcher.throwOnFailure(result);
                    CameraViewModel cameraViewModel = (CameraViewModel) this.receiver;
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) this.arg;
                    // The mode comes from the ordinal alone. For example, ordinal 1 gives mode 2,
                    // which differs from a stored mode 1 and so triggers a rebind, while ordinal 0
                    // with a stored mode 1 changes nothing.
                    int ordinal = ((MediaType3) this.arg2).ordinal();
                    int i;
                    // Ordinals 0 and 2 map to mode 1 and ordinal 1 maps to mode 2. Any other
                    // ordinal throws.
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            i = 2;
                        } else {
                            if (ordinal != 2) {
                                ErrorUtils.throwUnsupported();
                                return null;
                            }
                            i = 1;
                        }
                    } else {
                        i = 1;
                    }
                    MutableStateFlow mutableStateFlow2 = cameraViewModel.uiState;
                    // The camera is rebound only when the mode actually changes.
                    if (i != ((CameraUiState) mutableStateFlow2.getValue()).mode) {
                        CameraUiState cameraUiState;
                        // Read, copy, compareAndSet retry loop. If another writer changed the
                        // value after it was read, compareAndSet fails and the loop rebuilds the
                        // copy from the newer value, so no concurrent update is lost.
                        do {
                            cameraUiState = (CameraUiState) mutableStateFlow2.getValue();
                        } while (!mutableStateFlow2.compareAndSet(cameraUiState,
                                CameraUiState.copy$default(cameraUiState, null, 0, i, null, null, false, null, 251)));
                        // Binding happens after the new mode is already stored in the state flow.
                        cameraViewModel.bindCamera(lifecycleOwner);
                    }
                    return unit;
                }
                case 3: {
                    Bitmap bitmap = (Bitmap) this.arg2;
                    // The start scope, used below only to tell cancellation apart from a detection
                    // error.
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    BoxDispatcher.throwOnFailure(result);
                    // A new detector is made for each run. Every exit path below releases it: a
                    // found result, an empty result, an ordinary error and cancellation.
                    FaceDetector faceDetector = new FaceDetector();
                    // Leaving this block means no result: nothing found or the detection failed.
                    detection: {
                        FaceDetectionResult detectionResult;
                        try {
                            FaceDetector.init(faceDetector, (Context) this.arg);
                            // The result may be the same bitmap object as the input, which is why
                            // the two are compared before recycling.
                            Bitmap downscaleToLimit = BitmapScaler.downscaleToLimit(bitmap);
                            int width = downscaleToLimit.getWidth();
                            // The buffer is sized for four bytes per pixel. A 1000 by 800
                            // downscaled bitmap needs 3,200,000 bytes, and copyPixelsToBuffer
                            // throws if the buffer is smaller.
                            ByteBuffer allocate = ByteBuffer.allocate(downscaleToLimit.getHeight() * width * 4);
                            downscaleToLimit.copyPixelsToBuffer(allocate);
                            List faces = faceDetector.detect(downscaleToLimit, 0, false, allocate);
                            // Only the downscaled copy is recycled. The caller's bitmap stays
                            // usable, and its full size is what the result reports.
                            if (downscaleToLimit != bitmap) {
                                downscaleToLimit.recycle();
                            }
                            // An empty face list returns null, the same outcome as a failed
                            // detection.
                            if (faces.isEmpty()) {
                                break detection;
                            }
                            detectionResult = new FaceDetectionResult(faces, bitmap.getWidth(), bitmap.getHeight());
                        } catch (Throwable th) {
                            try {
                                // This rethrows if the scope was cancelled, so cancellation
                                // propagates instead of becoming a null result. The detector is
                                // released on that path too.
                                CoroutineUtils2.ensureActive(scope);
                                break detection;
                            } catch (Throwable cancellation) {
                                faceDetector.release();
                                throw cancellation;
                            }
                        }
                        faceDetector.release();
                        // invoke returns this result to whoever started state 3.
                        return detectionResult;
                    }
                    faceDetector.release();
                    return null;
                }
                case 4: {
                    // The flag is the Boolean start value that create put in receiver.
                    Boolean flag = (Boolean) this.receiver;
                    BoxDispatcher.throwOnFailure(result);
                    MutableStateFlow mutableStateFlow3 = ((AppViewModel) this.arg).uiState;
                    FrameUiState frameUiState;
                    // The stored flag is the negation of areEqual(flag, FALSE). TRUE and null both
                    // store true, and only FALSE stores false, which is also the only value that
                    // cancels the children below.
                    do {
                        frameUiState = (FrameUiState) mutableStateFlow3.getValue();
                    } while (!mutableStateFlow3.compareAndSet(frameUiState, FrameUiState.copy$default(frameUiState, null,
                            !Intrinsics.areEqual(flag, Boolean.FALSE), null, false, false, false, null, 125)));
                    // Turning off cancels all children of the scope held in arg2, after the state
                    // already shows the change.
                    if (Intrinsics.areEqual(flag, Boolean.FALSE)) {
                        CoroutineUtils2.cancelChildren((CoroutineScope) this.arg2, null);
                    }
                    return unit;
                }
                case 5: {
                    ColorPickerViewModel colorPickerViewModel = (ColorPickerViewModel) this.arg;
                    // The start scope, used in the catch block to check for cancellation.
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    BoxDispatcher.throwOnFailure(result);
                    try {
                        // The blurred bitmap is stored on the view model and then passed into the
                        // new state. If blur throws, neither the field nor the state is changed.
                        colorPickerViewModel.blurredImage = colorPickerViewModel.glassBlur.blur((Bitmap) this.arg2);
                        MutableStateFlow mutableStateFlow4 = colorPickerViewModel.uiState;
                        GlassPaletteState glassPaletteState;
                        do {
                            glassPaletteState = (GlassPaletteState) mutableStateFlow4.getValue();
                        } while (!mutableStateFlow4.compareAndSet(glassPaletteState, GlassPaletteState.copy$default(glassPaletteState,
                                null, null, new BitmapImage2(colorPickerViewModel.blurredImage), 0.0F, 27)));
                    } catch (Throwable th) {
                        // Cancellation rethrows here instead of being logged as a blur failure.
                        // Other errors leave the previous state in place.
                        CoroutineUtils2.ensureActive(scope);
                        WireLogger.error("GlassPaletteBlur", th);
                    }
                    return unit;
                }
                case 6: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    BoxDispatcher.throwOnFailure(result);
                    Bitmap bitmap2 = (Bitmap) this.arg;
                    // The loop only launches children. The body then returns at once without
                    // waiting for them, and they keep running in the start scope.
                    int width2 = bitmap2.getWidth();
                    for (int i2 = 0; i2 < width2; i2++) {
                        // Launches one child coroutine per pixel column, each given its column
                        // index and the shared int array. A width of 1080 launches 1080 children.
                        CoroutineLauncher.launch(scope, null, null, new BitmapEdgeChecker(bitmap2, (int[]) this.arg2, i2, null), 3);
                    }
                    return unit;
                }
                case 7: {
                    // The action goes to whatever onAction the screen state holds when the task
                    // runs. It carries the captured image and string.
                    BoxDispatcher.throwOnFailure(result);
                    ((EditorScreenState) ((State) this.arg2).getValue()).onAction.invoke(new ChangeImage((EditorImage) this.receiver, (String) this.arg));
                    return unit;
                }
                case 8: {
                    BoxDispatcher.throwOnFailure(result);
                    WorkerHost workerHost = (WorkerHost) this.receiver;
                    // The id may be null, and the observation then starts with a null id.
                    Long l = (Long) this.arg2;
                    String str2 = (String) this.arg;
                    // Restarts observation only when none is running or the id changed. areEqual
                    // treats two null ids as equal.
                    if (workerHost.job == null || !Intrinsics.areEqual(l, workerHost.selectedId)) {
                        // The id is stored before the old job is cancelled and the new one is
                        // launched, so the check above compares against it on the next run.
                        workerHost.selectedId = l;
                        Job job = workerHost.job;
                        if (job != null) {
                            // The previous job is cancelled before its replacement starts, so at
                            // most one observation runs.
                            job.cancel(null);
                        }
                        // The new job runs in the view-model scope on the host's dispatcher, not
                        // in the scope that started this task. The handle is kept in job so a
                        // later run can cancel it.
                        workerHost.job = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(workerHost),
                                workerHost.dispatchers.getDispatcher(), null, new ObserveTask(null, workerHost, l, str2), 2);
                    }
                    return unit;
                }
                case 9: {
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    BoxDispatcher.throwOnFailure(result);
                    MediaPickerViewModel mediaPickerViewModel = (MediaPickerViewModel) this.arg2;
                    // Both children run concurrently in the scope the task was started with.
                    CoroutineLauncher.launch(scope, null, null, new SuspendingCollectLambda(mediaPickerViewModel, null, 0), 3);
                    // The query string goes only to the search child.
                    CoroutineLauncher.launch(scope, null, null, new SearchJob(mediaPickerViewModel, (String) this.arg, null, 0), 3);
                    return unit;
                }
                case 10: {
                    BoxDispatcher.throwOnFailure(result);
                    // The items come from the PlaygroundState object captured at creation, not
                    // from a fresh read. An empty list runs no callbacks.
                    Iterable items = (Iterable) ((PlaygroundState) this.receiver).items;
                    Function1 onTemplateId = (Function1) this.arg;
                    Function1 onTemplateSelected = (Function1) this.arg2;
                    // Callbacks run in item order, the id first and then the selection. A null
                    // item throws instead of being skipped.
                    for (TemplateItem templateItem : (Iterable<TemplateItem>) items) {
                        if (templateItem == null) {
                            ErrorUtils.throwUnsupported();
                            return null;
                        }
                        long id = templateItem.id;
                        onTemplateId.invoke(Long.valueOf(id));
                        onTemplateSelected.invoke(new TemplateSelected(templateItem));
                    }
                    return unit;
                }
                case 11: {
                    // The category list is the start value that create put in receiver.
                    List categories = (List) this.receiver;
                    BoxDispatcher.throwOnFailure(result);
                    AppStateViewModel appStateViewModel = (AppStateViewModel) this.arg;
                    MutableStateFlow mutableStateFlow5 = appStateViewModel.uiState;
                    PlaygroundState playgroundState;
                    do {
                        // The category list inside frameState is set to the new list. The retry
                        // loop rebuilds from the latest state if another writer got in first.
                        playgroundState = (PlaygroundState) mutableStateFlow5.getValue();
                    } while (!mutableStateFlow5.compareAndSet(playgroundState, PlaygroundState.copy$default(playgroundState, null,
                            FrameState2.copy$default(playgroundState.frameState, null, categories, null, null, null, 29), null, null, 13)));
                    // This reads the state after the update. A category is picked only when none
                    // is selected yet and the list is non-empty.
                    if (((PlaygroundState) appStateViewModel.uiState.getValue()).frameState.selectedCategory == null
                            && !((Collection) categories).isEmpty()) {
                        // The optional preferred category id captured in arg2.
                        Long l2 = (Long) this.arg2;
                        FrameCategoryEntity frameCategoryEntity;
                        if (l2 != null) {
                            Object match = null;
                            // A linear search that keeps the first category whose id matches. With
                            // ids 4, 7 and 9 and a preferred id of 7, the second category is
                            // picked. A preferred id of 8 finds nothing and falls back below.
                            for (Object candidate : categories) {
                                if (((FrameCategoryEntity) candidate).id == l2.longValue()) {
                                    match = candidate;
                                    break;
                                }
                            }
                            frameCategoryEntity = (FrameCategoryEntity) match;
                            // An id that is not in the list falls back to the first category, the
                            // same as a null id.
                            if (frameCategoryEntity == null) {
                                frameCategoryEntity = (FrameCategoryEntity) CollectionUtils.first(categories);
                            }
                        } else {
                            frameCategoryEntity = (FrameCategoryEntity) CollectionUtils.first(categories);
                        }
                        // The chosen category is passed to onPageChanged. When the list is empty
                        // this whole block is skipped, so CollectionUtils.first is never called on
                        // an empty list.
                        appStateViewModel.onPageChanged(frameCategoryEntity);
                    }
                    return unit;
                }
                case 12: {
                    AppStateViewModel appStateViewModel2 = (AppStateViewModel) this.arg2;
                    // The start scope. All three children at the end of this body are launched
                    // into it.
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    BoxDispatcher.throwOnFailure(result);
                    String str3 = (String) this.arg;
                    Object route;
                    if (str3 != null) {
                        Uri parse = Uri.parse(str3);
                        String authority = parse.getAuthority();
                        // Authorities are compared without regard to case. An unknown authority,
                        // or a missing or non-numeric id, leaves route null.
                        if (authority != null && authority.equalsIgnoreCase("inspirationWithBorderTemplate")) {
                            route = new FeedRoute(FeedTab.Frames);
                        } else {
                            authority = parse.getAuthority();
                            if (authority != null && authority.equalsIgnoreCase("inspirationWithHotCreation")) {
                                route = new FeedRoute(FeedTab.Trending);
                            } else {
                                authority = parse.getAuthority();
                                if (authority != null && authority.equalsIgnoreCase("inspirationInBorderTemplateList")) {
                                    // Both the list route and the template route need
                                    // templateCategoryId parsed as a long. A value such as "abc",
                                    // or a missing parameter, gives a null route.
                                    String queryParameter = parse.getQueryParameter("templateCategoryId");
                                    Number categoryId;
                                    if (queryParameter != null && (categoryId = MetadataParser2.toLongOrNull(queryParameter)) != null) {
                                        route = new TemplateCategoryRoute(categoryId.longValue());
                                    } else {
                                        route = null;
                                    }
                                } else {
                                    authority = parse.getAuthority();
                                    if (authority != null && authority.equalsIgnoreCase("piceditbordertemplate")) {
                                        String queryParameter2 = parse.getQueryParameter("templateCategoryId");
                                        if (queryParameter2 != null) {
                                            Number categoryId = MetadataParser2.toLongOrNull(queryParameter2);
                                            if (categoryId != null) {
                                                long longValue = categoryId.longValue();
                                                String queryParameter3 = parse.getQueryParameter("templateId");
                                                Number templateId;
                                                if (queryParameter3 != null
                                                        && (templateId = MetadataParser2.toLongOrNull(queryParameter3)) != null) {
                                                    // The template id is passed first and the category
                                                    // id second.
                                                    route = new TemplateRoute(templateId.longValue(), longValue);
                                                } else {
                                                    route = null;
                                                }
                                            } else {
                                                route = null;
                                            }
                                        } else {
                                            route = null;
                                        }
                                    } else {
                                        route = null;
                                    }
                                }
                            }
                        }
                    } else {
                        route = null;
                    }
                    if (route != null) {
                        // A template route appends its template to items before the children are
                        // launched, so they see it in the state.
                        if (route instanceof TemplateRoute) {
                            MutableStateFlow mutableStateFlow6 = appStateViewModel2.uiState;
                            PlaygroundState playgroundState2;
                            do {
                                playgroundState2 = (PlaygroundState) mutableStateFlow6.getValue();
                            } while (!mutableStateFlow6.compareAndSet(playgroundState2, PlaygroundState.copy$default(playgroundState2, null, null, null,
                                    CollectionUtils.plus((Collection) playgroundState2.items, new TemplateItem(((TemplateRoute) route).templateId)), 7)));
                        }
                    }
                    // All three children start even when route is null.
                    CoroutineLauncher.launch(scope, null, null, new PendingRouteTask(route, appStateViewModel2, null, 11), 3);
                    CoroutineLauncher.launch(scope, null, null, new CoroutineTaskWorker(appStateViewModel2, route, null, 27), 3);
                    CoroutineLauncher.launch(scope, null, null, new PlaygroundObserveTask(appStateViewModel2, null, 1), 3);
                    return unit;
                }
                case 13: {
                    Function1 onResult = (Function1) this.receiver;
                    BoxDispatcher.throwOnFailure(result);
                    // A null order does nothing, so the callback runs only once the paywall state
                    // holds an order result.
                    ProductEventListener order = ((PaywallScreenState) ((State) this.arg2).getValue()).order;
                    if (order != null) {
                        // A completed purchase logs the event with arg before reporting. A
                        // cancelled one reports without logging. Any other non-null order throws.
                        if (order.equals(ProCompletedState.INSTANCE)) {
                            // arg is the string captured at creation, logged as the parameter of
                            // the buy event.
                            ParameterAssert.logEvent("buy", (String) this.arg);
                            onResult.invoke(Boolean.TRUE);
                        } else {
                            if (!order.equals(PurchaseCancelledState.INSTANCE)) {
                                ErrorUtils.throwUnsupported();
                                return null;
                            }
                            onResult.invoke(Boolean.TRUE);
                        }
                    }
                    return unit;
                }
                case 14: {
                    CoViewModel coViewModel = (CoViewModel) this.arg;
                    ToastHelper toastHelper = (ToastHelper) this.receiver;
                    BoxDispatcher.throwOnFailure(result);
                    PurchaseState purchaseState = ((PaywallScreenState) ((State) this.arg2).getValue()).state;
                    // The back event is a single shared instance, sent the same way for both
                    // failure kinds.
                    BackEvent2 backEvent = BackEvent2.INSTANCE;
                    // Both failure kinds show the error and then send a back event. Any other
                    // state does nothing.
                    if (purchaseState instanceof OrderCreationFailure) {
                        toastHelper.showError(((OrderCreationFailure) purchaseState).exception);
                        coViewModel.onEvent(backEvent);
                    } else if (purchaseState instanceof ErrorState3) {
                        // String.valueOf turns a null message into "null" instead of failing.
                        toastHelper.showMessage(String.valueOf(((ErrorState3) purchaseState).throwable.getMessage()));
                        coViewModel.onEvent(backEvent);
                    }
                    return unit;
                }
                case 15: {
                    // The product list is the start value stored in receiver.
                    List products = (List) this.receiver;
                    BoxDispatcher.throwOnFailure(result);
                    MutableStateFlow mutableStateFlow7 = ((CoViewModel) this.arg).uiState;
                    PaywallScreenState paywallScreenState;
                    ProductInfo productInfo;
                    // The choice is made inside the retry loop, so after a failed compareAndSet it
                    // is recomputed against the newer state.
                    do {
                        paywallScreenState = (PaywallScreenState) mutableStateFlow7.getValue();
                        productInfo = paywallScreenState.product;
                        // A product is chosen only when none is set yet, so an earlier choice
                        // survives a refreshed product list.
                        if (productInfo == null) {
                            // Prefer a monthly product, then the first one, then the last one.
                            Pattern compile = Pattern.compile("(?i)(?:\u6708|month)");
                            // Titles "Yearly" and "1 Month" pick the second, because it contains
                            // "month" regardless of case. Titles "A" and "B" match nothing and
                            // fall back to "A". An empty list leaves the product null.
                            Iterator iterator = ((Iterable) products).iterator();
                            Object candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!compile.matcher(((ProductInfo) candidate).title).find());
                            productInfo = (ProductInfo) candidate;
                            if (productInfo == null) {
                                productInfo = (ProductInfo) CollectionUtils.getOrNull(0, products);
                                if (productInfo == null) {
                                    productInfo = (ProductInfo) CollectionUtils.lastOrNull(products);
                                }
                            }
                        }
                    } while (!mutableStateFlow7.compareAndSet(paywallScreenState, PaywallScreenState.copy$default(paywallScreenState,
                            null, null, products, productInfo, null, null, false, null, false, null, 2035)));
                    return unit;
                }
                case 16: {
                    // The flag is a Compose MutableState. It is checked before clearing and passed
                    // with the list to clearSelection.
                    MutableState mutableState = (MutableState) this.arg;
                    BoxDispatcher.throwOnFailure(result);
                    // The selection is cleared only outside Work storage and only while the flag
                    // is set.
                    if (((ScreenState4) ((State) this.receiver).getValue()).kind != StorageKind.Work
                            && (Boolean) mutableState.getValue()) {
                        SelectionHelper.clearSelection((SnapshotStateList) this.arg2, mutableState);
                    }
                    return unit;
                }
                case 17: {
                    List list = (List) this.receiver;
                    BoxDispatcher.throwOnFailure(result);
                    // Sizes 3 then 0 invoke the action once. A following 0 does not invoke it
                    // again, because the stored count is 0 by then.
                    int size = list.size();
                    CounterHolder counterHolder = (CounterHolder) this.arg;
                    // Fires only on the change from a non-empty to an empty list. The count is
                    // stored afterwards, so the next emission compares against this one.
                    if (counterHolder.count > 0 && size == 0) {
                        ((CropStartAction) this.arg2).invoke();
                    }
                    counterHolder.count = size;
                    return unit;
                }
                case 18: {
                    BoxDispatcher.throwOnFailure(result);
                    // done is read from the State when the task runs. While it is false, neither
                    // the keyboard nor the callback is touched.
                    if (((ScreenState5) ((State) this.arg).getValue()).done) {
                        SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) this.receiver;
                        // The controller may be null. The callback still runs in that case.
                        if (softwareKeyboardController != null) {
                            softwareKeyboardController.hide();
                        }
                        ((Function0) this.arg2).invoke();
                    }
                    return unit;
                }
                case 19: {
                    BoxDispatcher.throwOnFailure(result);
                    // The events come from the current screen state. An empty list does nothing.
                    Iterable events = (Iterable) ((ScreenState3) ((State) this.receiver).getValue()).events;
                    ToastHelper toastHelper = (ToastHelper) this.arg;
                    ScreenViewModel screenViewModel = (ScreenViewModel) this.arg2;
                    // Each event is shown and then handed back to the view model as a message. An
                    // event that is neither success nor error throws and stops the loop.
                    for (ScreenEvent screenEvent : (Iterable<ScreenEvent>) events) {
                        if (Intrinsics.areEqual(screenEvent, SuccessEvent.INSTANCE)) {
                            toastHelper.showMessage("Success!");
                        } else {
                            if (!(screenEvent instanceof ErrorEvent)) {
                                ErrorUtils.throwUnsupported();
                                return null;
                            }
                            toastHelper.showError(((ErrorEvent) screenEvent).error);
                        }
                        // Each event is handed back after it is shown, wrapped in a
                        // ScreenEventMessage.
                        screenViewModel.handleEvent(new ScreenEventMessage(screenEvent));
                    }
                    return unit;
                }
                case 20: {
                    String fileName = (String) this.arg;
                    BoxDispatcher.throwOnFailure(result);
                    // The directory, named app-web-view-content, lies under the app cache
                    // directory.
                    File directory = ShareMediaHelper.getFile(((Context) this.receiver).getCacheDir(), "app-web-view-content");
                    // The directory is wiped on every call, so it only ever holds the latest file.
                    if (directory.exists()) {
                        ShareMediaHelper.deleteFile(directory);
                    }
                    directory.mkdirs();
                    // Only a name without any dot gets an extension. A digits-only name is
                    // replaced with a timestamp name, and any other gets ".jpg", so "photo"
                    // becomes "photo.jpg".
                    if (!StringUtils.contains(fileName, ".", false)) {
                        if (StringUtils.isDigits(fileName)) {
                            fileName = FileNames.timestampFileName(System.currentTimeMillis(), ".jpg");
                        } else {
                            fileName = fileName.concat(".jpg");
                        }
                    }
                    File file = ShareMediaHelper.getFile(directory, fileName);
                    // Canonical paths resolve "..", so a name such as "../x" ends up outside the
                    // directory and is rejected before any file is created.
                    if (!file.getCanonicalPath().startsWith(directory.getCanonicalPath() + File.separator)) {
                        throw new IllegalArgumentException("Invalid file name " + fileName);
                    }
                    // The file is created empty and then filled with the whole byte array.
                    file.createNewFile();
                    byte[] bArr = (byte[]) this.arg2;
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        fileOutputStream.write(bArr);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            AutoCloseableKt.closeFinally(fileOutputStream, th);
                        }
                    }
                    fileOutputStream.close();
                    // invoke returns this FileSource2, which wraps the written file, to whoever
                    // started state 20.
                    return new FileSource2(file);
                }
                default: {
                    WhiteBalanceRepository repository = (WhiteBalanceRepository) this.arg2;
                    String path = (String) this.arg;
                    // The start scope, handed to the error helper if any step fails.
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    BoxDispatcher.throwOnFailure(result);
                    WorkResult workResult;
                    try {
                        File source = new File(path);
                        // A missing or empty source fails before the target directory is touched.
                        if (!source.exists() || source.length() <= 0L) {
                            String message = "No file " + path;
                            throw new IllegalArgumentException(message.toString());
                        }
                        // directory is read again when the copy is named, after the cleanup.
                        File file2 = (File) repository.directory.getValue();
                        // The directory is emptied so only the new copy remains in it.
                        ShareMediaHelper.deleteFile(file2);
                        file2.mkdirs();
                        // cleanDirectory runs after mkdirs, so it empties the directory that now
                        // exists.
                        FileUtils.cleanDirectory(file2);
                        String extension = ShareMediaHelper.getExtension(source);
                        // A digits-only extension is replaced by "webp", so a source ending in
                        // ".123" becomes "<millis>.webp".
                        String suffix = TextUtils.isDigitsOnly(extension) ? "webp" : extension;
                        // The new name is the current time in milliseconds plus the chosen suffix.
                        // For example, a source named "a.png" gives "<millis>.png".
                        File file = ShareMediaHelper.getFile((File) repository.directory.getValue(), System.currentTimeMillis() + "." + suffix);
                        ShareMediaHelper.copyFile(source, file, 6);
                        // The copy must exist and be non-empty, or the step fails.
                        if (!file.exists() || file.length() <= 0L) {
                            String message = "Can't copy " + path;
                            throw new IllegalArgumentException(message.toString());
                        }
                        // The Success result carries the canonical path of the copy.
                        workResult = new Success(file.getCanonicalPath());
                    } catch (Exception exception) {
                        // Only Exception is caught here. An Error still leaves through the outer
                        // catch and sneakyThrow.
                        workResult = ErrorResults.errorResult(scope, "Work start", exception, exception);
                    }
                    return workResult;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the same throwable unchanged, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
