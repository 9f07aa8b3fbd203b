/*
 * Holds twenty-nine short coroutine bodies in one SuspendLambda class, and the int tag in
 * dummyClassName picks which one runs. The bodies write bitmaps to JPEG files, insert media into
 * MediaStore, read a date from a content Uri, tint image views, read image bounds and update
 * MutableStateFlow values and jobs in several view models. A caller builds an instance with a tag
 * and up to two captured values. invoke asks create for a fresh instance bound to the new
 * continuation and runs invokeSuspend on it with Unit. None of the bodies suspends; each runs
 * straight through to its result, and every throwable leaves through sneakyThrow unchanged.
 */
package unnamed;

import com.mellarel.lumefilm.feature.launch.presentation.LaunchViewModel;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.platform.WindowInfo;
import androidx.core.content.ContentValuesKt;
import androidx.core.view.ViewGroupKt;
import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import sun.misc.Unsafe;

/**
 * Each instance is one of the bodies, fixed at construction by dummyClassName (0 to 28). The two
 * Object fields carry that body's inputs, and their meaning changes with the tag. Function2 arity
 * 2 lets the same object serve as a lambda taking a receiver argument and a continuation.
 */
public final class CoroutineTaskWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in invokeSuspend, create and invoke. Tags 0 to 27 have their own case, and
     * create builds tag 28 explicitly, so 28 is what reaches the default branches.
     */
    public final int dummyClassName;
    /**
     * First captured value, or the argument passed to create for tags 6, 10, 11, 12, 14, 17, 19
     * and 28. It is not final because create assigns it after construction for those tags.
     */
    public Object dummyYear;
    /**
     * Second captured value, or the only one when the three-argument constructor is used.
     */
    public final Object dummyIsLeap;

    /**
     * Runs the body chosen by dummyClassName and returns its result: Unit for most tags, a Boolean
     * for 5 and 7, a Uri for 8, a nullable Long for 9, and whatever ie5.d or the Function0 returns
     * for 10, 17 and 19. Every case first calls throwOnFailure, so a failed outcome passed in is
     * rethrown before any work is done.
     */
    @Override
    public final Object invokeSuspend(Object outcome) {
        // The single outer catch sends anything thrown by any case, checked exceptions from file
        // and stream work included, through sneakyThrow without wrapping it.
        try {
            int i = this.dummyClassName;
            int i2 = 0;
            switch (i) {
                case 0: {
                    ResultKt.throwOnFailure(outcome);
                    // With previews enabled, the shared SnapshotQueue.statistics is recomputed
                    // from the captured bitmap. With previews disabled it is set to null, so stale
                    // statistics from an earlier frame never outlive the switch.
                    if (((PreviewFrameAnalyzer) this.dummyYear).previewEnabled) {
                        List list = SnapshotQueue.snapshots;
                        SnapshotQueue.statistics = SnapshotStatistics.fromBitmap((Bitmap) this.dummyIsLeap);
                    } else {
                        List list3 = SnapshotQueue.snapshots;
                        SnapshotQueue.statistics = null;
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    ResultKt.throwOnFailure(outcome);
                    CameraViewModel2 cameraViewModel2 = (CameraViewModel2) this.dummyYear;
                    String str = (String) this.dummyIsLeap;
                    // The pendingJob null check makes this start-up run at most once per view
                    // model. pendingJob holds only the job from the first ie5.d call, and the
                    // other two calls are made only on that same first pass.
                    if (cameraViewModel2.pendingJob == null) {
                        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(cameraViewModel2);
                        // Only this call passes the view model's own dispatcher; the two following
                        // calls pass null in that position.
                        cameraViewModel2.pendingJob = ie5.d(viewModelScope, cameraViewModel2.dispatcher, null, new CameraSettingsLoader(cameraViewModel2, str, null), 2);
                        ie5.d(ViewModelKt.getViewModelScope(cameraViewModel2), null, null, new CameraSettingsSaver(cameraViewModel2, null, 1), 3);
                        ie5.d(ViewModelKt.getViewModelScope(cameraViewModel2), null, null, new PagerAutoScroll(cameraViewModel2, null), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    ResultKt.throwOnFailure(outcome);
                    ((CameraViewModel) this.dummyYear).bindCamera((LifecycleOwner) this.dummyIsLeap);
                    return Unit.INSTANCE;
                }
                case 3: {
                    ResultKt.throwOnFailure(outcome);
                    ((Function1) this.dummyYear).invoke(new DismissAction((MutableState) this.dummyIsLeap, 6));
                    return Unit.INSTANCE;
                }
                case 4: {
                    ResultKt.throwOnFailure(outcome);
                    // Only an ActiveFilterIcon is written into the state. Any other FilterIcon
                    // leaves the current value untouched.
                    if (((FilterIcon) this.dummyYear) instanceof ActiveFilterIcon) {
                        ((MutableState) this.dummyIsLeap).setValue((FilterIcon) this.dummyYear);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    ResultKt.throwOnFailure(outcome);
                    FileOutputStream fileOutputStream = new FileOutputStream((File) this.dummyYear);
                    Boolean compress;
                    try {
                        // Quality 95 on the 0 to 100 JPEG scale. The Boolean returned by
                        // Bitmap.compress becomes this body's result, so a false from the encoder
                        // reaches the caller instead of an exception.
                        compress = Boolean.valueOf(((Bitmap) this.dummyIsLeap).compress(Bitmap.CompressFormat.JPEG, 95, fileOutputStream));
                    } catch (Throwable th) {
                        // If compress throws, closeFinally closes the stream with the throwable at
                        // hand, so a failure while closing cannot replace the original error, and
                        // the original is then rethrown.
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(fileOutputStream, th);
                        }
                    }
                    // On success the stream is closed here, after the result has been captured, so
                    // the file is flushed before the Boolean is returned.
                    fileOutputStream.close();
                    return compress;
                }
                case 6: {
                    List list4 = (List) this.dummyYear;
                    ResultKt.throwOnFailure(outcome);
                    StateChangeHandler stateChangeHandler = (StateChangeHandler) this.dummyIsLeap;
                    // The ListTransform event is sent for every emitted list, before the
                    // pending-id matching below and whatever its outcome.
                    ActionHandler actionHandler = stateChangeHandler.eventSink;
                    actionHandler.invoke(new ListTransform(list4, i2));
                    // The lookup runs only when the current screen config has no pendingLoad and
                    // the emitted list has at least one entry. An empty list or a load still in
                    // progress ends the body after the ListTransform event.
                    if (((ScreenState2) stateChangeHandler.stateProvider.invoke()).config.pendingLoad == null && !((Collection) list4).isEmpty()) {
                        Iterator it = ((Iterable) list4).iterator();
                        Object match;
                        while (true) {
                            if (!it.hasNext()) {
                                match = null;
                                break;
                            }
                            match = it.next();
                            // Linear search for the first entry whose id equals pendingId. When
                            // pendingId is null no entry can match, so match ends as null and the
                            // fallback event below is sent.
                            long j = ((ScrollSelectionEntry) match).id;
                            Long l = stateChangeHandler.pendingId;
                            if (l != null && j == l.longValue()) {
                                break;
                            }
                        }
                        ScrollSelectionEntry scrollSelectionEntry = (ScrollSelectionEntry) match;
                        // A found entry drives a transition, and pendingId is cleared so the same
                        // id is not chased again on the next emission. With no match, pendingId
                        // stays as it was and CameraUiLambda(13) is sent instead.
                        if (scrollSelectionEntry != null) {
                            stateChangeHandler.handleTransition(new ScrollSelectionItem(scrollSelectionEntry));
                            stateChangeHandler.pendingId = null;
                        } else {
                            actionHandler.invoke(new CameraUiLambda(13));
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    ResultKt.throwOnFailure(outcome);
                    FileOutputStream fileOutputStream2 = new FileOutputStream(new File((String) this.dummyYear));
                    Boolean compress2;
                    try {
                        compress2 = Boolean.valueOf(((Bitmap) this.dummyIsLeap).compress(Bitmap.CompressFormat.JPEG, 95, fileOutputStream2));
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(fileOutputStream2, th);
                        }
                    }
                    fileOutputStream2.close();
                    return compress2;
                }
                case 8: {
                    // Unlike most cases, the captured MediaOutput is read before throwOnFailure;
                    // that read has no side effect.
                    MediaOutput mediaOutput = (MediaOutput) this.dummyIsLeap;
                    ResultKt.throwOnFailure(outcome);
                    String str2 = Environment.DIRECTORY_DCIM;
                    int i5 = Build.VERSION.SDK_INT;
                    Context context = ((FileCopier) this.dummyYear).context;
                    // From API 30 the file goes through MediaStore into DCIM/Camera. Older
                    // versions write directly into the public DCIM/Camera directory and then
                    // register the file by hand.
                    if (i5 >= 30) {
                        ContentValues contentValues = new ContentValues();
                        // The display name is the current epoch time in milliseconds, then a dot
                        // and the output's extension. Two saves in the same millisecond would
                        // therefore produce the same name.
                        contentValues.put("_display_name", System.currentTimeMillis() + "." + mediaOutput.extension());
                        contentValues.put("mime_type", mediaOutput.getMimeType());
                        // is_pending = 1 keeps the row hidden from other apps while bytes are
                        // written. It is reset to 0 by the update after the write.
                        contentValues.put("is_pending", (Integer) 1);
                        contentValues.put("relative_path", str2 + File.separator + "Camera");
                        ContentResolver contentResolver = context.getContentResolver();
                        String mimeType = mediaOutput.getMimeType();
                        Uri contentUri;
                        // A non-null MIME type for which ec4.r with "video" holds selects the
                        // video collection. A null type, or any other, falls back to the images
                        // collection.
                        if (mimeType != null && ec4.r(mimeType, "video", false)) {
                            contentUri = Build.VERSION.SDK_INT >= 29 ? MediaStore.Video.Media.getContentUri("external") : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        } else {
                            contentUri = Build.VERSION.SDK_INT >= 29 ? MediaStore.Images.Media.getContentUri("external") : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        }
                        // The Uri returned by insert is both the target of the write and the value
                        // this body returns. The write is skipped when no output stream can be
                        // opened, but the is_pending update below still runs.
                        Uri insert = contentResolver.insert(contentUri, contentValues);
                        OutputStream openOutputStream = contentResolver.openOutputStream(insert);
                        if (openOutputStream != null) {
                            try {
                                mediaOutput.writeTo(openOutputStream);
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    CloseableKt.closeFinally(openOutputStream, th);
                                }
                            }
                            openOutputStream.close();
                        }
                        // The same ContentValues object is reused for the update. clear() drops
                        // the name, MIME type and path set before, so only is_pending is sent.
                        contentValues.clear();
                        contentValues.put("is_pending", (Integer) 0);
                        contentResolver.update(insert, contentValues, null, null);
                        return insert;
                    }
                    // The legacy branch builds DCIM/Camera under external storage and creates the
                    // directory chain if it is absent.
                    File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(str2);
                    File file = new File(externalStoragePublicDirectory, "Camera");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    File file2 = new File(file, (System.currentTimeMillis() + "." + mediaOutput.extension()));
                    // A file already at the timestamped path is deleted, and an empty one is
                    // created in its place before writing.
                    if (file2.exists()) {
                        file2.delete();
                    }
                    file2.createNewFile();
                    try (FileOutputStream fileOutputStream3 = new FileOutputStream(file2)) {
                        mediaOutput.writeTo(fileOutputStream3);
                    }
                    // Scanning, the scan broadcast and the manual images-table insert are all best
                    // effort. Any Exception among them is swallowed, and the file Uri is still
                    // returned.
                    try {
                        MediaScannerConnection.scanFile(context, new String[]{file2.getAbsolutePath()}, null, new ScanListener());
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        intent.setData(Uri.fromFile(file2));
                        context.sendBroadcast(intent);
                        // MediaStore date_added and date_modified are stored in seconds, hence the
                        // division of the millisecond clock by 1000.
                        long currentTimeMillis = System.currentTimeMillis() / 1000;
                        ContentValues contentValuesOf = ContentValuesKt.contentValuesOf(new Pair[]{new Pair("_display_name", file2.getName()), new Pair("mime_type", mediaOutput.getMimeType()), new Pair("date_added", new Long(currentTimeMillis)), new Pair("date_modified", new Long(currentTimeMillis)), new Pair("_data", file2.getAbsolutePath())});
                        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValuesOf);
                    } catch (Exception e) {
                    }
                    Uri fromFile = Uri.fromFile(file2);
                    return fromFile;
                }
                case 9: {
                    ResultKt.throwOnFailure(outcome);
                    try {
                        // Queries only the two date columns from the captured Uri string. A null
                        // cursor, or any Exception from parsing, querying or reading, yields null.
                        Cursor query = ((MediaStoreSource) this.dummyYear).context.getContentResolver().query(Uri.parse((String) this.dummyIsLeap), new String[]{"datetaken", "date_added"}, null, null, null);
                        if (query == null) {
                            return null;
                        }
                        Long result = null;
                        try {
                            // Only the first row counts; an empty cursor leaves the result null.
                            if (query.moveToFirst()) {
                                int columnIndex = query.getColumnIndex("datetaken");
                                // datetaken is used as-is when present and non-null. Otherwise
                                // date_added, which MediaStore keeps in seconds, is scaled to
                                // milliseconds: for example 1,000 seconds becomes 1,000,000.
                                if (columnIndex >= 0 && !query.isNull(columnIndex)) {
                                    result = new Long(query.getLong(columnIndex));
                                } else {
                                    int columnIndex2 = query.getColumnIndex("date_added");
                                    if (columnIndex2 >= 0 && !query.isNull(columnIndex2)) {
                                        result = new Long(query.getLong(columnIndex2) * 1000);
                                    }
                                }
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CloseableKt.closeFinally(query, th);
                            }
                        }
                        // The cursor is closed on the success path here. On a throw it is closed
                        // by closeFinally above before the throwable is rethrown and caught by the
                        // outer handler.
                        query.close();
                        return result;
                    } catch (Exception e) {
                        return null;
                    }
                }
                case 10: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.dummyYear;
                    ResultKt.throwOnFailure(outcome);
                    MediaStoreSource mediaStoreSource = (MediaStoreSource) this.dummyIsLeap;
                    // Passes two DmmQueryCoroutine bodies, differing only in their last argument
                    // (0 and 1), to ie5.d with the scope given to invoke. Only the second call's
                    // return value is passed back.
                    ie5.d(coroutineScope, null, null, new DmmQueryCoroutine(mediaStoreSource, null, 0), 3);
                    return ie5.d(coroutineScope, null, null, new DmmQueryCoroutine(mediaStoreSource, null, 1), 3);
                }
                case 11: {
                    List list5 = (List) this.dummyYear;
                    ResultKt.throwOnFailure(outcome);
                    // With an empty color list nothing is tinted. This check also keeps the modulo
                    // below from dividing by zero.
                    if (!list5.isEmpty()) {
                        PinchZoomLayout pinchZoomLayout = (PinchZoomLayout) this.dummyIsLeap;
                        // Children of the layout are narrowed twice through iz3.d, first with
                        // ViewFilters.CHILD_FILTER and then with ViewFilterLambda(4). Each
                        // remaining child is cast to AppCompatImageView.
                        xb1 imageChildren = iz3.d(iz3.d(ViewGroupKt.getChildren(pinchZoomLayout), ViewFilters.CHILD_FILTER), new ViewFilterLambda(4));
                        wb1 it2 = new wb1(imageChildren);
                        while (it2.hasNext()) {
                            Object next2 = it2.next();
                            int i6 = i2 + 1;
                            if (i2 < 0) {
                                ef0.p();
                                throw null;
                            }
                            // Colors are reused in a cycle. With 3 colors and 5 matching children,
                            // the children get list indices 0, 1, 2, 0, 1.
                            ImageViewCompat.setImageTintList((AppCompatImageView) next2, ColorStateList.valueOf(((Number) list5.get(i2 % list5.size())).intValue()));
                            i2 = i6;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    List list6 = (List) this.dummyYear;
                    ResultKt.throwOnFailure(outcome);
                    MutableStateFlow mutableStateFlow = ((AppViewModel) this.dummyIsLeap).uiState;
                    Object value;
                    FrameUiState frameUiState;
                    // Read-copy-compareAndSet loop. If another writer changes uiState between
                    // getValue and compareAndSet, the loop reads again and rebuilds the copy, so
                    // no concurrent update is overwritten by a stale copy.
                    do {
                        value = mutableStateFlow.getValue();
                        frameUiState = (FrameUiState) value;
                    } while (!mutableStateFlow.compareAndSet(value, FrameUiState.copy$default(frameUiState, null, false, FrameMenuState.copy$default(frameUiState.frames, list6, null, null, null, null, null, null, 253), false, false, false, null, 123)));
                    return Unit.INSTANCE;
                }
                case 13: {
                    ResultKt.throwOnFailure(outcome);
                    // Everything below runs only when the captured key differs from the paletteKey
                    // already in state. Passing the current key is a no-op.
                    ColorPickerViewModel colorPickerViewModel = (ColorPickerViewModel) this.dummyYear;
                    String str3 = (String) this.dummyIsLeap;
                    MutableStateFlow mutableStateFlow2 = colorPickerViewModel.stateFlow;
                    if (!Intrinsics.areEqual(str3, ((GlassPaletteState) mutableStateFlow2.getValue()).paletteKey)) {
                        colorPickerViewModel.pendingColor = null;
                        // Both jobs are cancelled, and pendingColor and lastValue cleared, before
                        // the new key is stored and publishState runs.
                        Job colorJob = colorPickerViewModel.colorJob;
                        if (colorJob != null) {
                            colorJob.cancel(null);
                        }
                        Job swatchJob = colorPickerViewModel.swatchJob;
                        if (swatchJob != null) {
                            swatchJob.cancel(null);
                        }
                        colorPickerViewModel.lastValue = null;
                        Object value;
                        // Same compare-and-set retry as in the other state updates, changing only
                        // the palette key on the latest state value.
                        do {
                            value = mutableStateFlow2.getValue();
                        } while (!mutableStateFlow2.compareAndSet(value, GlassPaletteState.copy$default((GlassPaletteState) value, str3, null, null, 0.0f, 30)));
                        colorPickerViewModel.publishState();
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    HomePresetEntity homePresetEntity = (HomePresetEntity) this.dummyYear;
                    ResultKt.throwOnFailure(outcome);
                    MutableStateFlow mutableStateFlow3 = ((PresetHolder) this.dummyIsLeap).presetState;
                    Object value2;
                    // The new PresetUpdate does not depend on the value read, so this loop sets
                    // the state, retrying only if a concurrent writer slips in between.
                    do {
                        value2 = mutableStateFlow3.getValue();
                    } while (!mutableStateFlow3.compareAndSet(value2, new PresetUpdate(homePresetEntity)));
                    return Unit.INSTANCE;
                }
                case 15: {
                    ResultKt.throwOnFailure(outcome);
                    HslAdjustmentViewModel hslAdjustmentViewModel = (HslAdjustmentViewModel) this.dummyYear;
                    FilterState2 filterState2 = (FilterState2) this.dummyIsLeap;
                    ArrayList arrayList = hslAdjustmentViewModel.rangeValues;
                    // A null FilterState2 is replaced by defaults: 27 zero floats; 40 floats where
                    // every fourth one (indices 3, 7, ..., 39, ten in all) is -1 and the rest 0;
                    // 10 integer zeros; and master value 0.
                    if (filterState2 == null) {
                        ArrayList arrayList2 = new ArrayList(27);
                        for (int i8 = 0; i8 < 27; i8++) {
                            arrayList2.add(Float.valueOf(0.0f));
                        }
                        ArrayList arrayList3 = new ArrayList(40);
                        for (int i9 = 0; i9 < 40; i9++) {
                            arrayList3.add(Float.valueOf(i9 % 4 == 3 ? -1.0f : 0.0f));
                        }
                        ArrayList arrayList4 = new ArrayList(10);
                        for (int i10 = 0; i10 < 10; i10++) {
                            arrayList4.add(0);
                        }
                        filterState2 = new FilterState2(arrayList2, arrayList3, arrayList4, 0.0f);
                    }
                    MutableStateFlow mutableStateFlow4 = hslAdjustmentViewModel.filterState;
                    Object value3;
                    // The flow is updated first. The view model's three mutable lists and
                    // masterValue are then overwritten from the same FilterState2, so they mirror
                    // the state just stored.
                    do {
                        value3 = mutableStateFlow4.getValue();
                    } while (!mutableStateFlow4.compareAndSet(value3, filterState2));
                    arrayList.clear();
                    arrayList.addAll(filterState2.rangeValues);
                    hslAdjustmentViewModel.pointValues.clear();
                    hslAdjustmentViewModel.pointValues.addAll(filterState2.pointValues);
                    hslAdjustmentViewModel.pointColors.clear();
                    hslAdjustmentViewModel.pointColors.addAll(filterState2.pointColors);
                    hslAdjustmentViewModel.masterValue = filterState2.masterValue;
                    // ie5.d receives a SuspendTaskRunner only after the lists have been refilled,
                    // so that task is handed the updated values.
                    ie5.d(ViewModelKt.getViewModelScope(hslAdjustmentViewModel), null, null, new SuspendTaskRunner(hslAdjustmentViewModel, null), 3);
                    return Unit.INSTANCE;
                }
                case 16: {
                    ResultKt.throwOnFailure(outcome);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inJustDecodeBounds makes decodeFile fill only outWidth and outHeight without
                    // allocating pixels. A 4000 by 3000 image shows the message "4000 x 3000".
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile((String) this.dummyYear, options);
                    ((ToastHelper) this.dummyIsLeap).showShortMessage(options.outWidth + " x " + options.outHeight);
                    return Unit.INSTANCE;
                }
                case 17: {
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.dummyYear;
                    ResultKt.throwOnFailure(outcome);
                    CoroutineContext coroutineContext = coroutineScope2.getCoroutineContext();
                    Function0 function0 = (Function0) this.dummyIsLeap;
                    try {
                        // lets the compiler accept the InterruptedException handler below
                        if (false) {
                            // Never executes at run time; the InterruptedException catch below
                            // would not be allowed without a statement that can throw it.
                            throw (InterruptedException) null;
                        }
                        // threadState is built from the scope's coroutine context, and its field g
                        // is set from that context by n76.g before the loop reads its state.
                        ri4 threadState = new ri4();
                        threadState.g = n76.g(n76.f(coroutineContext), true, threadState);
                        while (true) {
                            Unsafe unsafe = ew.a;
                            long stateOffset = ri4.h;
                            // The state is read with a volatile Unsafe access at offset ri4.h.
                            // Zero is compare-and-set to zero, and the loop retries if that fails.
                            // States 2 and 3 go straight on to run the function. Any other value
                            // is passed to ri4.m, followed by throw null.
                            int state = unsafe.getIntVolatile(threadState, stateOffset);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    ri4.m(state);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(threadState, stateOffset, state, 0)) {
                                continue;
                            }
                            try {
                                // The captured Function0 runs on the calling thread and its return
                                // value is this body's result. threadState.l() runs in finally
                                // whether the function returns or throws.
                                return function0.invoke();
                            } finally {
                                threadState.l();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interruption is turned into a CancellationException that keeps the
                        // InterruptedException as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                }
                case 18: {
                    ResultKt.throwOnFailure(outcome);
                    WindowInfo windowInfo = (WindowInfo) this.dummyYear;
                    LaunchKt.startLoad(windowInfo, (LaunchViewModel) this.dummyIsLeap);
                    return Unit.INSTANCE;
                }
                case 19: {
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.dummyYear;
                    ResultKt.throwOnFailure(outcome);
                    // Unlike tag 18, this body returns the value of ie5.d, not Unit.
                    return ie5.d(coroutineScope3, null, null, new AnalyticsSuspendingTask((LaunchViewModel) this.dummyIsLeap, null, 3), 3);
                }
                case 20: {
                    ResultKt.throwOnFailure(outcome);
                    ((PreviewViewModel) this.dummyYear).previewLayer = (GraphicsLayer) this.dummyIsLeap;
                    return Unit.INSTANCE;
                }
                case 21: {
                    ResultKt.throwOnFailure(outcome);
                    PreviewViewModel previewViewModel = (PreviewViewModel) this.dummyYear;
                    String str4 = (String) this.dummyIsLeap;
                    MutableStateFlow mutableStateFlow5 = previewViewModel.state;
                    // The state is changed and refresh called only when the new layer name differs
                    // from the current one. The compare-and-set loop below retries on concurrent
                    // writes.
                    if (!Intrinsics.areEqual(str4, ((ScreenState10) mutableStateFlow5.getValue()).layerName)) {
                        Object value4;
                        do {
                            value4 = mutableStateFlow5.getValue();
                        } while (!mutableStateFlow5.compareAndSet(value4, ScreenState10.copy$default((ScreenState10) value4, str4, null, null, 6)));
                        previewViewModel.refresh();
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    ResultKt.throwOnFailure(outcome);
                    ((MediaPickerViewModel) this.dummyYear).search((String) this.dummyIsLeap, true, true);
                    return Unit.INSTANCE;
                }
                case 23: {
                    ResultKt.throwOnFailure(outcome);
                    State state = (State) this.dummyIsLeap;
                    // The selection is read from the current state value. With none pending
                    // nothing happens; otherwise the callback gets target and position, and then
                    // ClearSelectionEvent is sent through the state's onSelect so the same
                    // selection is not handled twice.
                    PendingSelection pendingSelection = ((MediaPickerState) state.getValue()).pendingSelection;
                    if (pendingSelection != null) {
                        ((Function2) this.dummyYear).invoke(pendingSelection.target, pendingSelection.position);
                        ((MediaPickerState) state.getValue()).onSelect.invoke(ClearSelectionEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
                case 24: {
                    ResultKt.throwOnFailure(outcome);
                    ImageItem imageItem = (ImageItem) ((State) this.dummyIsLeap).getValue();
                    // VideoSelected is sent only for an ImageItemSource whose source is a
                    // VideoItem, or for a PlaceholderItem. Every other item is ignored.
                    if (((imageItem instanceof ImageItemSource) && (((ImageItemSource) imageItem).source instanceof VideoItem)) || (imageItem instanceof PlaceholderItem)) {
                        ((PlayerViewModel) this.dummyYear).handleEvent(new VideoSelected(imageItem));
                    }
                    return Unit.INSTANCE;
                }
                case 25: {
                    ResultKt.throwOnFailure(outcome);
                    State state2 = (State) this.dummyIsLeap;
                    // Same flow as tag 23, but the three-argument callback also receives the
                    // selection's kind, ahead of position and target.
                    PendingSelection pendingSelection2 = ((MediaPickerState) state2.getValue()).pendingSelection;
                    if (pendingSelection2 != null) {
                        ((Function3) this.dummyYear).invoke(pendingSelection2.kind, pendingSelection2.position, pendingSelection2.target);
                        ((MediaPickerState) state2.getValue()).onSelect.invoke(ClearSelectionEvent.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    ResultKt.throwOnFailure(outcome);
                    AppStateViewModel appStateViewModel = (AppStateViewModel) this.dummyYear;
                    String str5 = (String) this.dummyIsLeap;
                    // The observeJob null check starts the observing task only on the first call.
                    // Later calls with a different string are ignored while the job reference is
                    // set.
                    if (appStateViewModel.observeJob == null) {
                        CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(appStateViewModel);
                        appStateViewModel.observeJob = ie5.d(viewModelScope2, null, null, new CoroutineTask(str5, appStateViewModel, null, 12), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 27: {
                    ResultKt.throwOnFailure(outcome);
                    AppStateViewModel appStateViewModel2 = (AppStateViewModel) this.dummyYear;
                    PlaybackPosition playbackPosition = (PlaybackPosition) this.dummyIsLeap;
                    // A start position takes priority and supplies startMillis. Otherwise an end
                    // position supplies endMillis. Any other PlaybackPosition, or null, leaves the
                    // value null.
                    PlaybackStartPosition playbackStartPosition = (PlaybackStartPosition) (!(playbackPosition instanceof PlaybackStartPosition) ? null : playbackPosition);
                    Long l4;
                    if (playbackStartPosition != null) {
                        l4 = new Long(playbackStartPosition.startMillis);
                    } else {
                        PlaybackEndPosition playbackEndPosition = (PlaybackEndPosition) (!(playbackPosition instanceof PlaybackEndPosition) ? null : playbackPosition);
                        l4 = playbackEndPosition != null ? new Long(playbackEndPosition.endMillis) : null;
                    }
                    // Two tasks are passed to ie5.d on the view model scope, and the second
                    // receives the millisecond value resolved above, which may be null.
                    ie5.d(ViewModelKt.getViewModelScope(appStateViewModel2), null, null, new ViewModelCoroutine(appStateViewModel2, null, 0), 3);
                    ie5.d(ViewModelKt.getViewModelScope(appStateViewModel2), null, null, new SuspendTaskLambda(appStateViewModel2, l4, null, 10), 3);
                    return Unit.INSTANCE;
                }
                default: {
                    List list7 = (List) this.dummyYear;
                    ResultKt.throwOnFailure(outcome);
                    MutableStateFlow mutableStateFlow6 = ((ScreenViewModel) this.dummyIsLeap).stateFlow;
                    Object value5;
                    // Same compare-and-set retry pattern; the emitted list is copied into the
                    // latest ScreenState3.
                    do {
                        value5 = mutableStateFlow6.getValue();
                    } while (!mutableStateFlow6.compareAndSet(value5, ScreenState3.copy$default((ScreenState3) value5, list7, null, 2)));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th2) {
            // sneakyThrow never returns; writing throw in front of it ends the method on every
            // path.
            throw sneakyThrow(th2);
        }
    }

    /**
     * Returns a fresh instance with the same tag, bound to the given continuation. Most tags copy
     * both captured values. Tags 6, 10, 11, 12, 14, 17, 19 and 28 keep only dummyIsLeap and store
     * the incoming argument in dummyYear, because their bodies read that argument.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.dummyClassName;
        Object obj2 = this.dummyIsLeap;
        switch (i) {
            case 0:
                return new CoroutineTaskWorker((PreviewFrameAnalyzer) this.dummyYear, (Bitmap) obj2, continuation, 0);
            case 1:
                return new CoroutineTaskWorker((CameraViewModel2) this.dummyYear, (String) obj2, continuation, 1);
            case 2:
                return new CoroutineTaskWorker((CameraViewModel) this.dummyYear, (LifecycleOwner) obj2, continuation, 2);
            case 3:
                return new CoroutineTaskWorker((Function1) this.dummyYear, (MutableState) obj2, continuation, 3);
            case 4:
                return new CoroutineTaskWorker((FilterIcon) this.dummyYear, (MutableState) obj2, continuation, 4);
            case 5:
                return new CoroutineTaskWorker((File) this.dummyYear, (Bitmap) obj2, continuation, 5);
            case 6: {
                // obj is the emitted list, read by the tag 6 body as the entries to search.
                CoroutineTaskWorker coroutineTaskWorker3 = new CoroutineTaskWorker((StateChangeHandler) obj2, continuation, 6);
                coroutineTaskWorker3.dummyYear = obj;
                return coroutineTaskWorker3;
            }
            case 7:
                return new CoroutineTaskWorker((String) this.dummyYear, (Bitmap) obj2, continuation, 7);
            case 8:
                return new CoroutineTaskWorker((FileCopier) this.dummyYear, (MediaOutput) obj2, continuation, 8);
            case 9:
                return new CoroutineTaskWorker((MediaStoreSource) this.dummyYear, (String) obj2, continuation, 9);
            case 10: {
                CoroutineTaskWorker coroutineTaskWorker7 = new CoroutineTaskWorker((MediaStoreSource) obj2, continuation, 10);
                coroutineTaskWorker7.dummyYear = obj;
                return coroutineTaskWorker7;
            }
            case 11: {
                CoroutineTaskWorker coroutineTaskWorker8 = new CoroutineTaskWorker((PinchZoomLayout) obj2, continuation, 11);
                coroutineTaskWorker8.dummyYear = obj;
                return coroutineTaskWorker8;
            }
            case 12: {
                CoroutineTaskWorker coroutineTaskWorker9 = new CoroutineTaskWorker((AppViewModel) obj2, continuation, 12);
                coroutineTaskWorker9.dummyYear = obj;
                return coroutineTaskWorker9;
            }
            case 13:
                return new CoroutineTaskWorker((ColorPickerViewModel) this.dummyYear, (String) obj2, continuation, 13);
            case 14: {
                CoroutineTaskWorker coroutineTaskWorker11 = new CoroutineTaskWorker((PresetHolder) obj2, continuation, 14);
                coroutineTaskWorker11.dummyYear = obj;
                return coroutineTaskWorker11;
            }
            case 15:
                return new CoroutineTaskWorker((HslAdjustmentViewModel) this.dummyYear, (FilterState2) obj2, continuation, 15);
            case 16:
                return new CoroutineTaskWorker((String) this.dummyYear, (ToastHelper) obj2, continuation, 16);
            case 17: {
                CoroutineTaskWorker coroutineTaskWorker14 = new CoroutineTaskWorker((Function0) obj2, continuation, 17);
                coroutineTaskWorker14.dummyYear = obj;
                return coroutineTaskWorker14;
            }
            case 18:
                return new CoroutineTaskWorker((WindowInfo) this.dummyYear, (LaunchViewModel) obj2, continuation, 18);
            case 19: {
                CoroutineTaskWorker coroutineTaskWorker16 = new CoroutineTaskWorker((LaunchViewModel) obj2, continuation, 19);
                coroutineTaskWorker16.dummyYear = obj;
                return coroutineTaskWorker16;
            }
            case 20:
                return new CoroutineTaskWorker((PreviewViewModel) this.dummyYear, (GraphicsLayer) obj2, continuation, 20);
            case 21:
                return new CoroutineTaskWorker((PreviewViewModel) this.dummyYear, (String) obj2, continuation, 21);
            case 22:
                return new CoroutineTaskWorker((MediaPickerViewModel) this.dummyYear, (String) obj2, continuation, 22);
            case 23:
                return new CoroutineTaskWorker((Function2) this.dummyYear, (State) obj2, continuation, 23);
            case 24:
                return new CoroutineTaskWorker((PlayerViewModel) this.dummyYear, (State) obj2, continuation, 24);
            case 25:
                return new CoroutineTaskWorker((Function3) this.dummyYear, (State) obj2, continuation, 25);
            case 26:
                return new CoroutineTaskWorker((AppStateViewModel) this.dummyYear, (String) obj2, continuation, 26);
            case 27:
                return new CoroutineTaskWorker((AppStateViewModel) this.dummyYear, (PlaybackPosition) obj2, continuation, 27);
            default: {
                // The default branch builds tag 28 explicitly, which the default branch of
                // invokeSuspend then handles.
                CoroutineTaskWorker coroutineTaskWorker25 = new CoroutineTaskWorker((ScreenViewModel) obj2, continuation, 28);
                coroutineTaskWorker25.dummyYear = obj;
                return coroutineTaskWorker25;
            }
        }
    }

    /**
     * Builds a fresh instance through create and runs its body once with Unit as the outcome. The
     * first argument is cast to List for tags 6, 11, 12 and 28, to HomePresetEntity for tag 14,
     * and to CoroutineScope otherwise.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object invokeSuspend;
        // Tags 5, 7, 8, 9, 10, 17 and 19 return their body's value directly. Every other tag
        // breaks out and returns this Unit, whatever its body produced.
        Object obj3 = Unit.INSTANCE;
        int i = this.dummyClassName;
        switch (i) {
            case 0:
                invokeSuspend = ((CoroutineTaskWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                break;
            case 1:
                invokeSuspend = ((CoroutineTaskWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                break;
            case 2:
                invokeSuspend = ((CoroutineTaskWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                break;
            case 3:
                invokeSuspend = ((CoroutineTaskWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                break;
            case 4:
                invokeSuspend = ((CoroutineTaskWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                break;
            case 5:
                invokeSuspend = ((CoroutineTaskWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return invokeSuspend;
            case 6:
                invokeSuspend = ((CoroutineTaskWorker) create((List) obj, (Continuation) obj2)).invokeSuspend(obj3);
                break;
            case 7:
                invokeSuspend = ((CoroutineTaskWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return invokeSuspend;
            case 8:
                invokeSuspend = ((CoroutineTaskWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return invokeSuspend;
            case 9:
                invokeSuspend = ((CoroutineTaskWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return invokeSuspend;
            case 10:
                invokeSuspend = ((CoroutineTaskWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return invokeSuspend;
            case 11:
                invokeSuspend = ((CoroutineTaskWorker) create((List) obj, (Continuation) obj2)).invokeSuspend(obj3);
                break;
            case 12:
                invokeSuspend = ((CoroutineTaskWorker) create((List) obj, (Continuation) obj2)).invokeSuspend(obj3);
                break;
            case 13:
                invokeSuspend = ((CoroutineTaskWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                break;
            case 14:
                invokeSuspend = ((CoroutineTaskWorker) create((HomePresetEntity) obj, (Continuation) obj2)).invokeSuspend(obj3);
                break;
            case 15:
                invokeSuspend = ((CoroutineTaskWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                break;
            case 16:
                invokeSuspend = ((CoroutineTaskWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                break;
            case 17:
                invokeSuspend = ((CoroutineTaskWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return invokeSuspend;
            case 18:
                invokeSuspend = ((CoroutineTaskWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                break;
            case 19:
                invokeSuspend = ((CoroutineTaskWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                return invokeSuspend;
            case 20:
                invokeSuspend = ((CoroutineTaskWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                break;
            case 21:
                invokeSuspend = ((CoroutineTaskWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                break;
            case 22:
                invokeSuspend = ((CoroutineTaskWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                break;
            case 23:
                invokeSuspend = ((CoroutineTaskWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                break;
            case 24:
                invokeSuspend = ((CoroutineTaskWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                break;
            case 25:
                invokeSuspend = ((CoroutineTaskWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                break;
            case 26:
                invokeSuspend = ((CoroutineTaskWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                break;
            case 27:
                invokeSuspend = ((CoroutineTaskWorker) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(obj3);
                break;
            default:
                invokeSuspend = ((CoroutineTaskWorker) create((List) obj, (Continuation) obj2)).invokeSuspend(obj3);
                break;
        }
        // Reached only by the tags that break out of the switch, so invoke returns Unit for them.
        return obj3;
    }

    /**
     * Captures two values. dummyYear is the first and dummyIsLeap the second; i is the body tag.
     */
    public CoroutineTaskWorker(Object obj, Object obj2, Continuation continuation, int i) {
        // Arity 2 matches the two-argument invoke defined by Function2.
        super(2, continuation);
        this.dummyClassName = i;
        this.dummyYear = obj;
        this.dummyIsLeap = obj2;
    }

    /**
     * Captures only dummyIsLeap. dummyYear stays null until create assigns the incoming argument
     * to it.
     */
    public CoroutineTaskWorker(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.dummyClassName = i;
        this.dummyIsLeap = obj;
    }

    // Rethrows checked exceptions from the task bodies without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no check at run time, and any Throwable, checked or not,
        // leaves here unchanged. The declared RuntimeException return type only lets callers write
        // throw in front of the call.
        throw (T) thrown;
    }
}
