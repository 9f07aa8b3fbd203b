/*
 * Drives the media picker screen through one state flow, which starts from the current app state
 * and a reference to onAction. setFilterEnabled launches the media load, and selectBucket launches
 * bucket loads and per-bucket item filtering. Each of these keeps its job in a field and cancels
 * the old job before launching again. publishItems turns the media store's items and the given
 * buckets into the published bucket list, with a leading all-media bucket, and into grid tiles for
 * the selected bucket. registerObservers updates the mode, then registers one content observer for
 * images and videos and triggers a reload.
 */
package com.mellarel.lumefilm.feature.mediapicker.presentation;

import android.content.ContentResolver;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.AppState;
import unnamed.AppStateSource;
import unnamed.AppStateStore;
import unnamed.BucketItemsBlock;
import unnamed.BucketLoadBlock;
import unnamed.BucketReloadBlock;
import unnamed.CollectionBuilders;
import unnamed.EnumOrdinals;
import unnamed.EventLogger;
import unnamed.ImageGridItem;
import unnamed.LaunchJobHolder;
import unnamed.LoadDispatcher;
import unnamed.MediaBucket;
import unnamed.MediaContentObserver;
import unnamed.MediaEntry;
import unnamed.MediaListBuilder;
import unnamed.MediaLoadBlock;
import unnamed.MediaPickerState;
import unnamed.MediaRepository;
import unnamed.MediaStoreSource;
import unnamed.AppDispatcher;
import unnamed.MutableStateFlowFactory;
import unnamed.MutableStateFlowLike;
import unnamed.PickerPreferences;
import unnamed.SharedComparator;
import unnamed.StateFlowLike;
import unnamed.VideoGridItem;
import unnamed.coroutineScope;
import unnamed.emptyPresetState;
import unnamed.functionReference;
import unnamed.jobType;
import unnamed.launchHelper;
import unnamed.listUtil;
import unnamed.unreachableHandler;

@StabilityInferred(parameters = 0)
public final class MediaPickerViewModel extends ViewModel {
    public LaunchJobHolder loadJob;
    public LaunchJobHolder bucketJob;
    /**
     * When true, publishItems merges the store's extra items into the list and sorts the result.
     * Only setFilterEnabled changes it.
     */
    public boolean filterEnabled;
    public LaunchJobHolder pendingJob;
    public final LoadDispatcher dispatcher;
    public final MediaRepository mediaRepository;
    public final MediaStoreSource mediaStoreRepository;
    public final PickerPreferences preferences;
    public final AppDispatcher ioDispatcher;
    public final AppStateSource appStateSource;
    public final EventLogger logger;
    public final MutableStateFlowLike uiState;
    public final StateFlowLike uiStateFlow;
    /**
     * The list publishItems last built, starting as the empty preset. selectBucket launches the
     * per-bucket item block only when this list is not empty.
     */
    public List mediaItems;

    public MediaPickerViewModel(LoadDispatcher dispatcher, MediaRepository mediaRepository,
            MediaStoreSource mediaStoreRepository, PickerPreferences preferences, AppDispatcher ioDispatcher,
            AppStateSource appStateSource, EventLogger logger) {
        this.dispatcher = dispatcher;
        this.mediaRepository = mediaRepository;
        this.mediaStoreRepository = mediaStoreRepository;
        this.preferences = preferences;
        this.ioDispatcher = ioDispatcher;
        this.appStateSource = appStateSource;
        this.logger = logger;
        functionReference onActionReference;
        // The first state takes the current app state from the settings store and carries a
        // reference to this model's onAction. appStateSource must really be an AppStateStore, or
        // the cast throws.
        uiState = MutableStateFlowFactory.create(new MediaPickerState(
                (AppState) ((AppStateStore) appStateSource).settings.state.getValue(), 1, null, null, null, null, false,
                onActionReference = new functionReference(1, this, MediaPickerViewModel.class, "onAction",
                "onAction(Lcom/mellarel/lumefilm/feature/mediapicker/presentation/MediaPickerViewModel$Action;)V", 0, 16),
                null, null));
        uiStateFlow = new StateFlowLike(uiState);
        mediaItems = emptyPresetState.INSTANCE;
    }

