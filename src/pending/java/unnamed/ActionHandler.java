package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.collection.LruCache;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.unit.IntSize;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation3.runtime.NavBackStack;

import com.mellarel.lumefilm.feature.image.data.userconfig.UserConfigRepository;
import com.umeng.umcrash.UMCrash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * This is a function reference that dispatches on caseId. The type of receiver and of the argument
 * depends on caseId, so a mismatched pairing fails with a ClassCastException at the cast. Any
 * caseId above 28, or below 0, takes the default branch.
 */
public final class ActionHandler extends FunctionReferenceBase implements Function1 {
    public final int caseId;

    /**
     * caseId is fixed at construction, and it selects the branch taken by every later invoke call.
     */
    public ActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
        super(arity, flags, owner, receiver, name, signature, 0);
        this.caseId = caseId;
    }

    /**
     * This handles one editor action for caseId 16, with the receiver as a UseCaseExecutor. Each
     * state change is a compare-and-set retry on uiState. Tool selection, coroutine launches and
     * config application happen outside those loops, so each runs once per action. It returns
     * UnitResult, or null for an action shape it does not recognise.
     */
    private final Object handleAction(Object o) {
        EditActionMapper action = (EditActionMapper) o;
        UseCaseExecutor receiver = (UseCaseExecutor) this.receiver;
        MediaLoader uiState = receiver.uiState;
        if (action instanceof SortOrderChange) {
            FilterState overview = ((SortOrderChange) action).overview;
            if (overview instanceof FilterHistory) {
                AppAction config = ((ShortCutItem) uiState.getValue()).config;
                FavoritesRepo favorite = config.filter;
                // A filter in the config takes priority. The rct branch is used only when there is
                // no filter, and nothing happens when both are null.
                if (favorite != null) {
                    long categoryId = favorite.categoryId;
                    // Tool and item selection happen once, before the retry loop, and are not
                    // repeated when the compare-and-set fails.
                    receiver.selectTool(EditorTool.Filter, null);
                    receiver.selectItem(new ItemId(categoryId));
                    // Retry until the state update is applied atomically.
                    Object expected;
                    ShortCutItem item;
                    FilterPanel panel;
                    do {
                        Object value;
                        expected = value = uiState.getValue();
                        item = (ShortCutItem) value;
                        FilterPanel imageFilter = item.imageFilter;
                        // With no open filter panel there is nothing to point at the favourite,
                        // and null is passed.
                        if (imageFilter != null) {
                            long id = favorite.id;
                            panel = FilterPanel.copy(imageFilter, null, null, null, null, null, new FilterRange(id, categoryId), null, 0, false, 3583);
                        } else {
                            panel = null;
                        }
                    } while (!uiState.compareAndSet(expected,
                            ShortCutItem.copy(item, null, null, null, null, null, null, false, false, null, null, null, panel, null, null,
                            null, null, null, false, null, null, false, null, 8384511)));
                } else {
                    RctConfig rct = config.rct;
                    if (rct != null) {
                        receiver.selectTool(EditorTool.Rct, null);
                        Object expected;
                        ShortCutItem item;
                        FilterPanel panel;
                        FilterPanel rctPanel;
                        do {
                            Object value;
                            expected = value = uiState.getValue();
                            item = (ShortCutItem) value;
                            FilterPanel imageFilter = item.imageFilter;
                            panel = imageFilter != null ? FilterPanel.copy(imageFilter, null, null, null, null, null, null, null, 0, false, 4095) : null;
                            FilterPanel currentRct = item.rctPanel;
                            if (currentRct != null) {
                                List entries = rct.entries;
                                // The rct entries from the config are copied into the open rct
                                // panel. With no rct panel, null is passed.
                                rctPanel = FilterPanel.copy(currentRct, null, null, null, null, null, new RctEntries(entries), null, 0, false, 7679);
                            } else {
                                rctPanel = null;
                            }
                        } while (!uiState.compareAndSet(expected,
                                ShortCutItem.copy(item, null, null, null, null, null, null, false, false, null, null, null, panel, rctPanel,
                                null, null, null, null, false, null, null, false, null, 8376319)));
                    }
                }
            } else if (overview instanceof Channel) {
                receiver.selectTool(EditorTool.Adjustment, null);
                AdjustmentItem adjustmentItem = ((Channel) overview).item;
                Object expected;
                ShortCutItem item;
                AdjustmentState adjustment;
                FilterPanel imageFilter;
                do {
                    Object value;
                    expected = value = uiState.getValue();
                    item = (ShortCutItem) value;
                    // The channel's item is passed both as the selected item and in the slot next
                    // to it.
                    adjustment = AdjustmentState.copy(item.adjustment, null, null, adjustmentItem, adjustmentItem, false, 19);
                    imageFilter = item.imageFilter;
                } while (!uiState.compareAndSet(expected,
                        ShortCutItem.copy(item, null, null, null, null, null, null, false, false, null, null, adjustment,
                        imageFilter != null ? FilterPanel.copy(imageFilter, null, null, null, null, null, null, null, 0, false, 4095) : null, null,
                        null, null, null, null, false, null, null, false, null, 8382463)));
            } else {
                if (!overview.equals(NoneOverview.INSTANCE)) {
                    WhenBranches.noMatch();
                    return null;
                }
                Object expected;
                ShortCutItem item;
                FilterPanel imageFilter;
                do {
                    Object value;
                    expected = value = uiState.getValue();
                    item = (ShortCutItem) value;
                    imageFilter = item.imageFilter;
                } while (!uiState.compareAndSet(expected,
                        ShortCutItem.copy(item, null, null, null, null, null, null, false, false, null, null, null,
                        imageFilter != null ? FilterPanel.copy(imageFilter, null, null, null, null, null, null, null, 0, false, 4095) : null, null,
                        null, null, null, null, false, null, null, false, null, 8384511)));
                // In this branch the state is updated before the tool is selected. The other
                // overview branches select the tool first.
                receiver.selectTool(EditorTool.Hsl, null);
            }
        } else if (action instanceof ChangeTabAction) {
            receiver.selectTool(((ChangeTabAction) action).tab, null);
        } else if (action instanceof ViewSizeChanged) {
            Object expected;
            ShortCutItem item;
            long imageSize;
            do {
                Object value;
                expected = value = uiState.getValue();
                item = (ShortCutItem) value;
                // The image size arrives packed with the width in the high 32 bits and the height
                // in the low 32 bits. For example, 0x0000040000000300 gives PixelSize(1024, 768).
                imageSize = ((ViewSizeChanged) action).imageSize;
            } while (!uiState.compareAndSet(expected,
                    ShortCutItem.copy(item, null, null, null, null, null, null, false, false, null, null, null, null, null, null,
                    null, null, null, false, null, new PixelSize((int) (imageSize >> 32), (int) (imageSize & 0xffffffffL)), false, null,
                    7340031)));
        } else if (action instanceof UnlockItem) {
            Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null, new ActionBlock(action, receiver, null, 27), 3);
        } else if (action instanceof NavResult) {
            Object expected;
            ShortCutItem item;
            do {
                Object value;
                expected = value = uiState.getValue();
                item = (ShortCutItem) value;
            } while (!uiState.compareAndSet(expected,
                    ShortCutItem.copy(item, null, null, null, null, null, null, false, false, null, null, null, null, null, null,
                    null, null, null, false, null, null, false, ListOps.plus((Collection) item.events, ((NavResult) action).event), 4194303)));
        } else {
            boolean isClearEvent = action instanceof ClearEvent;
            EmptyNameEvent emptyName = EmptyNameEvent.INSTANCE;
            NothingToSaveEvent nothingToSave = NothingToSaveEvent.INSTANCE;
            if (isClearEvent) {
                EditAction event = ((ClearEvent) action).event;
                if (event instanceof ToolClearedEvent) {
                    EditorTool pendingTool = receiver.pendingTool;
                    if (pendingTool != null) {
                        // pendingTool is cleared before selectTool, so a re-entrant call from
                        // selectTool cannot pick up the same tool again.
                        receiver.pendingTool = null;
                        receiver.selectTool(pendingTool, null);
                    }
                } else if (!Checks.areEqual(event, ShowOriginalEvent.INSTANCE) && !Checks.areEqual(event, nothingToSave)
                        && !Checks.areEqual(event, ProcessEvent.INSTANCE) && !Checks.areEqual(event, emptyName)
                        && !Checks.areEqual(event, ApplyEvent.INSTANCE) && !Checks.areEqual(event, KeyHintEvent.INSTANCE)
                        && !(event instanceof NoticeEvent) && !(event instanceof SavedWorkEvent)
                        && !(event instanceof ErrorEvent)) {
                    WhenBranches.noMatch();
                    return null;
                }
                Object expected;
                ShortCutItem item;
                do {
                    Object value;
                    expected = value = uiState.getValue();
                    item = (ShortCutItem) value;
                } while (!uiState.compareAndSet(expected,
                        ShortCutItem.copy(item, null, null, null, null, null, null, false, false, null, null, null, null, null, null,
                        null, null, null, false, null, null, false, ListOps.minus((Iterable) item.events, event), 4194303)));
            } else if (action instanceof SaveRequest) {
                // A request that arrives while a save is in progress is dropped. A request without
                // a selected image or an input bitmap is dropped silently.
                if (!((ShortCutItem) uiState.getValue()).isSaving) {
                    String selectedImageId = receiver.selectedImageId;
                    if (selectedImageId != null) {
                        ImageBitmap inputBitmap = receiver.inputBitmap;
                        if (inputBitmap != null) {
                            Object value;
                            // The saving flag is set before the save task is launched, so later
                            // requests in this handler see isSaving and stop.
                            while (!uiState.compareAndSet(value = uiState.getValue(),
                                    ShortCutItem.copy((ShortCutItem) value, null, null, null, null, null, null, false, false, null, null,
                                    null, null, null, null, null, null, null, false, null, null, true, null, 6160383))) {}
                            Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null,
                                    new SaveImageTask(receiver, selectedImageId, inputBitmap, null), 3);
                        }
                    }
                }
            } else if (action instanceof HistoryAction) {
                HistoryAction historyAction = (HistoryAction) action;
                ArrayList history = receiver.history;
                if (historyAction instanceof ChangeImage) {
                    ChangeImage changeImage = (ChangeImage) historyAction;
                    ImageSource input = changeImage.input;
                    String originalUri = changeImage.originalUri;
                    Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null,
                            new ChangeImageTask(receiver, input, originalUri, null), 3);
                } else if (historyAction instanceof ViewSizeChange) {
                    long size = ((ViewSizeChange) historyAction).size;
                    // Unchanged sizes are ignored, and so are sizes with a zero or negative width
                    // or height. Only a real, usable change updates viewSize and triggers a
                    // preview refresh.
                    if (!IntSize.equals_impl0(size, receiver.viewSize) && (int) (size >> 32) > 0 && (int) (size & 0xffffffffL) > 0) {
                        receiver.viewSize = size;
                        receiver.refreshPreview();
                    }
                } else if (historyAction.equals(Undo.INSTANCE)) {
                    if (((ShortCutItem) uiState.getValue()).canUndo) {
                        // The position must move first, because history is then read at the
                        // updated historyIndex. canUndo in the current state guards the lower
                        // bound, and no index check is done here.
                        receiver.updatePosition(receiver.historyIndex - 1);
                        receiver.restoreConfig((AppAction) history.get(receiver.historyIndex));
                    }
                } else if (historyAction.equals(Redo.INSTANCE)) {
                    if (((ShortCutItem) uiState.getValue()).canRedo) {
                        // As with undo, the index moves before the read. canRedo is the only bound
                        // check.
                        receiver.updatePosition(receiver.historyIndex + 1);
                        receiver.restoreConfig((AppAction) history.get(receiver.historyIndex));
                    }
                } else {
                    if (!(historyAction instanceof ShowOriginal)) {
                        WhenBranches.noMatch();
                        return null;
                    }
                    boolean show = ((ShowOriginal) historyAction).show;
                    MediaType livePhoto = MediaType.LivePhoto;
                    if (show) {
                        Object value;
                        // Showing the original puts inputBitmap into state. Hiding it puts
                        // restoredBitmap back.
                        while (!uiState.compareAndSet(value = uiState.getValue(),
                                ShortCutItem.copy((ShortCutItem) value, null, null, receiver.inputBitmap, null, null, null, false, false, null, null,
                                null, null, null, null, null, null, null, false, null, null, false, null, 8388599))) {}
                        // This checks the state after the update. For a live photo, playback
                        // frames are cleared while the original is shown.
                        if (((ShortCutItem) uiState.getValue()).mediaType == livePhoto) {
                            ((PlayerController) (Player) receiver.livePhotoPlayer.getValue()).frames.setValue(PlaybackFrames.NONE);
                        }
                    } else {
                        Object value;
                        while (!uiState.compareAndSet(value = uiState.getValue(),
                                ShortCutItem.copy((ShortCutItem) value, null, null, receiver.restoredBitmap, null, null, null, false, false, null, null,
                                null, null, null, null, null, null, null, false, null, null, false, null, 8388599))) {}
                        // When the original is hidden for a live photo, the config is applied
                        // again rather than frames being restored directly.
                        if (((ShortCutItem) uiState.getValue()).mediaType == livePhoto) {
                            receiver.applyConfig();
                        }
                    }
                }
            } else if (action instanceof ToolAction) {
                ToolAction toolAction = (ToolAction) action;
                SnapshotStateList adjustmentItems = receiver.adjustmentItems;
                if (toolAction instanceof ClickItem) {
                    AdjustmentItem clicked = ((ClickItem) toolAction).item;
                    if (!((ShortCutItem) uiState.getValue()).adjustment.selected.equals(clicked)) {
                        Object expected;
                        ShortCutItem item;
                        do {
                            Object value;
                            expected = value = uiState.getValue();
                            item = (ShortCutItem) value;
                        } while (!uiState.compareAndSet(expected,
                                ShortCutItem.copy(item, null, null, null, null, null, null, false, false, null, null,
                                AdjustmentState.copy(item.adjustment, null, null, clicked, clicked, false, 19), null, null, null, null, null, null, false,
                                null, null, false, null, 8386559)));
                    }
                } else if (toolAction instanceof ChangeNormalizedIntensity) {
                    AdjustmentState adjustment = ((ShortCutItem) uiState.getValue()).adjustment;
                    IntensityItem selected = adjustment.selected;
                    // Find the stored item of the same kind as the selected one.
                    Iterator iterator = adjustmentItems.iterator();
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        // Matching uses the exact runtime class, not instanceof, so a subclass
                        // never matches a stored item of its parent class. The first match wins.
                        if (((AdjustmentItem) iterator.next()).getClass() == selected.getClass()) {
                            break;
                        }
                        index++;
                    }
                    float intensity = ((ChangeNormalizedIntensity) toolAction).normalizedIntensity;
                    IntensityItem updated;
                    if (selected instanceof DualAdjustment) {
                        DualAdjustment dual;
                        if (index != -1) {
                            dual = (DualAdjustment) adjustmentItems.get(index);
                        } else {
                            dual = (DualAdjustment) selected;
                        }
                        // When inverted, the intensity replaces the second value and the first is
                        // kept. Otherwise it replaces the first value and the second is kept. The
                        // kept value comes from the stored item if there is one, and from the
                        // selected item if not.
                        if (adjustment.inverted) {
                            float primary = dual.primary;
                            updated = new DualAdjustment(primary, intensity);
                        } else {
                            float secondary = dual.secondary;
                            updated = new DualAdjustment(intensity, secondary);
                        }
                    } else {
                        updated = (AdjustmentItem) selected.withIntensity(intensity);
                    }
                    // Items at their default value are not kept in the list. A stored item that
                    // returns to default is removed, and a new default item is never added.
                    if (index != -1) {
                        if (updated.isDefault()) {
                            adjustmentItems.remove(index);
                        } else {
                            adjustmentItems.set(index, updated);
                        }
                    } else {
                        if (updated.isDefault()) {
                            // Nothing was stored and nothing changed, so this returns before
                            // touching state or calling applyConfig.
                            return UnitResult.INSTANCE;
                        }
                        adjustmentItems.add(updated);
                    }
                    Object expected;
                    ShortCutItem item;
                    PresetState preset;
                    BaseValues baseValues;
                    do {
                        Object value;
                        expected = value = uiState.getValue();
                        item = (ShortCutItem) value;
                        AppAction config = item.config;
                        preset = item.preset;
                        // Base values are recomputed from the current config, which this action
                        // does not change itself.
                        baseValues = UseCaseExecutor.computeBaseValues(config);
                        // When the config no longer equals the one the preset was built from, the
                        // preset state is copied with changes. When no preset is selected, it
                        // stays null.
                        if (preset != null && !Checks.areEqual(preset.config, config)) {
                            preset = PresetState.copy(item.preset, null, null, null, null, null, null, null, null, null, false, 14847);
                        }
                    } while (!uiState.compareAndSet(expected,
                            ShortCutItem.copy(item, null, null, null, null, null, null, false, false, baseValues, null, null, null, null, preset,
                            null, null, null, false, null, null, false, null, 8371711)));
                    // This is called after the state update, so it sees the new adjustment list
                    // and state.
                    receiver.applyConfig();
                } else if (toolAction instanceof SetInverted) {
                    boolean inverted = ((SetInverted) toolAction).inverted;
                    if (inverted != ((ShortCutItem) uiState.getValue()).adjustment.inverted) {
                        Object expected;
                        ShortCutItem item;
                        do {
                            Object value;
                            expected = value = uiState.getValue();
                            item = (ShortCutItem) value;
                        } while (!uiState.compareAndSet(expected,
                                ShortCutItem.copy(item, null, null, null, null, null, null, false, false, null, null,
                                AdjustmentState.copy(item.adjustment, null, null, null, null, inverted, 15), null, null, null, null, null, null, false,
                                null, null, false, null, 8386559)));
                    }
                } else if (toolAction.equals(ClearEdits.INSTANCE)) {
                    Object expected;
                    ShortCutItem item;
                    Collection events;
                    AdjustmentNotice notice;
                    do {
                        Object value;
                        expected = value = uiState.getValue();
                        item = (ShortCutItem) value;
                        // The adjustments themselves are not changed here. Only a notice carrying
                        // the selected item is appended to the events.
                        events = (Collection) item.events;
                        AdjustmentItem selected = item.adjustment.selected;
                        notice = new AdjustmentNotice(selected);
                    } while (!uiState.compareAndSet(expected,
                            ShortCutItem.copy(item, null, null, null, null, null, null, false, false, null, null, null, null, null,
                            null, null, null, null, false, null, null, false, ListOps.plus(events, new NoticeEvent(notice)), 4194303)));
                } else if (toolAction.equals(ResetAdjustments.INSTANCE)) {
                    receiver.resetAdjustments();
                } else {
                    if (!toolAction.equals(ClearToolOption.INSTANCE)) {
                        WhenBranches.noMatch();
                        return null;
                    }
                    Object expected;
                    ShortCutItem item;
                    do {
                        Object value;
                        expected = value = uiState.getValue();
                        item = (ShortCutItem) value;
                    } while (!uiState.compareAndSet(expected,
                            ShortCutItem.copy(item, null, null, null, null, null, null, false, false, null, null,
                            AdjustmentState.copy(item.adjustment, null, null, null, null, false, 23), null, null, null, null, null, null, false,
                            null, null, false, null, 8386559)));
                }
            } else if (action instanceof PaletteAction) {
                receiver.onPaletteAction((PaletteAction) action);
            } else if (action instanceof EffectAction) {
                EffectAction effectAction = (EffectAction) action;
                if (effectAction instanceof SelectEffect) {
                    Object expected;
                    ShortCutItem item;
                    PresetState preset;
                    AppAction updated;
                    do {
                        Object value;
                        expected = value = uiState.getValue();
                        item = (ShortCutItem) value;
                        AppAction config = item.config;
                        preset = item.preset;
                        // Selecting an effect recomputes base values from the updated config,
                        // applies it, and then opens any pending tool.
                        updated = AppAction.copy(config, null, 0.0F, null, null, ((SelectEffect) effectAction).effect, 0.0F, 0.0F, null, null, null, null, null,
                                4079);
                    } while (!uiState.compareAndSet(expected,
                            ShortCutItem.copy(item, null, null, null, null, updated, null, false, false, UseCaseExecutor.computeBaseValues(updated), null, null, null, null,
                            preset != null && !Checks.areEqual(preset.config, updated)
                            ? PresetState.copy(item.preset, null, null, null, null, null, null, null, null, null, false, 14847) : preset,
                            null, null, null, false, null, null, false, null, 8371679)));
                    receiver.applyConfig();
                    EditorTool pendingTool = receiver.pendingTool;
                    if (pendingTool != null) {
                        receiver.pendingTool = null;
                        receiver.selectTool(pendingTool, null);
                    }
                } else if (effectAction instanceof PreviewEffect) {
                    Object expected;
                    ShortCutItem item;
                    PresetState preset;
                    AppAction updated;
                    do {
                        Object value;
                        expected = value = uiState.getValue();
                        item = (ShortCutItem) value;
                        AppAction config = item.config;
                        preset = item.preset;
                        // A preview passes no base values and leaves pendingTool untouched, unlike
                        // SelectEffect.
                        updated = AppAction.copy(config, null, 0.0F, null, null, ((PreviewEffect) effectAction).effect, 0.0F, 0.0F, null, null, null, null, null,
                                4079);
                    } while (!uiState.compareAndSet(expected,
                            ShortCutItem.copy(item, null, null, null, null, updated, null, false, false, null, null, null, null, null,
                            preset != null && !Checks.areEqual(preset.config, updated)
                            ? PresetState.copy(item.preset, null, null, null, null, null, null, null, null, null, false, 14847) : preset,
                            null, null, null, false, null, null, false, null, 8372191)));
                    receiver.applyConfig();
                } else if (effectAction.equals(LockedEffect.INSTANCE)) {
                    Object expected;
                    ShortCutItem item;
                    Collection events;
                    EffectLockedNotice notice;
                    do {
                        Object value;
                        expected = value = uiState.getValue();
                        item = (ShortCutItem) value;
                        events = (Collection) item.events;
                        notice = EffectLockedNotice.INSTANCE;
                    } while (!uiState.compareAndSet(expected,
                            ShortCutItem.copy(item, null, null, null, null, null, null, false, false, null, null, null, null, null,
                            null, null, null, null, false, null, null, false, ListOps.plus(events, new NoticeEvent(notice)), 4194303)));
                } else {
                    if (!effectAction.equals(ConfirmEffect.INSTANCE)) {
                        WhenBranches.noMatch();
                        return null;
                    }
                    Object expected;
                    ShortCutItem item;
                    PresetState preset;
                    AppAction updated;
                    BaseValues baseValues;
                    do {
                        Object value;
                        expected = value = uiState.getValue();
                        item = (ShortCutItem) value;
                        AppAction config = item.config;
                        preset = item.preset;
                        Effect effect = config.effect;
                        // An effect at its default value is stored as null, so a confirmed default
                        // effect ends up as "no effect".
                        updated = AppAction.copy(config, null, 0.0F, null, null, effect != null && !effect.isDefault() ? effect : null, 0.0F, 0.0F, null, null,
                                null, null, null, 4079);
                        baseValues = UseCaseExecutor.computeBaseValues(updated);
                        if (preset != null && !Checks.areEqual(preset.config, updated)) {
                            preset = PresetState.copy(item.preset, null, null, null, null, null, null, null, null, null, false, 14847);
                        }
                    } while (!uiState.compareAndSet(expected,
                            ShortCutItem.copy(item, null, null, null, null, updated, null, false, false, baseValues, null, null, null, null, preset,
                            null, null, null, false, null, null, false, null, 8371679)));
                    // The order is: apply the config, then reset adjustments, then open the
                    // pending tool, which is cleared first.
                    receiver.applyConfig();
                    receiver.resetAdjustments();
                    EditorTool pendingTool = receiver.pendingTool;
                    if (pendingTool != null) {
                        receiver.pendingTool = null;
                        receiver.selectTool(pendingTool, null);
                    }
                }
            } else if (action instanceof CropAction) {
                receiver.onCropAction((CropAction) action);
            } else if (action instanceof PresetAction) {
                PresetAction presetAction = (PresetAction) action;
                MediaLoader state = receiver.uiState;
                if (presetAction.equals(RequestSavePreset.INSTANCE)) {
                    // A config still at its defaults is not saved as a preset. A nothing-to-save
                    // event is queued instead.
                    if (((ShortCutItem) state.getValue()).config.isDefault()) {
                        Object expected;
                        ShortCutItem item;
                        do {
                            Object value;
                            expected = value = state.getValue();
                            item = (ShortCutItem) value;
                        } while (!state.compareAndSet(expected,
                                ShortCutItem.copy(item, null, null, null, null, null, null, false, false, null, null, null, null,
                                null, null, null, null, null, false, null, null, false, ListOps.plus((Collection) item.events, nothingToSave),
                                4194303)));
                    } else {
                        Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null, new TaskBlock(receiver, null), 3);
                    }
                } else if (presetAction.equals(DismissSavePreset.INSTANCE)) {
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(),
                            ShortCutItem.copy((ShortCutItem) value, null, null, null, null, null, null, false, false, null, null, null, null,
                            null, null, null, null, null, false, null, null, false, null, 8355839))) {}
                } else if (presetAction instanceof SavePreset) {
                    String presetName = ((SavePreset) presetAction).name;
                    // A blank name, including one made only of whitespace, queues the empty-name
                    // event instead of saving.
                    if (StringChecks.isBlank(presetName)) {
                        Object expected;
                        ShortCutItem item;
                        do {
                            Object value;
                            expected = value = state.getValue();
                            item = (ShortCutItem) value;
                        } while (!state.compareAndSet(expected,
                                ShortCutItem.copy(item, null, null, null, null, null, null, false, false, null, null, null, null,
                                null, null, null, null, null, false, null, null, false, ListOps.plus((Collection) item.events, emptyName),
                                4194303)));
                    } else {
                        Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null, new RequestBlock(receiver, presetName, null), 3);
                    }
                } else {
                    WhenBranches.noMatch();
                }
            } else if (action instanceof StickerAction) {
                receiver.onStickerAction((StickerAction) action);
            } else {
                if (!(action instanceof GestureAction)) {
                    WhenBranches.noMatch();
                    return null;
                }
                GestureAction gesture = (GestureAction) action;
                // Only gesture start and end are accepted, and they change no state here. Any
                // other gesture returns null.
                if (!gesture.equals(GestureStart.INSTANCE) && !gesture.equals(GestureEnd.INSTANCE)) {
                    WhenBranches.noMatch();
                    return null;
                }
            }
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object o) {
        // Branches that reach an unmatched action call noMatch and return null instead of unit.
        int caseId = this.caseId;
        UnitResult result = null;
        UnitResult unit = UnitResult.INSTANCE;
        switch (caseId) {
            case 0:
                {
                    StoreAction action = (StoreAction) o;
                    StoreViewModel receiver = (StoreViewModel) this.receiver;
                    MediaLoader state = receiver.state;
                    StoreState value = (StoreState) state.getValue();
                    // value is the state read once on entry. Guards below test this snapshot, and
                    // the retry loops re-read the live state.
                    if (action instanceof QueryAction) {
                        String query = ((QueryAction) action).query;
                        // Any earlier query job is cancelled first, so only the latest query keeps
                        // running.
                        CancellableJob queryJob = receiver.queryJob;
                        if (queryJob != null) {
                            queryJob.cancel(null);
                        }
                        receiver.queryJob = Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null,
                                new RequestBlock(query, value, receiver, null, 0), 3);
                    } else if (action instanceof RefreshAction) {
                        // A new refresh replaces any refresh still running.
                        CancellableJob refreshJob = receiver.refreshJob;
                        if (refreshJob != null) {
                            refreshJob.cancel(null);
                        }
                        receiver.refreshJob = Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null,
                                new RequestBlock(receiver, action, value, null), 3);
                    } else if (action instanceof PayAction) {
                        PaymentStatus paymentStatus = value.paymentStatus;
                        // A payment that is pending or already done blocks a new one. Pending is
                        // set before the payment task is launched.
                        if (!(paymentStatus instanceof PaymentPending) && !(paymentStatus instanceof PaymentDone)) {
                            Object expected;
                            StoreState current;
                            ThirdPartyPlatform platform;
                            do {
                                Object currentValue;
                                expected = currentValue = state.getValue();
                                current = (StoreState) currentValue;
                                platform = ((PayAction) action).platform;
                            } while (!state.compareAndSet(expected, StoreState.copy(current, null, null, null, new PaymentPending(platform), false, null, 247)));
                            Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null, new ActionBlock(receiver, action, null, 0), 3);
                        }
                    } else if (action instanceof RestoreAction) {
                        Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null, new OperationBlock(receiver, action, null, 0), 3);
                    } else if (action instanceof LoadMoreAction) {
                        // This is ignored while loading. The loading flag is set before the load
                        // task starts, so a second request is dropped.
                        if (!value.loading) {
                            Object currentValue;
                            while (!state.compareAndSet(currentValue = state.getValue(),
                                    StoreState.copy((StoreState) currentValue, null, null, null, null, true, null, 239))) {}
                            Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null, new OperationBlock(receiver, action, null, 1), 3);
                        }
                    } else {
                        if (!action.equals(DismissAction.INSTANCE)) {
                            WhenBranches.noMatch();
                            return result;
                        }
                        Object currentValue;
                        while (!state.compareAndSet(currentValue = state.getValue(), StoreState.copy((StoreState) currentValue, null, null, null, null, false, null, 191))) {}
                    }
                    result = unit;
                    return result;
                }
            case 1:
                {
                    Throwable throwable = (Throwable) o;
                    // The throwable is passed to UMCrash as a custom log entry, and nothing is
                    // rethrown.
                    UMCrash.generateCustomLog(throwable, "true", true, false);
                    return unit;
                }
            case 2:
                {
                    AccountAction action = (AccountAction) o;
                    AccountViewModel receiver = (AccountViewModel) this.receiver;
                    MediaLoader state = receiver.state;
                    AccountState value = (AccountState) state.getValue();
                    if (action instanceof RequestStage) {
                        AccountStage stage = value.stage;
                        ChooseStage chooseStage = ChooseStage.INSTANCE;
                        // The request is ignored when the stage is already ChooseStage. Otherwise
                        // the stage is set before the task is launched.
                        if (!Checks.areEqual(stage, chooseStage)) {
                            Object expected;
                            AccountState current;
                            do {
                                Object currentValue;
                                expected = currentValue = state.getValue();
                                current = (AccountState) currentValue;
                            } while (!state.compareAndSet(expected, AccountState.copy(current, null, false, chooseStage, null, null, 251)));
                            Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null, new AccountTask(receiver, action, null, 0),
                                    3);
                        }
                    } else if (action.equals(SendCodeAction.INSTANCE)) {
                        Object primaryValue = value.primaryInput.getValue();
                        // A blank input counts as missing, and no code is sent.
                        String primary = (String) (StringChecks.isBlank((String) primaryValue) ? null : primaryValue);
                        if (primary != null) {
                            Object currentValue;
                            while (!state.compareAndSet(currentValue = state.getValue(), AccountState.copy((AccountState) currentValue, null, false, null, SendingCode.INSTANCE, null, 223))) {}
                            Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null, new ActionBlock(receiver, primary, null, 4), 3);
                        }
                    } else if (action.equals(VerifyCodeAction.INSTANCE)) {
                        Object primaryValue = value.primaryInput.getValue();
                        String primary = (String) (StringChecks.isBlank((String) primaryValue) ? null : primaryValue);
                        if (primary != null) {
                            Object secondaryValue = value.secondaryInput.getValue();
                            String secondary = (String) (StringChecks.isBlank((String) secondaryValue) ? null : secondaryValue);
                            // Both inputs must be non-blank before verification starts.
                            if (secondary != null) {
                                Object currentValue;
                                while (!state.compareAndSet(currentValue = state.getValue(),
                                        AccountState.copy((AccountState) currentValue, null, false, null, Verifying.INSTANCE, null, 223))) {}
                                Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null,
                                        new RequestBlock(receiver, primary, secondary, null, 5), 3);
                            }
                        }
                    } else {
                        if (!(action instanceof PlatformLoginAction)) {
                            WhenBranches.noMatch();
                            return result;
                        }
                        LoginStatus loginStatus = value.loginStatus;
                        // A login already in progress, or already done, blocks a new one.
                        if (!(loginStatus instanceof LoggingIn) && !(loginStatus instanceof LoggedIn)) {
                            Object expected;
                            AccountState current;
                            ThirdPartyPlatform platform;
                            do {
                                Object currentValue;
                                expected = currentValue = state.getValue();
                                current = (AccountState) currentValue;
                                platform = ((PlatformLoginAction) action).platform;
                            } while (!state.compareAndSet(expected, AccountState.copy(current, null, false, null, null, new LoggingIn(platform), 191)));
                            Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null, new AccountTask(receiver, action, null, 1),
                                    3);
                        }
                    }
                    result = unit;
                    return result;
                }
            case 3:
                {
                    CameraEvent event = (CameraEvent) o;
                    ((CameraController) this.receiver).onEvent(event);
                    return unit;
                }
            case 4:
                {
                    CameraEvent event = (CameraEvent) o;
                    ((CameraController) this.receiver).onEvent(event);
                    return unit;
                }
            case 5:
                {
                    CameraEvent event = (CameraEvent) o;
                    ((CameraController) this.receiver).onEvent(event);
                    return unit;
                }
            case 6:
                {
                    CameraEvent event = (CameraEvent) o;
                    ((CameraController) this.receiver).onEvent(event);
                    return unit;
                }
            case 7:
                {
                    float floatValue = ((Number) o).floatValue();
                    ((ExposureController) this.receiver).setExposure(floatValue);
                    return unit;
                }
            case 8:
                {
                    Function1 function = (Function1) o;
                    MutableStateSource receiver = (MutableStateSource) this.receiver;
                    MediaLoader state;
                    Object value;
                    do {
                        state = (MediaLoader) receiver;
                        value = state.getValue();
                    } while (!state.compareAndSet(value, function.invoke(value)));
                    return unit;
                }
            case 9:
                {
                    boolean booleanValue = (Boolean) o;
                    MediaLoader state = ((SettingsViewModel) this.receiver).state;
                    Object value;
                    while (!state.compareAndSet(value = state.getValue(), SettingsState.copy((SettingsState) value, booleanValue, null, 11))) {}
                    return unit;
                }
            case 10:
                {
                    SuspendContinuation continuation = (SuspendContinuation) o;
                    // The result of the suspending call is returned as is rather than unit, so a
                    // suspension marker passes straight through.
                    return ((GraphicsLayer) this.receiver).toImageBitmap(continuation);
                }
            case 11:
                {
                    DrawEvent event = (DrawEvent) o;
                    ((DrawController) this.receiver).handle(event);
                    return unit;
                }
            case 12:
                {
                    Canvas canvas = (Canvas) o;
                    ((OverlayRenderer) this.receiver).drawTo(canvas);
                    return unit;
                }
            case 13:
                {
                    Bitmap bitmap = (Bitmap) o;
                    BitmapProcessor receiver = (BitmapProcessor) this.receiver;
                    // This uses a reference comparison. The same bitmap instance is a no-op, while
                    // an equal but distinct bitmap restarts processing.
                    if (bitmap != receiver.bitmap) {
                        // The old bitmap and result are dropped, and both jobs are cancelled,
                        // before the new bitmap is set and processing starts.
                        receiver.bitmap = null;
                        CancellableJob decodeJob = receiver.decodeJob;
                        if (decodeJob != null) {
                            decodeJob.cancel(null);
                        }
                        CancellableJob renderJob = receiver.renderJob;
                        if (renderJob != null) {
                            renderJob.cancel(null);
                        }
                        receiver.result = null;
                        receiver.bitmap = bitmap;
                        receiver.process();
                    }
                    return unit;
                }
            case 14:
                {
                    ProcessorEvent event = (ProcessorEvent) o;
                    ((BitmapProcessor) this.receiver).onEvent(event);
                    return unit;
                }
            case 15:
                {
                    TimelineEvent event = (TimelineEvent) o;
                    ((TimelineController) this.receiver).handle(event);
                    return unit;
                }
            case 16:
                return handleAction(o);
            case 17:
                {
                    long size = ((IntSize) o).unbox_impl();
                    GridOverlay receiver = (GridOverlay) this.receiver;
                    SnapshotStateList rows = receiver.rows;
                    // The Compose IntSize keeps the width in the high 32 bits and the height in
                    // the low 32 bits. Only the width is checked, so a zero or negative height
                    // still produces a grid with the single row that the max() below forces.
                    int width = (int) (size >> 32);
                    if (width > 0) {
                        float widthF = width;
                        // Worked example for a 1020 by 1020 size: unit = 1020 / 102 * 1.25 = 12.5,
                        // margin = 112.5, inner size = 795, spacing = 75, count = (795 - 25) / 75
                        // + 1 = 11 (odd, kept), and start = (795 - 10 * 75) / 2 + 112.5 = 135.
                        float unitSize = widthF / 102.0F * 1.25F;
                        receiver.unit = unitSize;
                        float margin = 9.0F * unitSize;
                        float margins = 2.0F * margin;
                        float innerWidth = widthF - margins;
                        float innerHeight = (int) (size & 0xffffffffL) - margins;
                        float spacing = 6.0F * unitSize;
                        // Odd number of columns and rows, at least one each.
                        int columnCount = (int) ((innerWidth - unitSize * 2.0F) / spacing + 1.0F);
                        // An even count drops by one so that there is a centre column. max() keeps
                        // at least one column when the size gives zero or a negative count.
                        int columns = Math.max(columnCount % 2 == 0 ? columnCount - 1 : columnCount, 1);
                        // receiver.unit was set to unitSize above, so rows and columns use the
                        // same unit.
                        int rowCount = (int) ((innerHeight - receiver.unit * 2.0F) / spacing + 1.0F);
                        int rowTotal = Math.max(rowCount % 2 == 0 ? rowCount - 1 : rowCount, 1);
                        // This centres the grid inside the margins. The leftover space is split
                        // evenly, so the first and last points are equally far from their edges.
                        float startX = (innerWidth - (columns - 1) * spacing) / 2.0F + margin;
                        float startY = (innerHeight - (rowTotal - 1) * spacing) / 2.0F + margin;
                        ArrayList list = new ArrayList<>();
                        for (int row = 0; row < rowTotal; row++) {
                            ArrayList rowPoints = new ArrayList<>();
                            list.add(rowPoints);
                            float pointY = row * spacing + startY;
                            for (int column = 0; column < columns; column++) {
                                int xBits = Float.floatToRawIntBits(column * spacing + startX);
                                // Offset packs x into the high 32 bits and y into the low 32 bits
                                // as raw float bits. The mask stops the sign of y from spilling
                                // into x.
                                long offset = Offset.constructor_impl(Float.floatToRawIntBits(pointY)
                                        & 0xffffffffL | (long) xBits << 32);
                                rowPoints.add(new GridPoint(offset));
                            }
                        }
                        // The rows list is replaced only once the new grid is fully built, so
                        // readers never see a half-filled layout.
                        rows.clear();
                        rows.addAll(list);
                        // This runs only after unit and rows have been replaced. setReady is
                        // called last of all.
                        float selectedX = receiver.columnX(receiver.selectedColumn);
                        float selectedY = receiver.rowY(receiver.selectedRow);
                        long selectedXBits = Float.floatToRawIntBits(selectedX);
                        long selectedOffset = Offset.constructor_impl(Float.floatToRawIntBits(selectedY) & 0xffffffffL
                                | selectedXBits << 32);
                        receiver.selectedOffset.setValue(Offset.box_impl(selectedOffset));
                        receiver.setReady(true);
                    }
                    return unit;
                }
            case 18:
                {
                    Throwable throwable = (Throwable) o;
                    ((ErrorSink) this.receiver).onError(throwable);
                    return unit;
                }
            case 19:
                {
                    String route = (String) o;
                    NavRoutes.open((NavBackStack) this.receiver, route);
                    return unit;
                }
            case 20:
                {
                    String route = (String) o;
                    NavRoutes.open((NavBackStack) this.receiver, route);
                    return unit;
                }
            case 21:
                {
                    String route = (String) o;
                    NavRoutes.open((NavBackStack) this.receiver, route);
                    return unit;
                }
            case 22:
                {
                    String route = (String) o;
                    NavRoutes.open((NavBackStack) this.receiver, route);
                    return unit;
                }
            case 23:
                {
                    LibraryAction action = (LibraryAction) o;
                    LibraryViewModel receiver = (LibraryViewModel) this.receiver;
                    MediaLoader state = receiver.state;
                    if (action instanceof SelectAlbum) {
                        Album album = ((SelectAlbum) action).album;
                        // Selecting the album that is already selected does nothing.
                        if (!Checks.areEqual(album, ((LibraryState) state.getValue()).selectedAlbum)) {
                            receiver.selectAlbum(album);
                        }
                    } else if (action.equals(ClosePicker.INSTANCE)) {
                        Object value;
                        while (!state.compareAndSet(value = state.getValue(),
                                LibraryState.copy((LibraryState) value, null, 0, null, null, null, null, false, null, null, 1007))) {}
                    } else if (action instanceof Search) {
                        // A new search cancels the previous one, so results come only from the
                        // latest search.
                        CancellableJob searchJob = receiver.searchJob;
                        if (searchJob != null) {
                            searchJob.cancel(null);
                        }
                        receiver.searchJob = Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null,
                                new StepBlock(receiver, action, null, 12), 3);
                    } else if (action.equals(Reload.INSTANCE)) {
                        Object value;
                        // State is updated before the reload task is launched.
                        while (!state.compareAndSet(value = state.getValue(),
                                LibraryState.copy((LibraryState) value, null, 0, null, null, null, null, false, null, null, 959))) {}
                        Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null, new ReloadTask(receiver, null, 1), 3);
                    } else if (action.equals(DismissDialog.INSTANCE)) {
                        Object value;
                        while (!state.compareAndSet(value = state.getValue(),
                                LibraryState.copy((LibraryState) value, null, 0, null, null, null, null, false, null, null, 767))) {}
                    } else {
                        if (!action.equals(DismissHint.INSTANCE)) {
                            WhenBranches.noMatch();
                            return result;
                        }
                        Object value;
                        while (!state.compareAndSet(value = state.getValue(),
                                LibraryState.copy((LibraryState) value, null, 0, null, null, null, null, false, null, null, 511))) {}
                    }
                    result = unit;
                    return result;
                }
            case 24:
                {
                    SuspendContinuation continuation = (SuspendContinuation) o;
                    // As with toImageBitmap, the suspending result is returned without wrapping.
                    return ((ImageExporter) this.receiver).export(continuation);
                }
            case 25:
                {
                    GalleryAction action = (GalleryAction) o;
                    GalleryViewModel receiver = (GalleryViewModel) this.receiver;
                    MediaLoader state = receiver.state;
                    if (action instanceof SelectTab) {
                        GalleryTab tab = ((SelectTab) action).tab;
                        if (tab != ((GalleryState) state.getValue()).tab) {
                            Object value;
                            while (!state.compareAndSet(value = state.getValue(), GalleryState.copy((GalleryState) value, tab, null, null, null, 14))) {}
                        }
                    } else if (action instanceof MediaAction) {
                        MediaAction mediaAction = (MediaAction) action;
                        if (mediaAction instanceof OpenMedia) {
                            MediaItem media = ((OpenMedia) mediaAction).media;
                            long mediaId = media.id;
                            Long selectedId = ((GalleryState) state.getValue()).selection.selectedId;
                            // With no selection, the media is opened. The media that is already
                            // selected is not reopened.
                            if (selectedId == null || mediaId != selectedId.longValue()) {
                                receiver.openMedia(media);
                            }
                        } else if (mediaAction.equals(ClosePreview.INSTANCE)) {
                            // Closing is ignored when no preview is shown.
                            if (((GalleryState) state.getValue()).selection.preview != null) {
                                Object expected;
                                GalleryState current;
                                do {
                                    Object value;
                                    expected = value = state.getValue();
                                    current = (GalleryState) value;
                                } while (!state.compareAndSet(expected,
                                        GalleryState.copy(current, null, Selection.copy(current.selection, null, null, null, null, null, 23), null, null, 13)));
                            }
                        } else if (mediaAction instanceof PreloadMedia) {
                            ThumbnailCache thumbnails = receiver.thumbnails;
                            long mediaId = ((PreloadMedia) mediaAction).media.id;
                            LruCache cache = thumbnails.cache;
                            // Anything other than a loaded thumbnail, including a missing entry,
                            // starts a load on the io scope. The cache entry is then replaced with
                            // a pending entry holding that job.
                            if (!(cache.get(mediaId) instanceof LoadedThumbnail)) {
                                LaunchedJob job = Coroutines.launch((TaskScope) thumbnails.deps.ioScope.get(), null, null, new ThumbnailTask(thumbnails, mediaId, null, 2), 3);
                                cache.put(mediaId, new PendingThumbnail(job));
                            }
                        } else {
                            if (!(mediaAction instanceof ShareMedia)) {
                                WhenBranches.noMatch();
                                return result;
                            }
                            Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null, new TaskBlock(receiver, mediaAction, null, 12),
                                    3);
                        }
                    } else {
                        if (!(action instanceof DismissNotice)) {
                            WhenBranches.noMatch();
                            return result;
                        }
                        Object expected;
                        GalleryState current;
                        do {
                            Object value;
                            expected = value = state.getValue();
                            current = (GalleryState) value;
                        } while (!state.compareAndSet(expected, GalleryState.copy(current, null, null, null, ListOps.minus((Iterable) current.notices, ((DismissNotice) action).notice), 7)));
                    }
                    result = unit;
                    return result;
                }
            case 26:
                {
                    String key = (String) o;
                    // Cases 26 to 28 and the default branch all read the value for the given key
                    // from the repository and return it.
                    return ((UserConfigRepository) this.receiver).read(key);
                }
            case 27:
                {
                    String key = (String) o;
                    return ((UserConfigRepository) this.receiver).read(key);
                }
            case 28:
                {
                    String key = (String) o;
                    return ((UserConfigRepository) this.receiver).read(key);
                }
            default:
                {
                    String key = (String) o;
                    return ((UserConfigRepository) this.receiver).read(key);
                }
        }
    }
}
