/*
 * Nineteen unrelated coroutine bodies share one SuspendLambda class, selected by kind, with the
 * object each body works on held in value. create makes a copy with the same kind and value bound
 * to a new continuation. invoke builds that copy and runs its invokeSuspend once. invokeSuspend
 * never suspends: each body runs straight through and returns Unit or a result such as a Boolean,
 * File or JSON string. Most bodies act on a view model, and several of them guard a stored job
 * field so a job is only created once.
 */
package unnamed;

import com.mellarel.lumefilm.feature.launch.presentation.LaunchViewModel;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.transformer.Transformer;

import com.mellarel.lumefilm.feature.image.data.ImagePresetDetailData;
import com.mellarel.lumefilm.feature.image.data.userconfig.PresetAdjustments;
import com.mellarel.lumefilm.feature.image.data.userconfig.UserConfigDetailData;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function2;

import okio.Okio;

public final class CaseDispatchSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Selects the body that runs; 0 to 17 have their own branches, and any other value falls
     * through to the default branch, which create rewrites as 18.
     */
    public final int kind;
    /**
     * Holds the object the body works on. For kind 14 it is instead the first argument passed to
     * create, a FlowMode, assigned after construction.
     */
    public Object value;

    /**
     * Used only for kind 14; i is passed to SuspendLambda as the arity, and create always passes
     * 2.
     */
    public CaseDispatchSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
        this.kind = 14;
    }

    /**
     * General constructor; the arity is fixed at 2 because invoke takes a receiver argument plus
     * the continuation.
     */
    public CaseDispatchSuspendLambda(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch casts value back to the type its body expects, so a value of the wrong type
        // fails here with a ClassCastException. The obj argument is ignored except in kind 14,
        // where it becomes the new value.
        switch (this.kind) {
            case 0:
                return new CaseDispatchSuspendLambda((AccountScreenViewModel) this.value, continuation, 0);
            case 1:
                return new CaseDispatchSuspendLambda((LogListState) this.value, continuation, 1);
            case 2:
                return new CaseDispatchSuspendLambda((CameraViewModel2) this.value, continuation, 2);
            case 3:
                return new CaseDispatchSuspendLambda((File) this.value, continuation, 3);
            case 4:
                return new CaseDispatchSuspendLambda((WriteFailureState) this.value, continuation, 4);
            case 5:
                return new CaseDispatchSuspendLambda((ContentViewModel2) this.value, continuation, 5);
            case 6:
                return new CaseDispatchSuspendLambda((LaunchViewModel) this.value, continuation, 6);
            case 7:
                return new CaseDispatchSuspendLambda((PlayerViewModel) this.value, continuation, 7);
            case 8:
                return new CaseDispatchSuspendLambda((AnalyticsTracker) this.value, continuation, 8);
            case 9:
                return new CaseDispatchSuspendLambda((CoViewModel) this.value, continuation, 9);
            case 10:
                return new CaseDispatchSuspendLambda((String) this.value, continuation, 10);
            case 11:
                return new CaseDispatchSuspendLambda((ProfileViewModel) this.value, continuation, 11);
            case 12:
                return new CaseDispatchSuspendLambda((SettingsViewModel) this.value, continuation, 12);
            case 13:
                return new CaseDispatchSuspendLambda((Context) this.value, continuation, 13);
            case 14:
                // Kind 14 keeps no captured object; the argument given to create becomes the value
                // the body inspects.
                CaseDispatchSuspendLambda caseSuspendLambda = new CaseDispatchSuspendLambda(2, continuation);
                caseSuspendLambda.value = obj;
                return caseSuspendLambda;
            case 15:
                return new CaseDispatchSuspendLambda((ScreenViewModel) this.value, continuation, 15);
            case 16:
                return new CaseDispatchSuspendLambda((CameraConfig3) this.value, continuation, 16);
            case 17:
                return new CaseDispatchSuspendLambda((Transformer) this.value, continuation, 17);
            // Kinds outside 0 to 17 come out of this branch as 18, so later copies keep hitting
            // the default body.
            default:
                return new CaseDispatchSuspendLambda((StateViewModel) this.value, continuation, 18);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts on the first argument check its type per kind: a CoroutineScope for most, a
        // Boolean for 7 and a FlowMode for 14. Kinds 4, 8, 13, 14 and 16 return what the body
        // produced; the rest discard it and return Unit.
        switch (this.kind) {
            case 0:
                ((CaseDispatchSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((CaseDispatchSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((CaseDispatchSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((CaseDispatchSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                return ((CaseDispatchSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                ((CaseDispatchSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((CaseDispatchSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((CaseDispatchSuspendLambda) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                return ((CaseDispatchSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                ((CaseDispatchSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                ((CaseDispatchSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                ((CaseDispatchSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                ((CaseDispatchSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                return ((CaseDispatchSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((CaseDispatchSuspendLambda) create((FlowMode) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                ((CaseDispatchSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                return ((CaseDispatchSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                ((CaseDispatchSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((CaseDispatchSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every body is wrapped so that any Throwable, including checked IOException from file
        // calls, leaves through sneakyThrow unchanged.
        try {
            switch (this.kind) {
                case 0: {
                    // throwOnFailure rethrows the exception if obj is a failed Result; each branch
                    // does this before its work.
                    ResultKt.throwOnFailure(obj);
                    AccountScreenViewModel viewModel = (AccountScreenViewModel) this.value;
                    // The job is only created while primaryState is null, so running this body
                    // again does not create a second one.
                    if (viewModel.primaryState == null) {
                        viewModel.primaryState = CljTaskExecuteTask.protoInsertWithId$default(ViewModelKt.getViewModelScope(viewModel), null, null, new SharedFlowCollectLambda(viewModel, null, 2), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    LogListState flLogListState = (LogListState) this.value;
                    // The flag makes this one-shot: the LambdaDispatcher4(6) entry is added to
                    // PendingEvents.items only on the first run, and later runs change nothing.
                    if (!flLogListState.enabled) {
                        flLogListState.enabled = true;
                        PendingEvents.items.add(new LambdaDispatcher4(6));
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    ResultKt.throwOnFailure(obj);
                    CameraViewModel2 viewModel = (CameraViewModel2) this.value;
                    // The output file is created once, before the loop, so a retry below reuses
                    // the same file rather than creating another.
                    File outputFile = viewModel.createOutputFile(MediaType3.Picture);
                    MutableStateFlow uiState = viewModel.uiState;
                    Object current;
                    ScreenState2 state;
                    Collection events;
                    String canonicalPath;
                    // Lock-free update: read the current state, build a copy with a
                    // CameraFileRequest for the file's canonical path appended to events, and
                    // retry if another writer changed the flow between the read and compareAndSet.
                    do {
                        current = uiState.getValue();
                        state = (ScreenState2) current;
                        events = (Collection) state.events;
                        canonicalPath = outputFile.getCanonicalPath();
                    } while (!uiState.compareAndSet(current,
                            ScreenState2.copy$default(state, false, null, 0, false, 0.0f, null, false, null, null, false, 0.0f, false, 0,
                                    false, false, 0.0f, null, null, null, null, null, 0L,
                                    CollectionUtils.plus(events, new CameraFileRequest(canonicalPath)), 4194303)));
                    return Unit.INSTANCE;
                }
                case 3: {
                    ResultKt.throwOnFailure(obj);
                    File dir = (File) this.value;
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    File[] files = dir.listFiles();
                    if (files == null) {
                        files = new File[0];
                    }
                    // Keeps at most 30 entries: with 35, the first 5 in PriorityComparator order
                    // are deleted; with 30 or fewer nothing is removed.
                    if (files.length > 30) {
                        for (File f : (List<File>) CollectionUtils.dropLast((Iterable) ColorUtilsKt.sortedWith(files, new PriorityComparator(4)), 30)) {
                            f.delete();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    ResultKt.throwOnFailure(obj);
                    WriteFailureState cache = (WriteFailureState) this.value;
                    // All journal work happens under cache.lock, and a cache that is not yet
                    // initialized or is already closed is left untouched.
                    synchronized (cache.lock) {
                        if (!cache.initialized || cache.closed) {
                            return Unit.INSTANCE;
                        }
                        try {
                            cache.readJournal();
                        } catch (IOException e) {
                            // A read failure is recorded but does not stop the trim check below.
                            cache.hasReadError = true;
                        }
                        try {
                            // lets the IOException catch compile when the call below does not declare it
                            if (false) {
                                throw (IOException) null;
                            }
                            // Trimming starts only once operationCount reaches 2000; at 1999
                            // nothing happens.
                            if (cache.operationCount >= 2000) {
                                cache.trimToSize();
                            }
                        } catch (IOException e2) {
                            cache.hasWriteError = true;
                            // After a write failure the writer is swapped for a buffered Okio
                            // blackhole sink, so later writes are discarded instead of throwing.
                            cache.writer = Okio.buffer(Okio.blackhole());
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    ResultKt.throwOnFailure(obj);
                    ContentViewModel2 viewModel = (ContentViewModel2) this.value;
                    if (viewModel.pendingState == null) {
                        viewModel.pendingState = CljTaskExecuteTask.protoInsertWithId$default(ViewModelKt.getViewModelScope(viewModel), null, null, new SwitchedSuspendLambda(viewModel, null, 7), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    ResultKt.throwOnFailure(obj);
                    MutableStateFlow mutableState = ((LaunchViewModel) this.value).mutableState;
                    Object current;
                    do {
                        // The new value does not depend on the old one, but the compareAndSet loop
                        // still retries until it has replaced whatever state was current.
                        current = mutableState.getValue();
                    } while (!mutableState.compareAndSet(current, new DoneState2(true)));
                    return Unit.INSTANCE;
                }
                case 7:
                    ResultKt.throwOnFailure(obj);
                    ((PlayerViewModel) this.value).handleEvent(PlayerEvent.INSTANCE);
                    return Unit.INSTANCE;
                case 8: {
                    ResultKt.throwOnFailure(obj);
                    // Result is a boxed Boolean: null when no ConnectivityManager is available
                    // (after reporting), false when there is no active network or capabilities are
                    // unavailable, otherwise whether the checked capability is present.
                    Object systemService = ContextCompat.getSystemService(((AnalyticsTracker) this.value).context, ConnectivityManager.class);
                    Boolean connected;
                    if (systemService != null) {
                        ConnectivityManager manager = (ConnectivityManager) systemService;
                        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                        connected = capabilities != null && capabilities.hasCapability(16);
                    } else {
                        IllegalStateReporter.report("Required value was null.");
                        connected = null;
                    }
                    return connected;
                }
                case 9: {
                    ResultKt.throwOnFailure(obj);
                    CoViewModel viewModel = (CoViewModel) this.value;
                    if (viewModel.loadJob == null) {
                        viewModel.loadJob = CljTaskExecuteTask.protoInsertWithId$default(ViewModelKt.getViewModelScope(viewModel), null, null, new CoFlowBlock(viewModel, null, 6), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 10:
                    ResultKt.throwOnFailure(obj);
                    ParameterAssert.check("show", (String) this.value);
                    return Unit.INSTANCE;
                case 11: {
                    ResultKt.throwOnFailure(obj);
                    ProfileViewModel viewModel = (ProfileViewModel) this.value;
                    if (viewModel.refreshJob == null) {
                        viewModel.refreshJob = CljTaskExecuteTask.protoInsertWithId$default(ViewModelKt.getViewModelScope(viewModel), null, null, new SharedFlowCollector(viewModel, null, 3), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    ResultKt.throwOnFailure(obj);
                    SettingsViewModel flCurrent = (SettingsViewModel) this.value;
                    // Same once-only pattern as the other view-model kinds, but this call also
                    // passes the view model's dispatcher and a different final argument.
                    if (flCurrent.job == null) {
                        flCurrent.job = CljTaskExecuteTask.protoInsertWithId$default(ViewModelKt.getViewModelScope(flCurrent), flCurrent.dispatcher, null, new SettingsFlowCollector(flCurrent, null, 3), 2);
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    ResultKt.throwOnFailure(obj);
                    Context context = (Context) this.value;
                    // Returns null only when the logs directory still does not exist after mkdirs;
                    // otherwise it returns the path of a freshly built share.zip.
                    File logsRoot = FileUtils.subDir(context.getFilesDir(), "app-logs");
                    if (!logsRoot.exists()) {
                        logsRoot.mkdirs();
                    }
                    String canonicalPath = logsRoot.getCanonicalPath();
                    File flLogsDir = new File(canonicalPath);
                    File flRet;
                    if (!flLogsDir.exists()) {
                        flRet = null;
                    } else {
                        File flCacheDir = context.getCacheDir();
                        File shareDir = new File(flCacheDir, "share-log");
                        // share-log is deleted and recreated on each run, so it holds only the
                        // newest share.zip.
                        if (shareDir.exists()) {
                            FileUtils.delete(shareDir);
                        }
                        shareDir.mkdirs();
                        flRet = new File(shareDir, "share.zip");
                        flRet.createNewFile();
                        ZipFile zipFile = new ZipFile(flRet, null);
                        try {
                            File[] listFiles = flLogsDir.listFiles();
                            if (listFiles != null) {
                                // Only top-level entries are visited: plain files go in through
                                // addFile and subdirectories through addDirectory.
                                for (File file : listFiles) {
                                    if (file.isFile()) {
                                        zipFile.addFile(file);
                                    } else {
                                        zipFile.addDirectory(file);
                                    }
                                }
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CloseableKt.closeFinally(zipFile, th);
                            }
                        }
                        zipFile.close();
                    }
                    return flRet;
                }
                case 14: {
                    FlowMode mode = (FlowMode) this.value;
                    ResultKt.throwOnFailure(obj);
                    // Returns a boxed Boolean: false only for FlowMode.START, true for every other
                    // mode, including null.
                    return mode == FlowMode.START ? false : true;
                }
                case 15: {
                    ResultKt.throwOnFailure(obj);
                    ScreenViewModel feed = (ScreenViewModel) this.value;
                    if (feed.job == null) {
                        feed.job = CljTaskExecuteTask.protoInsertWithId$default(ViewModelKt.getViewModelScope(feed), null, null, new SwitchedSuspendLambda(feed, null, 19), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    ResultKt.throwOnFailure(obj);
                    // Serializes the camera configuration into a UserConfigDetailData JSON string.
                    // Fields that come from a missing filter or filter state become null or the
                    // empty list.
                    MoshiBuilder moshiBuilder = new MoshiBuilder(2, (byte) 0);
                    JsonAdapter adapter = new MoshiCodec(moshiBuilder).adapter(UserConfigDetailData.class);
                    CameraConfig3 config = (CameraConfig3) this.value;
                    EmptyList2 emptyList = EmptyList2.INSTANCE;
                    FilterState2 filterState = config.filterState;
                    ImageFilterDetail filter = config.filter;
                    // With no filter selected, source, filterId, filterName, categoryId and
                    // downloadUrl are all null.
                    Integer source = filter != null ? Integer.valueOf(filter.source) : null;
                    Long filterId = filter != null ? Long.valueOf(filter.id) : null;
                    String filterName = filter != null ? filter.name : null;
                    Long categoryId = filter != null ? Long.valueOf(filter.categoryId) : null;
                    String downloadUrl = filter != null ? filter.downloadUrl : null;
                    float intensity = config.intensity;
                    AlphaPair alphaPair = config.alphaPair;
                    List alpha;
                    // The alpha list is alphaPair.values followed by first, second, third and
                    // fourth; values [0.1, 0.2] give six entries ending with those four fields.
                    if (alphaPair != null) {
                        ListBuilder alphaBuilder = CollectionUtils2.createListBuilder();
                        CollectionsJVMKt.addAll((Iterable) alphaPair.values, alphaBuilder);
                        alphaBuilder.add(Float.valueOf(alphaPair.first));
                        alphaBuilder.add(Float.valueOf(alphaPair.second));
                        alphaBuilder.add(Float.valueOf(alphaPair.third));
                        alphaBuilder.add(Float.valueOf(alphaPair.fourth));
                        ListBuilder builtAlpha = CollectionUtils2.build(alphaBuilder);
                        if (builtAlpha != null) {
                            alpha = builtAlpha;
                        } else {
                            alpha = emptyList;
                        }
                    } else {
                        alpha = emptyList;
                    }
                    // Adjustments are converted with a fixed 1.0f argument, whatever the config's
                    // intensity.
                    ImagePresetDetailData.Adjustment adjustment = PresetAdjustments.toAdjustment(config.presetAdjustments, 1.0f);
                    List hsl;
                    // The hsl list is hueValues, then saturationValues, then luminance; three hue
                    // and three saturation values give seven entries.
                    if (filterState != null) {
                        ListBuilder hslBuilder = CollectionUtils2.createListBuilder();
                        CollectionsJVMKt.addAll((Iterable) filterState.hueValues, hslBuilder);
                        CollectionsJVMKt.addAll((Iterable) filterState.saturationValues, hslBuilder);
                        hslBuilder.add(Float.valueOf(filterState.luminance));
                        ListBuilder builtHsl = CollectionUtils2.build(hslBuilder);
                        if (builtHsl != null) {
                            hsl = builtHsl;
                        } else {
                            hsl = emptyList;
                        }
                    } else {
                        hsl = emptyList;
                    }
                    List hslColors;
                    if (filterState == null || (hslColors = filterState.hslColors) == null) {
                        hslColors = emptyList;
                    }
                    float paletteSaturation = config.paletteSaturation;
                    float paletteBrightness = config.paletteBrightness;
                    Iterable stickers = (Iterable) config.textStickers;
                    // Capacity is the sticker count when stickers is a Collection, else 10.
                    ArrayList<UserConfigDetailData.TextSticker> textStickers = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(stickers, 10));
                    int index = 0;
                    for (Object item : stickers) {
                        int next = index + 1;
                        // Guards against the int index wrapping negative after Integer.MAX_VALUE
                        // stickers; reaching it throws instead of writing a negative id.
                        if (index < 0) {
                            CollectionUtils2.throwIndexOverflow();
                            throw null;
                        }
                        ImageTextStickerEntity sticker = (ImageTextStickerEntity) item;
                        TextStyleEntity styleData = sticker.styleData;
                        TextFontEntity fontData = sticker.fontData;
                        Long fontId = fontData != null ? Long.valueOf(fontData.id) : null;
                        String fontUrl = fontData != null ? fontData.url : null;
                        Long styleId = styleData != null ? Long.valueOf(styleData.id) : null;
                        String styleUrl = styleData != null ? styleData.url : null;
                        // Each sticker's position in the list (0, 1, 2, ...) becomes its id; font
                        // and style ids and urls are null when that data is absent.
                        textStickers.add(new UserConfigDetailData.TextSticker((long) index, sticker.text, sticker.font, sticker.style,
                                sticker.color, sticker.alpha, sticker.alignment, sticker.rotation, sticker.scale, sticker.width,
                                sticker.aspectRatio, fontId, fontUrl, styleId, styleUrl));
                        index = next;
                    }
                    return adapter.toJson(new UserConfigDetailData(source, filterId, filterName, categoryId, downloadUrl, intensity,
                            alpha, adjustment, hsl, hslColors, paletteSaturation, paletteBrightness, textStickers));
                }
                case 17:
                    ResultKt.throwOnFailure(obj);
                    ((Transformer) this.value).cancel();
                    return Unit.INSTANCE;
                default: {
                    ResultKt.throwOnFailure(obj);
                    StateViewModel flT = (StateViewModel) this.value;
                    // Same once-only job pattern, using SwitchedSuspendLambda kind 23.
                    if (flT.job == null) {
                        flT.job = CljTaskExecuteTask.protoInsertWithId$default(ViewModelKt.getViewModelScope(flT), null, null, new SwitchedSuspendLambda(flT, null, 23), 3);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // declared RuntimeException is never returned, and callers write throw sneakyThrow(...)
        // only so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