    public static final void publishItems(MediaPickerViewModel model, List buckets) {
        MutableStateFlowLike uiState = model.uiState;
        MediaStoreSource mediaStore = model.mediaStoreRepository;
        List items = (List) mediaStore.items.state.getValue();
        if (model.filterEnabled) {
            Collection collection = (Collection) items;
            items = listUtil.sortedWith(listUtil.plus((Iterable) mediaStore.extraItems.state.getValue(), collection),
                    new SharedComparator(13));
        }
        model.mediaItems = items;
        MediaListBuilder builder = CollectionBuilders.newListBuilder();
        int total = 0;
        // Sums the bucket counts for the all-media entry. For example, counts 3 and 5 give 8, with
        // the first bucket's cover. With no buckets, the total is 0 and the cover is null.
        for (MediaBucket bucket : (List<MediaBucket>) buckets) {
            total += bucket.count;
        }
        MediaBucket first = (MediaBucket) listUtil.firstOrNull(buckets);
        MediaEntry cover = first != null ? first.cover : null;
        // Leading bucket that covers all media, keyed by Long.MIN_VALUE.
        builder.add(new MediaBucket(0, Long.MIN_VALUE, "", total, cover));
        builder.addAll((Collection) buckets);
        MediaListBuilder allBuckets = CollectionBuilders.build(builder);
        // Grid items are filtered by the bucket already selected in the state, so a refresh keeps
        // the current selection.
        ArrayList gridItems = toGridItems(model.mediaItems, ((MediaPickerState) uiState.getValue()).selectedBucketId);
        Object current;
        while (!uiState.compareAndSet(current = uiState.getValue(),
                MediaPickerState.copy((MediaPickerState) current, null, 4, allBuckets, null, null, gridItems, false, null, null, 985))) {}
    }

    public static ArrayList toGridItems(List list, Long bucketId) {
        // A null id or Long.MIN_VALUE (the all-media bucket from publishItems) keeps every entry;
        // any other id keeps only the entries whose bucketId matches.
        if (bucketId != null && bucketId.longValue() != Long.MIN_VALUE) {
            Iterable iterable = (Iterable) list;
            ArrayList filtered = new ArrayList<>();
            for (Object item : iterable) {
                if (((MediaEntry) item).bucketId == bucketId.longValue()) {
                    filtered.add(item);
                }
            }
            list = filtered;
        }
        Iterable iterable = (Iterable) list;
        ArrayList gridItems = new ArrayList<>(CollectionBuilders.sizeOrDefault(iterable, 10));
        for (MediaEntry entry : (Iterable<MediaEntry>) iterable) {
            int ordinal = EnumOrdinals.ordinalOf(entry.mediaType);
            Object gridItem;
            // Ordinal 0 maps to an image tile and 1 to a video tile. Any other ordinal goes to the
            // unreachable handler, and if that returns, the whole result is null rather than a
            // partial list.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    unreachableHandler.unreachable();
                    return null;
                }
                gridItem = new VideoGridItem(entry);
            } else {
                gridItem = new ImageGridItem(entry);
            }
            gridItems.add(gridItem);
        }
        return gridItems;
    }

    public final void selectBucket(long bucketId) {
        MutableStateFlowLike uiState = this.uiState;
        // This id takes its own path: it relaunches the reload block unless that same id is
        // already selected, and it never runs the per-bucket item block.
        if (bucketId == -9223372036854775807L) {
            Long selected = ((MediaPickerState) uiState.getValue()).selectedBucketId;
            if (selected == null || selected.longValue() != -9223372036854775807L) {
                jobType bucketJob = this.bucketJob;
                if (bucketJob != null) {
                    bucketJob.cancel(null);
                }
                this.bucketJob = launchHelper.launch(ViewModelKt.getViewModelScope(this), null, null, new BucketReloadBlock(this, null, 1), 3);
                return;
            }
        } else {
            // The flag is read now and passed into the block, so the load uses the value it had
            // when the bucket was chosen.
            boolean filterEnabled = this.filterEnabled;
            Long selected = ((MediaPickerState) uiState.getValue()).selectedBucketId;
            // The bucket load is relaunched only for a different id, which avoids repeating a load
            // for the bucket already shown.
            if (selected == null || selected.longValue() != bucketId) {
                jobType bucketJob = this.bucketJob;
                if (bucketJob != null) {
                    bucketJob.cancel(null);
                }
                this.bucketJob = launchHelper.launch(ViewModelKt.getViewModelScope(this), null, null,
                        new BucketLoadBlock(this, filterEnabled, bucketId, null), 3);
            }
            // Item filtering runs on the load dispatcher even if the bucket was already selected,
            // but only after publishItems has produced items.
            if (!mediaItems.isEmpty()) {
                coroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
                BucketItemsBlock block = new BucketItemsBlock(this, bucketId, null, 1);
                launchHelper.launch(viewModelScope, dispatcher, null, block, 2);
                return;
            }
        }
    }

    public final void setFilterEnabled(boolean enabled, Long bucketId) {
        jobType loadJob = this.loadJob;
        // With a load already launched and the flag unchanged, the call does nothing. Because
        // loadJob starts null, the first call always launches, whatever the flag.
        if (loadJob != null && enabled == this.filterEnabled) {
            return;
        }
        // The flag is set before the load launches, so publishItems calls from that load see the
        // new value.
        this.filterEnabled = enabled;
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        coroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        MediaLoadBlock block = new MediaLoadBlock(this, bucketId, null, 2);
        this.loadJob = launchHelper.launch(viewModelScope, dispatcher, null, block, 2);
    }

    public final void registerObservers() {
        MutableStateFlowLike uiState;
        Object current;
        MediaPickerState state;
        int mode;
        do {
            uiState = this.uiState;
            current = uiState.getValue();
            state = (MediaPickerState) current;
            // An ordinal of 0 or 2 sets the mode to 2; any other mode is kept as it is.
            int ordinal = EnumOrdinals.ordinalOf(state.mode);
            mode = 2;
            if (ordinal != 0 && ordinal != 2) {
                mode = state.mode;
            }
        } while (!uiState.compareAndSet(current, MediaPickerState.copy(state, null, mode, null, null, null, null, false, null, null, 1021)));
        MediaStoreSource mediaStore = this.mediaStoreRepository;
        // A stored observer means registration already happened, so a repeated call only updates
        // the mode.
        if (mediaStore.observer != null) {
            return;
        }
        // The observer gets a main-looper handler, so its change callbacks run on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        MediaContentObserver observer = new MediaContentObserver(mediaStore, handler);
        ContentResolver contentResolver = mediaStore.contentResolver;
        if (!mediaStore.observing) {
            mediaStore.observing = true;
            int sdkInt = Build.VERSION.SDK_INT;
            // From API 29 the external volume's uri is built by name, while older versions use the
            // fixed EXTERNAL_CONTENT_URI. Passing true also reports changes to descendant uris,
            // such as single items.
            contentResolver.registerContentObserver(sdkInt >= 29 ? MediaStore.Images.Media.getContentUri("external")
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
            contentResolver.registerContentObserver(sdkInt >= 29 ? MediaStore.Video.Media.getContentUri("external")
                    : MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, observer);
        }
        mediaStore.observer = observer;
        // The reload runs after the observer is registered, so a change made during the load still
        // reaches the observer.
        mediaStore.reload();
    }
}
