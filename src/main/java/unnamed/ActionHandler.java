package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;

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

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.mellarel.lumefilm.feature.camera.presentation.composables.camerax.CameraXViewModel;

/**
 * This is a function reference that dispatches on caseId. The type of receiver and of the argument
 * depends on caseId, so a mismatched pairing fails with a ClassCastException at the cast. Any
 * caseId above 28, or below 0, takes the default branch.
 */
public final class ActionHandler extends FunctionReferenceImpl implements Function1 {
    public final int caseId;

    /**
     * caseId is fixed at construction, and it selects the branch taken by every later invoke call.
     */
    public ActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseId = caseId;
    }

// pending: image-editor (the other rebuild's onAction, ImageViewModel's: kind 16 runs ImageEditViewModel.onAction; UseCaseExecutor, EditActionMapper, ShortCutItem, FilterPanel and the other types here are declared by no file) |     /**
// pending: image-editor |      * This handles one editor action for caseId 16, with the receiver as a UseCaseExecutor. Each
// pending: image-editor |      * state change is a compare-and-set retry on uiState. Tool selection, coroutine launches and
// pending: image-editor |      * config application happen outside those loops, so each runs once per action. It returns
// pending: image-editor |      * Unit, or null for an action shape it does not recognise.
// pending: image-editor |      */
// pending: image-editor |     private final Object handleAction(Object o) {
// pending: image-editor |         EditActionMapper action = (EditActionMapper) o;
// pending: image-editor |         UseCaseExecutor receiver = (UseCaseExecutor) this.receiver;
// pending: image-editor |         MediaLoader uiState = receiver.uiState;
// pending: image-editor |         if (action instanceof SortOrderChange) {
// pending: image-editor |             FilterState overview = ((SortOrderChange) action).overview;
// pending: image-editor |             if (overview instanceof FilterHistory) {
// pending: image-editor |                 AppAction config = ((ShortCutItem) uiState.getValue()).config;
// pending: image-editor |                 FavoritesRepo favorite = config.filter;
// pending: image-editor |                 // A filter in the config takes priority. The rct branch is used only when there is
// pending: image-editor |                 // no filter, and nothing happens when both are null.
// pending: image-editor |                 if (favorite != null) {
// pending: image-editor |                     long categoryId = favorite.categoryId;
// pending: image-editor |                     // Tool and item selection happen once, before the retry loop, and are not
// pending: image-editor |                     // repeated when the compare-and-set fails.
// pending: image-editor |                     receiver.selectTool(EditorTool.Filter, null);
// pending: image-editor |                     receiver.selectItem(new ItemId(categoryId));
// pending: image-editor |                     // Retry until the state update is applied atomically.
// pending: image-editor |                     Object expected;
// pending: image-editor |                     ShortCutItem item;
// pending: image-editor |                     FilterPanel panel;
// pending: image-editor |                     do {
// pending: image-editor |                         Object value;
// pending: image-editor |                         expected = value = uiState.getValue();
// pending: image-editor |                         item = (ShortCutItem) value;
// pending: image-editor |                         FilterPanel imageFilter = item.imageFilter;
// pending: image-editor |                         // With no open filter panel there is nothing to point at the favourite,
// pending: image-editor |                         // and null is passed.
// pending: image-editor |                         if (imageFilter != null) {
// pending: image-editor |                             long id = favorite.id;
// pending: image-editor |                             panel = FilterPanel.copy(imageFilter, null, null, null, null, null, new FilterRange(id, categoryId), null, 0, false, 3583);
// pending: image-editor |                         } else {
// pending: image-editor |                             panel = null;
// pending: image-editor |                         }
// pending: image-editor |                     } while (!uiState.compareAndSet(expected,
// pending: image-editor |                             ShortCutItem.copy(item, null, null, null, null, null, null, false, false, null, null, null, panel, null, null,
// pending: image-editor |                             null, null, null, false, null, null, false, null, 8384511)));
// pending: image-editor |                 } else {
// pending: image-editor |                     RctConfig rct = config.rct;
// pending: image-editor |                     if (rct != null) {
// pending: image-editor |                         receiver.selectTool(EditorTool.Rct, null);
// pending: image-editor |                         Object expected;
// pending: image-editor |                         ShortCutItem item;
// pending: image-editor |                         FilterPanel panel;
// pending: image-editor |                         FilterPanel rctPanel;
// pending: image-editor |                         do {
// pending: image-editor |                             Object value;
// pending: image-editor |                             expected = value = uiState.getValue();
// pending: image-editor |                             item = (ShortCutItem) value;
// pending: image-editor |                             FilterPanel imageFilter = item.imageFilter;
// pending: image-editor |                             panel = imageFilter != null ? FilterPanel.copy(imageFilter, null, null, null, null, null, null, null, 0, false, 4095) : null;
// pending: image-editor |                             FilterPanel currentRct = item.rctPanel;
// pending: image-editor |                             if (currentRct != null) {
// pending: image-editor |                                 List entries = rct.entries;
// pending: image-editor |                                 // The rct entries from the config are copied into the open rct
// pending: image-editor |                                 // panel. With no rct panel, null is passed.
// pending: image-editor |                                 rctPanel = FilterPanel.copy(currentRct, null, null, null, null, null, new RctEntries(entries), null, 0, false, 7679);
// pending: image-editor |                             } else {
// pending: image-editor |                                 rctPanel = null;
// pending: image-editor |                             }
// pending: image-editor |                         } while (!uiState.compareAndSet(expected,
// pending: image-editor |                                 ShortCutItem.copy(item, null, null, null, null, null, null, false, false, null, null, null, panel, rctPanel,
// pending: image-editor |                                 null, null, null, null, false, null, null, false, null, 8376319)));
// pending: image-editor |                     }
// pending: image-editor |                 }
// pending: image-editor |             } else if (overview instanceof Channel) {
// pending: image-editor |                 receiver.selectTool(EditorTool.Adjustment, null);
// pending: image-editor |                 AdjustmentItem adjustmentItem = ((Channel) overview).item;
// pending: image-editor |                 Object expected;
// pending: image-editor |                 ShortCutItem item;
// pending: image-editor |                 AdjustmentState adjustment;
// pending: image-editor |                 FilterPanel imageFilter;
// pending: image-editor |                 do {
// pending: image-editor |                     Object value;
// pending: image-editor |                     expected = value = uiState.getValue();
// pending: image-editor |                     item = (ShortCutItem) value;
// pending: image-editor |                     // The channel's item is passed both as the selected item and in the slot next
// pending: image-editor |                     // to it.
// pending: image-editor |                     adjustment = AdjustmentState.copy(item.adjustment, null, null, adjustmentItem, adjustmentItem, false, 19);
// pending: image-editor |                     imageFilter = item.imageFilter;
// pending: image-editor |                 } while (!uiState.compareAndSet(expected,
// pending: image-editor |                         ShortCutItem.copy(item, null, null, null, null, null, null, false, false, null, null, adjustment,
// pending: image-editor |                         imageFilter != null ? FilterPanel.copy(imageFilter, null, null, null, null, null, null, null, 0, false, 4095) : null, null,
// pending: image-editor |                         null, null, null, null, false, null, null, false, null, 8382463)));
// pending: image-editor |             } else {
// pending: image-editor |                 if (!overview.equals(NoneOverview.INSTANCE)) {
// pending: image-editor |                     WhenBranches.noMatch();
// pending: image-editor |                     return null;
// pending: image-editor |                 }
// pending: image-editor |                 Object expected;
// pending: image-editor |                 ShortCutItem item;
// pending: image-editor |                 FilterPanel imageFilter;
// pending: image-editor |                 do {
// pending: image-editor |                     Object value;
// pending: image-editor |                     expected = value = uiState.getValue();
// pending: image-editor |                     item = (ShortCutItem) value;
// pending: image-editor |                     imageFilter = item.imageFilter;
// pending: image-editor |                 } while (!uiState.compareAndSet(expected,
// pending: image-editor |                         ShortCutItem.copy(item, null, null, null, null, null, null, false, false, null, null, null,
// pending: image-editor |                         imageFilter != null ? FilterPanel.copy(imageFilter, null, null, null, null, null, null, null, 0, false, 4095) : null, null,
// pending: image-editor |                         null, null, null, null, false, null, null, false, null, 8384511)));
// pending: image-editor |                 // In this branch the state is updated before the tool is selected. The other
// pending: image-editor |                 // overview branches select the tool first.
// pending: image-editor |                 receiver.selectTool(EditorTool.Hsl, null);
// pending: image-editor |             }
// pending: image-editor |         } else if (action instanceof ChangeTabAction) {
// pending: image-editor |             receiver.selectTool(((ChangeTabAction) action).tab, null);
// pending: image-editor |         } else if (action instanceof ViewSizeChanged) {
// pending: image-editor |             Object expected;
// pending: image-editor |             ShortCutItem item;
// pending: image-editor |             long imageSize;
// pending: image-editor |             do {
// pending: image-editor |                 Object value;
// pending: image-editor |                 expected = value = uiState.getValue();
// pending: image-editor |                 item = (ShortCutItem) value;
// pending: image-editor |                 // The image size arrives packed with the width in the high 32 bits and the height
// pending: image-editor |                 // in the low 32 bits. For example, 0x0000040000000300 gives PixelSize(1024, 768).
// pending: image-editor |                 imageSize = ((ViewSizeChanged) action).imageSize;
// pending: image-editor |             } while (!uiState.compareAndSet(expected,
// pending: image-editor |                     ShortCutItem.copy(item, null, null, null, null, null, null, false, false, null, null, null, null, null, null,
// pending: image-editor |                     null, null, null, false, null, new PixelSize((int) (imageSize >> 32), (int) (imageSize & 0xffffffffL)), false, null,
// pending: image-editor |                     7340031)));
// pending: image-editor |         } else if (action instanceof UnlockItem) {
// pending: image-editor |             Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null, new ActionBlock(action, receiver, null, 27), 3);
// pending: image-editor |         } else if (action instanceof NavResult) {
// pending: image-editor |             Object expected;
// pending: image-editor |             ShortCutItem item;
// pending: image-editor |             do {
// pending: image-editor |                 Object value;
// pending: image-editor |                 expected = value = uiState.getValue();
// pending: image-editor |                 item = (ShortCutItem) value;
// pending: image-editor |             } while (!uiState.compareAndSet(expected,
// pending: image-editor |                     ShortCutItem.copy(item, null, null, null, null, null, null, false, false, null, null, null, null, null, null,
// pending: image-editor |                     null, null, null, false, null, null, false, ListOps.plus((Collection) item.events, ((NavResult) action).event), 4194303)));
// pending: image-editor |         } else {
// pending: image-editor |             boolean isClearEvent = action instanceof ClearEvent;
// pending: image-editor |             EmptyNameEvent emptyName = EmptyNameEvent.INSTANCE;
// pending: image-editor |             NothingToSaveEvent nothingToSave = NothingToSaveEvent.INSTANCE;
// pending: image-editor |             if (isClearEvent) {
// pending: image-editor |                 EditAction event = ((ClearEvent) action).event;
// pending: image-editor |                 if (event instanceof ToolClearedEvent) {
// pending: image-editor |                     EditorTool pendingTool = receiver.pendingTool;
// pending: image-editor |                     if (pendingTool != null) {
// pending: image-editor |                         // pendingTool is cleared before selectTool, so a re-entrant call from
// pending: image-editor |                         // selectTool cannot pick up the same tool again.
// pending: image-editor |                         receiver.pendingTool = null;
// pending: image-editor |                         receiver.selectTool(pendingTool, null);
// pending: image-editor |                     }
// pending: image-editor |                 } else if (!Checks.areEqual(event, ShowOriginalEvent.INSTANCE) && !Checks.areEqual(event, nothingToSave)
// pending: image-editor |                         && !Checks.areEqual(event, ProcessEvent.INSTANCE) && !Checks.areEqual(event, emptyName)
// pending: image-editor |                         && !Checks.areEqual(event, ApplyEvent.INSTANCE) && !Checks.areEqual(event, KeyHintEvent.INSTANCE)
// pending: image-editor |                         && !(event instanceof NoticeEvent) && !(event instanceof SavedWorkEvent)
// pending: image-editor |                         && !(event instanceof ErrorEvent)) {
// pending: image-editor |                     WhenBranches.noMatch();
// pending: image-editor |                     return null;
// pending: image-editor |                 }
// pending: image-editor |                 Object expected;
// pending: image-editor |                 ShortCutItem item;
// pending: image-editor |                 do {
// pending: image-editor |                     Object value;
// pending: image-editor |                     expected = value = uiState.getValue();
// pending: image-editor |                     item = (ShortCutItem) value;
// pending: image-editor |                 } while (!uiState.compareAndSet(expected,
// pending: image-editor |                         ShortCutItem.copy(item, null, null, null, null, null, null, false, false, null, null, null, null, null, null,
// pending: image-editor |                         null, null, null, false, null, null, false, ListOps.minus((Iterable) item.events, event), 4194303)));
// pending: image-editor |             } else if (action instanceof SaveRequest) {
// pending: image-editor |                 // A request that arrives while a save is in progress is dropped. A request without
// pending: image-editor |                 // a selected image or an input bitmap is dropped silently.
// pending: image-editor |                 if (!((ShortCutItem) uiState.getValue()).isSaving) {
// pending: image-editor |                     String selectedImageId = receiver.selectedImageId;
// pending: image-editor |                     if (selectedImageId != null) {
// pending: image-editor |                         ImageBitmap inputBitmap = receiver.inputBitmap;
// pending: image-editor |                         if (inputBitmap != null) {
// pending: image-editor |                             Object value;
// pending: image-editor |                             // The saving flag is set before the save task is launched, so later
// pending: image-editor |                             // requests in this handler see isSaving and stop.
// pending: image-editor |                             while (!uiState.compareAndSet(value = uiState.getValue(),
// pending: image-editor |                                     ShortCutItem.copy((ShortCutItem) value, null, null, null, null, null, null, false, false, null, null,
// pending: image-editor |                                     null, null, null, null, null, null, null, false, null, null, true, null, 6160383))) {}
// pending: image-editor |                             Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null,
// pending: image-editor |                                     new SaveImageTask(receiver, selectedImageId, inputBitmap, null), 3);
// pending: image-editor |                         }
// pending: image-editor |                     }
// pending: image-editor |                 }
// pending: image-editor |             } else if (action instanceof HistoryAction) {
// pending: image-editor |                 HistoryAction historyAction = (HistoryAction) action;
// pending: image-editor |                 ArrayList history = receiver.history;
// pending: image-editor |                 if (historyAction instanceof ChangeImage) {
// pending: image-editor |                     ChangeImage changeImage = (ChangeImage) historyAction;
// pending: image-editor |                     ImageSource input = changeImage.input;
// pending: image-editor |                     String originalUri = changeImage.originalUri;
// pending: image-editor |                     Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null,
// pending: image-editor |                             new ChangeImageTask(receiver, input, originalUri, null), 3);
// pending: image-editor |                 } else if (historyAction instanceof ViewSizeChange) {
// pending: image-editor |                     long size = ((ViewSizeChange) historyAction).size;
// pending: image-editor |                     // Unchanged sizes are ignored, and so are sizes with a zero or negative width
// pending: image-editor |                     // or height. Only a real, usable change updates viewSize and triggers a
// pending: image-editor |                     // preview refresh.
// pending: image-editor |                     if (!IntSize.equals_impl0(size, receiver.viewSize) && (int) (size >> 32) > 0 && (int) (size & 0xffffffffL) > 0) {
// pending: image-editor |                         receiver.viewSize = size;
// pending: image-editor |                         receiver.refreshPreview();
// pending: image-editor |                     }
// pending: image-editor |                 } else if (historyAction.equals(Undo.INSTANCE)) {
// pending: image-editor |                     if (((ShortCutItem) uiState.getValue()).canUndo) {
// pending: image-editor |                         // The position must move first, because history is then read at the
// pending: image-editor |                         // updated historyIndex. canUndo in the current state guards the lower
// pending: image-editor |                         // bound, and no index check is done here.
// pending: image-editor |                         receiver.updatePosition(receiver.historyIndex - 1);
// pending: image-editor |                         receiver.restoreConfig((AppAction) history.get(receiver.historyIndex));
// pending: image-editor |                     }
// pending: image-editor |                 } else if (historyAction.equals(Redo.INSTANCE)) {
// pending: image-editor |                     if (((ShortCutItem) uiState.getValue()).canRedo) {
// pending: image-editor |                         // As with undo, the index moves before the read. canRedo is the only bound
// pending: image-editor |                         // check.
// pending: image-editor |                         receiver.updatePosition(receiver.historyIndex + 1);
// pending: image-editor |                         receiver.restoreConfig((AppAction) history.get(receiver.historyIndex));
// pending: image-editor |                     }
// pending: image-editor |                 } else {
// pending: image-editor |                     if (!(historyAction instanceof ShowOriginal)) {
// pending: image-editor |                         WhenBranches.noMatch();
// pending: image-editor |                         return null;
// pending: image-editor |                     }
// pending: image-editor |                     boolean show = ((ShowOriginal) historyAction).show;
// pending: image-editor |                     MediaType livePhoto = MediaType.LivePhoto;
// pending: image-editor |                     if (show) {
// pending: image-editor |                         Object value;
// pending: image-editor |                         // Showing the original puts inputBitmap into state. Hiding it puts
// pending: image-editor |                         // restoredBitmap back.
// pending: image-editor |                         while (!uiState.compareAndSet(value = uiState.getValue(),
// pending: image-editor |                                 ShortCutItem.copy((ShortCutItem) value, null, null, receiver.inputBitmap, null, null, null, false, false, null, null,
// pending: image-editor |                                 null, null, null, null, null, null, null, false, null, null, false, null, 8388599))) {}
// pending: image-editor |                         // This checks the state after the update. For a live photo, playback
// pending: image-editor |                         // frames are cleared while the original is shown.
// pending: image-editor |                         if (((ShortCutItem) uiState.getValue()).mediaType == livePhoto) {
// pending: image-editor |                             ((PlayerController) (Player) receiver.livePhotoPlayer.getValue()).frames.setValue(PlaybackFrames.NONE);
// pending: image-editor |                         }
// pending: image-editor |                     } else {
// pending: image-editor |                         Object value;
// pending: image-editor |                         while (!uiState.compareAndSet(value = uiState.getValue(),
// pending: image-editor |                                 ShortCutItem.copy((ShortCutItem) value, null, null, receiver.restoredBitmap, null, null, null, false, false, null, null,
// pending: image-editor |                                 null, null, null, null, null, null, null, false, null, null, false, null, 8388599))) {}
// pending: image-editor |                         // When the original is hidden for a live photo, the config is applied
// pending: image-editor |                         // again rather than frames being restored directly.
// pending: image-editor |                         if (((ShortCutItem) uiState.getValue()).mediaType == livePhoto) {
// pending: image-editor |                             receiver.applyConfig();
// pending: image-editor |                         }
// pending: image-editor |                     }
// pending: image-editor |                 }
// pending: image-editor |             } else if (action instanceof ToolAction) {
// pending: image-editor |                 ToolAction toolAction = (ToolAction) action;
// pending: image-editor |                 SnapshotStateList adjustmentItems = receiver.adjustmentItems;
// pending: image-editor |                 if (toolAction instanceof ClickItem) {
// pending: image-editor |                     AdjustmentItem clicked = ((ClickItem) toolAction).item;
// pending: image-editor |                     if (!((ShortCutItem) uiState.getValue()).adjustment.selected.equals(clicked)) {
// pending: image-editor |                         Object expected;
// pending: image-editor |                         ShortCutItem item;
// pending: image-editor |                         do {
// pending: image-editor |                             Object value;
// pending: image-editor |                             expected = value = uiState.getValue();
// pending: image-editor |                             item = (ShortCutItem) value;
// pending: image-editor |                         } while (!uiState.compareAndSet(expected,
// pending: image-editor |                                 ShortCutItem.copy(item, null, null, null, null, null, null, false, false, null, null,
// pending: image-editor |                                 AdjustmentState.copy(item.adjustment, null, null, clicked, clicked, false, 19), null, null, null, null, null, null, false,
// pending: image-editor |                                 null, null, false, null, 8386559)));
// pending: image-editor |                     }
// pending: image-editor |                 } else if (toolAction instanceof ChangeNormalizedIntensity) {
// pending: image-editor |                     AdjustmentState adjustment = ((ShortCutItem) uiState.getValue()).adjustment;
// pending: image-editor |                     IntensityItem selected = adjustment.selected;
// pending: image-editor |                     // Find the stored item of the same kind as the selected one.
// pending: image-editor |                     Iterator iterator = adjustmentItems.iterator();
// pending: image-editor |                     int index = 0;
// pending: image-editor |                     while (true) {
// pending: image-editor |                         if (!iterator.hasNext()) {
// pending: image-editor |                             index = -1;
// pending: image-editor |                             break;
// pending: image-editor |                         }
// pending: image-editor |                         // Matching uses the exact runtime class, not instanceof, so a subclass
// pending: image-editor |                         // never matches a stored item of its parent class. The first match wins.
// pending: image-editor |                         if (((AdjustmentItem) iterator.next()).getClass() == selected.getClass()) {
// pending: image-editor |                             break;
// pending: image-editor |                         }
// pending: image-editor |                         index++;
// pending: image-editor |                     }
// pending: image-editor |                     float intensity = ((ChangeNormalizedIntensity) toolAction).normalizedIntensity;
// pending: image-editor |                     IntensityItem updated;
// pending: image-editor |                     if (selected instanceof DualAdjustment) {
// pending: image-editor |                         DualAdjustment dual;
// pending: image-editor |                         if (index != -1) {
// pending: image-editor |                             dual = (DualAdjustment) adjustmentItems.get(index);
// pending: image-editor |                         } else {
// pending: image-editor |                             dual = (DualAdjustment) selected;
// pending: image-editor |                         }
// pending: image-editor |                         // When inverted, the intensity replaces the second value and the first is
// pending: image-editor |                         // kept. Otherwise it replaces the first value and the second is kept. The
// pending: image-editor |                         // kept value comes from the stored item if there is one, and from the
// pending: image-editor |                         // selected item if not.
// pending: image-editor |                         if (adjustment.inverted) {
// pending: image-editor |                             float primary = dual.primary;
// pending: image-editor |                             updated = new DualAdjustment(primary, intensity);
// pending: image-editor |                         } else {
// pending: image-editor |                             float secondary = dual.secondary;
// pending: image-editor |                             updated = new DualAdjustment(intensity, secondary);
// pending: image-editor |                         }
// pending: image-editor |                     } else {
// pending: image-editor |                         updated = (AdjustmentItem) selected.withIntensity(intensity);
// pending: image-editor |                     }
// pending: image-editor |                     // Items at their default value are not kept in the list. A stored item that
// pending: image-editor |                     // returns to default is removed, and a new default item is never added.
// pending: image-editor |                     if (index != -1) {
// pending: image-editor |                         if (updated.isDefault()) {
// pending: image-editor |                             adjustmentItems.remove(index);
// pending: image-editor |                         } else {
// pending: image-editor |                             adjustmentItems.set(index, updated);
// pending: image-editor |                         }
// pending: image-editor |                     } else {
// pending: image-editor |                         if (updated.isDefault()) {
// pending: image-editor |                             // Nothing was stored and nothing changed, so this returns before
// pending: image-editor |                             // touching state or calling applyConfig.
// pending: image-editor |                             return Unit.INSTANCE;
// pending: image-editor |                         }
// pending: image-editor |                         adjustmentItems.add(updated);
// pending: image-editor |                     }
// pending: image-editor |                     Object expected;
// pending: image-editor |                     ShortCutItem item;
// pending: image-editor |                     PresetState preset;
// pending: image-editor |                     BaseValues baseValues;
// pending: image-editor |                     do {
// pending: image-editor |                         Object value;
// pending: image-editor |                         expected = value = uiState.getValue();
// pending: image-editor |                         item = (ShortCutItem) value;
// pending: image-editor |                         AppAction config = item.config;
// pending: image-editor |                         preset = item.preset;
// pending: image-editor |                         // Base values are recomputed from the current config, which this action
// pending: image-editor |                         // does not change itself.
// pending: image-editor |                         baseValues = UseCaseExecutor.computeBaseValues(config);
// pending: image-editor |                         // When the config no longer equals the one the preset was built from, the
// pending: image-editor |                         // preset state is copied with changes. When no preset is selected, it
// pending: image-editor |                         // stays null.
// pending: image-editor |                         if (preset != null && !Checks.areEqual(preset.config, config)) {
// pending: image-editor |                             preset = PresetState.copy(item.preset, null, null, null, null, null, null, null, null, null, false, 14847);
// pending: image-editor |                         }
// pending: image-editor |                     } while (!uiState.compareAndSet(expected,
// pending: image-editor |                             ShortCutItem.copy(item, null, null, null, null, null, null, false, false, baseValues, null, null, null, null, preset,
// pending: image-editor |                             null, null, null, false, null, null, false, null, 8371711)));
// pending: image-editor |                     // This is called after the state update, so it sees the new adjustment list
// pending: image-editor |                     // and state.
// pending: image-editor |                     receiver.applyConfig();
// pending: image-editor |                 } else if (toolAction instanceof SetInverted) {
// pending: image-editor |                     boolean inverted = ((SetInverted) toolAction).inverted;
// pending: image-editor |                     if (inverted != ((ShortCutItem) uiState.getValue()).adjustment.inverted) {
// pending: image-editor |                         Object expected;
// pending: image-editor |                         ShortCutItem item;
// pending: image-editor |                         do {
// pending: image-editor |                             Object value;
// pending: image-editor |                             expected = value = uiState.getValue();
// pending: image-editor |                             item = (ShortCutItem) value;
// pending: image-editor |                         } while (!uiState.compareAndSet(expected,
// pending: image-editor |                                 ShortCutItem.copy(item, null, null, null, null, null, null, false, false, null, null,
// pending: image-editor |                                 AdjustmentState.copy(item.adjustment, null, null, null, null, inverted, 15), null, null, null, null, null, null, false,
// pending: image-editor |                                 null, null, false, null, 8386559)));
// pending: image-editor |                     }
// pending: image-editor |                 } else if (toolAction.equals(ClearEdits.INSTANCE)) {
// pending: image-editor |                     Object expected;
// pending: image-editor |                     ShortCutItem item;
// pending: image-editor |                     Collection events;
// pending: image-editor |                     AdjustmentNotice notice;
// pending: image-editor |                     do {
// pending: image-editor |                         Object value;
// pending: image-editor |                         expected = value = uiState.getValue();
// pending: image-editor |                         item = (ShortCutItem) value;
// pending: image-editor |                         // The adjustments themselves are not changed here. Only a notice carrying
// pending: image-editor |                         // the selected item is appended to the events.
// pending: image-editor |                         events = (Collection) item.events;
// pending: image-editor |                         AdjustmentItem selected = item.adjustment.selected;
// pending: image-editor |                         notice = new AdjustmentNotice(selected);
// pending: image-editor |                     } while (!uiState.compareAndSet(expected,
// pending: image-editor |                             ShortCutItem.copy(item, null, null, null, null, null, null, false, false, null, null, null, null, null,
// pending: image-editor |                             null, null, null, null, false, null, null, false, ListOps.plus(events, new NoticeEvent(notice)), 4194303)));
// pending: image-editor |                 } else if (toolAction.equals(ResetAdjustments.INSTANCE)) {
// pending: image-editor |                     receiver.resetAdjustments();
// pending: image-editor |                 } else {
// pending: image-editor |                     if (!toolAction.equals(ClearToolOption.INSTANCE)) {
// pending: image-editor |                         WhenBranches.noMatch();
// pending: image-editor |                         return null;
// pending: image-editor |                     }
// pending: image-editor |                     Object expected;
// pending: image-editor |                     ShortCutItem item;
// pending: image-editor |                     do {
// pending: image-editor |                         Object value;
// pending: image-editor |                         expected = value = uiState.getValue();
// pending: image-editor |                         item = (ShortCutItem) value;
// pending: image-editor |                     } while (!uiState.compareAndSet(expected,
// pending: image-editor |                             ShortCutItem.copy(item, null, null, null, null, null, null, false, false, null, null,
// pending: image-editor |                             AdjustmentState.copy(item.adjustment, null, null, null, null, false, 23), null, null, null, null, null, null, false,
// pending: image-editor |                             null, null, false, null, 8386559)));
// pending: image-editor |                 }
// pending: image-editor |             } else if (action instanceof PaletteAction) {
// pending: image-editor |                 receiver.onPaletteAction((PaletteAction) action);
// pending: image-editor |             } else if (action instanceof EffectAction) {
// pending: image-editor |                 EffectAction effectAction = (EffectAction) action;
// pending: image-editor |                 if (effectAction instanceof SelectEffect) {
// pending: image-editor |                     Object expected;
// pending: image-editor |                     ShortCutItem item;
// pending: image-editor |                     PresetState preset;
// pending: image-editor |                     AppAction updated;
// pending: image-editor |                     do {
// pending: image-editor |                         Object value;
// pending: image-editor |                         expected = value = uiState.getValue();
// pending: image-editor |                         item = (ShortCutItem) value;
// pending: image-editor |                         AppAction config = item.config;
// pending: image-editor |                         preset = item.preset;
// pending: image-editor |                         // Selecting an effect recomputes base values from the updated config,
// pending: image-editor |                         // applies it, and then opens any pending tool.
// pending: image-editor |                         updated = AppAction.copy(config, null, 0.0F, null, null, ((SelectEffect) effectAction).effect, 0.0F, 0.0F, null, null, null, null, null,
// pending: image-editor |                                 4079);
// pending: image-editor |                     } while (!uiState.compareAndSet(expected,
// pending: image-editor |                             ShortCutItem.copy(item, null, null, null, null, updated, null, false, false, UseCaseExecutor.computeBaseValues(updated), null, null, null, null,
// pending: image-editor |                             preset != null && !Checks.areEqual(preset.config, updated)
// pending: image-editor |                             ? PresetState.copy(item.preset, null, null, null, null, null, null, null, null, null, false, 14847) : preset,
// pending: image-editor |                             null, null, null, false, null, null, false, null, 8371679)));
// pending: image-editor |                     receiver.applyConfig();
// pending: image-editor |                     EditorTool pendingTool = receiver.pendingTool;
// pending: image-editor |                     if (pendingTool != null) {
// pending: image-editor |                         receiver.pendingTool = null;
// pending: image-editor |                         receiver.selectTool(pendingTool, null);
// pending: image-editor |                     }
// pending: image-editor |                 } else if (effectAction instanceof PreviewEffect) {
// pending: image-editor |                     Object expected;
// pending: image-editor |                     ShortCutItem item;
// pending: image-editor |                     PresetState preset;
// pending: image-editor |                     AppAction updated;
// pending: image-editor |                     do {
// pending: image-editor |                         Object value;
// pending: image-editor |                         expected = value = uiState.getValue();
// pending: image-editor |                         item = (ShortCutItem) value;
// pending: image-editor |                         AppAction config = item.config;
// pending: image-editor |                         preset = item.preset;
// pending: image-editor |                         // A preview passes no base values and leaves pendingTool untouched, unlike
// pending: image-editor |                         // SelectEffect.
// pending: image-editor |                         updated = AppAction.copy(config, null, 0.0F, null, null, ((PreviewEffect) effectAction).effect, 0.0F, 0.0F, null, null, null, null, null,
// pending: image-editor |                                 4079);
// pending: image-editor |                     } while (!uiState.compareAndSet(expected,
// pending: image-editor |                             ShortCutItem.copy(item, null, null, null, null, updated, null, false, false, null, null, null, null, null,
// pending: image-editor |                             preset != null && !Checks.areEqual(preset.config, updated)
// pending: image-editor |                             ? PresetState.copy(item.preset, null, null, null, null, null, null, null, null, null, false, 14847) : preset,
// pending: image-editor |                             null, null, null, false, null, null, false, null, 8372191)));
// pending: image-editor |                     receiver.applyConfig();
// pending: image-editor |                 } else if (effectAction.equals(LockedEffect.INSTANCE)) {
// pending: image-editor |                     Object expected;
// pending: image-editor |                     ShortCutItem item;
// pending: image-editor |                     Collection events;
// pending: image-editor |                     EffectLockedNotice notice;
// pending: image-editor |                     do {
// pending: image-editor |                         Object value;
// pending: image-editor |                         expected = value = uiState.getValue();
// pending: image-editor |                         item = (ShortCutItem) value;
// pending: image-editor |                         events = (Collection) item.events;
// pending: image-editor |                         notice = EffectLockedNotice.INSTANCE;
// pending: image-editor |                     } while (!uiState.compareAndSet(expected,
// pending: image-editor |                             ShortCutItem.copy(item, null, null, null, null, null, null, false, false, null, null, null, null, null,
// pending: image-editor |                             null, null, null, null, false, null, null, false, ListOps.plus(events, new NoticeEvent(notice)), 4194303)));
// pending: image-editor |                 } else {
// pending: image-editor |                     if (!effectAction.equals(ConfirmEffect.INSTANCE)) {
// pending: image-editor |                         WhenBranches.noMatch();
// pending: image-editor |                         return null;
// pending: image-editor |                     }
// pending: image-editor |                     Object expected;
// pending: image-editor |                     ShortCutItem item;
// pending: image-editor |                     PresetState preset;
// pending: image-editor |                     AppAction updated;
// pending: image-editor |                     BaseValues baseValues;
// pending: image-editor |                     do {
// pending: image-editor |                         Object value;
// pending: image-editor |                         expected = value = uiState.getValue();
// pending: image-editor |                         item = (ShortCutItem) value;
// pending: image-editor |                         AppAction config = item.config;
// pending: image-editor |                         preset = item.preset;
// pending: image-editor |                         Effect effect = config.effect;
// pending: image-editor |                         // An effect at its default value is stored as null, so a confirmed default
// pending: image-editor |                         // effect ends up as "no effect".
// pending: image-editor |                         updated = AppAction.copy(config, null, 0.0F, null, null, effect != null && !effect.isDefault() ? effect : null, 0.0F, 0.0F, null, null,
// pending: image-editor |                                 null, null, null, 4079);
// pending: image-editor |                         baseValues = UseCaseExecutor.computeBaseValues(updated);
// pending: image-editor |                         if (preset != null && !Checks.areEqual(preset.config, updated)) {
// pending: image-editor |                             preset = PresetState.copy(item.preset, null, null, null, null, null, null, null, null, null, false, 14847);
// pending: image-editor |                         }
// pending: image-editor |                     } while (!uiState.compareAndSet(expected,
// pending: image-editor |                             ShortCutItem.copy(item, null, null, null, null, updated, null, false, false, baseValues, null, null, null, null, preset,
// pending: image-editor |                             null, null, null, false, null, null, false, null, 8371679)));
// pending: image-editor |                     // The order is: apply the config, then reset adjustments, then open the
// pending: image-editor |                     // pending tool, which is cleared first.
// pending: image-editor |                     receiver.applyConfig();
// pending: image-editor |                     receiver.resetAdjustments();
// pending: image-editor |                     EditorTool pendingTool = receiver.pendingTool;
// pending: image-editor |                     if (pendingTool != null) {
// pending: image-editor |                         receiver.pendingTool = null;
// pending: image-editor |                         receiver.selectTool(pendingTool, null);
// pending: image-editor |                     }
// pending: image-editor |                 }
// pending: image-editor |             } else if (action instanceof CropAction) {
// pending: image-editor |                 receiver.onCropAction((CropAction) action);
// pending: image-editor |             } else if (action instanceof PresetAction) {
// pending: image-editor |                 PresetAction presetAction = (PresetAction) action;
// pending: image-editor |                 MediaLoader state = receiver.uiState;
// pending: image-editor |                 if (presetAction.equals(RequestSavePreset.INSTANCE)) {
// pending: image-editor |                     // A config still at its defaults is not saved as a preset. A nothing-to-save
// pending: image-editor |                     // event is queued instead.
// pending: image-editor |                     if (((ShortCutItem) state.getValue()).config.isDefault()) {
// pending: image-editor |                         Object expected;
// pending: image-editor |                         ShortCutItem item;
// pending: image-editor |                         do {
// pending: image-editor |                             Object value;
// pending: image-editor |                             expected = value = state.getValue();
// pending: image-editor |                             item = (ShortCutItem) value;
// pending: image-editor |                         } while (!state.compareAndSet(expected,
// pending: image-editor |                                 ShortCutItem.copy(item, null, null, null, null, null, null, false, false, null, null, null, null,
// pending: image-editor |                                 null, null, null, null, null, false, null, null, false, ListOps.plus((Collection) item.events, nothingToSave),
// pending: image-editor |                                 4194303)));
// pending: image-editor |                     } else {
// pending: image-editor |                         Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null, new TaskBlock(receiver, null), 3);
// pending: image-editor |                     }
// pending: image-editor |                 } else if (presetAction.equals(DismissSavePreset.INSTANCE)) {
// pending: image-editor |                     Object value;
// pending: image-editor |                     while (!state.compareAndSet(value = state.getValue(),
// pending: image-editor |                             ShortCutItem.copy((ShortCutItem) value, null, null, null, null, null, null, false, false, null, null, null, null,
// pending: image-editor |                             null, null, null, null, null, false, null, null, false, null, 8355839))) {}
// pending: image-editor |                 } else if (presetAction instanceof SavePreset) {
// pending: image-editor |                     String presetName = ((SavePreset) presetAction).name;
// pending: image-editor |                     // A blank name, including one made only of whitespace, queues the empty-name
// pending: image-editor |                     // event instead of saving.
// pending: image-editor |                     if (StringChecks.isBlank(presetName)) {
// pending: image-editor |                         Object expected;
// pending: image-editor |                         ShortCutItem item;
// pending: image-editor |                         do {
// pending: image-editor |                             Object value;
// pending: image-editor |                             expected = value = state.getValue();
// pending: image-editor |                             item = (ShortCutItem) value;
// pending: image-editor |                         } while (!state.compareAndSet(expected,
// pending: image-editor |                                 ShortCutItem.copy(item, null, null, null, null, null, null, false, false, null, null, null, null,
// pending: image-editor |                                 null, null, null, null, null, false, null, null, false, ListOps.plus((Collection) item.events, emptyName),
// pending: image-editor |                                 4194303)));
// pending: image-editor |                     } else {
// pending: image-editor |                         Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null, new RequestBlock(receiver, presetName, null), 3);
// pending: image-editor |                     }
// pending: image-editor |                 } else {
// pending: image-editor |                     WhenBranches.noMatch();
// pending: image-editor |                 }
// pending: image-editor |             } else if (action instanceof StickerAction) {
// pending: image-editor |                 receiver.onStickerAction((StickerAction) action);
// pending: image-editor |             } else {
// pending: image-editor |                 if (!(action instanceof GestureAction)) {
// pending: image-editor |                     WhenBranches.noMatch();
// pending: image-editor |                     return null;
// pending: image-editor |                 }
// pending: image-editor |                 GestureAction gesture = (GestureAction) action;
// pending: image-editor |                 // Only gesture start and end are accepted, and they change no state here. Any
// pending: image-editor |                 // other gesture returns null.
// pending: image-editor |                 if (!gesture.equals(GestureStart.INSTANCE) && !gesture.equals(GestureEnd.INSTANCE)) {
// pending: image-editor |                     WhenBranches.noMatch();
// pending: image-editor |                     return null;
// pending: image-editor |                 }
// pending: image-editor |             }
// pending: image-editor |         }
// pending: image-editor |         return Unit.INSTANCE;
// pending: image-editor |     }

    @Override
    public final Object invoke(Object o) {
        // Branches that reach an unmatched action call noMatch and return null instead of unit.
        int caseId = this.caseId;
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
// pending: pro-and-ads (nothing constructs kind 0; StoreViewModel, StoreState and the store actions are declared by no file) |             case 0:
// pending: pro-and-ads |                 {
// pending: pro-and-ads |                     StoreAction action = (StoreAction) o;
// pending: pro-and-ads |                     StoreViewModel receiver = (StoreViewModel) this.receiver;
// pending: pro-and-ads |                     MediaLoader state = receiver.state;
// pending: pro-and-ads |                     StoreState value = (StoreState) state.getValue();
// pending: pro-and-ads |                     // value is the state read once on entry. Guards below test this snapshot, and
// pending: pro-and-ads |                     // the retry loops re-read the live state.
// pending: pro-and-ads |                     if (action instanceof QueryAction) {
// pending: pro-and-ads |                         String query = ((QueryAction) action).query;
// pending: pro-and-ads |                         // Any earlier query job is cancelled first, so only the latest query keeps
// pending: pro-and-ads |                         // running.
// pending: pro-and-ads |                         CancellableJob queryJob = receiver.queryJob;
// pending: pro-and-ads |                         if (queryJob != null) {
// pending: pro-and-ads |                             queryJob.cancel(null);
// pending: pro-and-ads |                         }
// pending: pro-and-ads |                         receiver.queryJob = Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null,
// pending: pro-and-ads |                                 new RequestBlock(query, value, receiver, null, 0), 3);
// pending: pro-and-ads |                     } else if (action instanceof RefreshAction) {
// pending: pro-and-ads |                         // A new refresh replaces any refresh still running.
// pending: pro-and-ads |                         CancellableJob refreshJob = receiver.refreshJob;
// pending: pro-and-ads |                         if (refreshJob != null) {
// pending: pro-and-ads |                             refreshJob.cancel(null);
// pending: pro-and-ads |                         }
// pending: pro-and-ads |                         receiver.refreshJob = Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null,
// pending: pro-and-ads |                                 new RequestBlock(receiver, action, value, null), 3);
// pending: pro-and-ads |                     } else if (action instanceof PayAction) {
// pending: pro-and-ads |                         PaymentStatus paymentStatus = value.paymentStatus;
// pending: pro-and-ads |                         // A payment that is pending or already done blocks a new one. Pending is
// pending: pro-and-ads |                         // set before the payment task is launched.
// pending: pro-and-ads |                         if (!(paymentStatus instanceof PaymentPending) && !(paymentStatus instanceof PaymentDone)) {
// pending: pro-and-ads |                             Object expected;
// pending: pro-and-ads |                             StoreState current;
// pending: pro-and-ads |                             ThirdPartyPlatform platform;
// pending: pro-and-ads |                             do {
// pending: pro-and-ads |                                 Object currentValue;
// pending: pro-and-ads |                                 expected = currentValue = state.getValue();
// pending: pro-and-ads |                                 current = (StoreState) currentValue;
// pending: pro-and-ads |                                 platform = ((PayAction) action).platform;
// pending: pro-and-ads |                             } while (!state.compareAndSet(expected, StoreState.copy(current, null, null, null, new PaymentPending(platform), false, null, 247)));
// pending: pro-and-ads |                             Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null, new ActionBlock(receiver, action, null, 0), 3);
// pending: pro-and-ads |                         }
// pending: pro-and-ads |                     } else if (action instanceof RestoreAction) {
// pending: pro-and-ads |                         Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null, new OperationBlock(receiver, action, null, 0), 3);
// pending: pro-and-ads |                     } else if (action instanceof LoadMoreAction) {
// pending: pro-and-ads |                         // This is ignored while loading. The loading flag is set before the load
// pending: pro-and-ads |                         // task starts, so a second request is dropped.
// pending: pro-and-ads |                         if (!value.loading) {
// pending: pro-and-ads |                             Object currentValue;
// pending: pro-and-ads |                             while (!state.compareAndSet(currentValue = state.getValue(),
// pending: pro-and-ads |                                     StoreState.copy((StoreState) currentValue, null, null, null, null, true, null, 239))) {}
// pending: pro-and-ads |                             Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null, new OperationBlock(receiver, action, null, 1), 3);
// pending: pro-and-ads |                         }
// pending: pro-and-ads |                     } else {
// pending: pro-and-ads |                         if (!action.equals(DismissAction.INSTANCE)) {
// pending: pro-and-ads |                             WhenBranches.noMatch();
// pending: pro-and-ads |                             return result;
// pending: pro-and-ads |                         }
// pending: pro-and-ads |                         Object currentValue;
// pending: pro-and-ads |                         while (!state.compareAndSet(currentValue = state.getValue(), StoreState.copy((StoreState) currentValue, null, null, null, null, false, null, 191))) {}
// pending: pro-and-ads |                     }
// pending: pro-and-ads |                     result = unit;
// pending: pro-and-ads |                     return result;
// pending: pro-and-ads |                 }
            case 1:
                {
                    Throwable throwable = (Throwable) o;
                    // The throwable is passed to UMCrash as a custom log entry, and nothing is
                    // rethrown.
                    UMCrash.generateCustomLog(throwable, "true");
                    return unit;
                }
// pending: settings (nothing constructs kind 2; AccountAction, its stages and an AccountViewModel with this state are declared by no file; unnamed/AccountViewModel.kt has another shape) |             case 2:
// pending: settings |                 {
// pending: settings |                     AccountAction action = (AccountAction) o;
// pending: settings |                     AccountViewModel receiver = (AccountViewModel) this.receiver;
// pending: settings |                     MediaLoader state = receiver.state;
// pending: settings |                     AccountState value = (AccountState) state.getValue();
// pending: settings |                     if (action instanceof RequestStage) {
// pending: settings |                         AccountStage stage = value.stage;
// pending: settings |                         ChooseStage chooseStage = ChooseStage.INSTANCE;
// pending: settings |                         // The request is ignored when the stage is already ChooseStage. Otherwise
// pending: settings |                         // the stage is set before the task is launched.
// pending: settings |                         if (!Checks.areEqual(stage, chooseStage)) {
// pending: settings |                             Object expected;
// pending: settings |                             AccountState current;
// pending: settings |                             do {
// pending: settings |                                 Object currentValue;
// pending: settings |                                 expected = currentValue = state.getValue();
// pending: settings |                                 current = (AccountState) currentValue;
// pending: settings |                             } while (!state.compareAndSet(expected, AccountState.copy(current, null, false, chooseStage, null, null, 251)));
// pending: settings |                             Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null, new AccountTask(receiver, action, null, 0),
// pending: settings |                                     3);
// pending: settings |                         }
// pending: settings |                     } else if (action.equals(SendCodeAction.INSTANCE)) {
// pending: settings |                         Object primaryValue = value.primaryInput.getValue();
// pending: settings |                         // A blank input counts as missing, and no code is sent.
// pending: settings |                         String primary = (String) (StringChecks.isBlank((String) primaryValue) ? null : primaryValue);
// pending: settings |                         if (primary != null) {
// pending: settings |                             Object currentValue;
// pending: settings |                             while (!state.compareAndSet(currentValue = state.getValue(), AccountState.copy((AccountState) currentValue, null, false, null, SendingCode.INSTANCE, null, 223))) {}
// pending: settings |                             Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null, new ActionBlock(receiver, primary, null, 4), 3);
// pending: settings |                         }
// pending: settings |                     } else if (action.equals(VerifyCodeAction.INSTANCE)) {
// pending: settings |                         Object primaryValue = value.primaryInput.getValue();
// pending: settings |                         String primary = (String) (StringChecks.isBlank((String) primaryValue) ? null : primaryValue);
// pending: settings |                         if (primary != null) {
// pending: settings |                             Object secondaryValue = value.secondaryInput.getValue();
// pending: settings |                             String secondary = (String) (StringChecks.isBlank((String) secondaryValue) ? null : secondaryValue);
// pending: settings |                             // Both inputs must be non-blank before verification starts.
// pending: settings |                             if (secondary != null) {
// pending: settings |                                 Object currentValue;
// pending: settings |                                 while (!state.compareAndSet(currentValue = state.getValue(),
// pending: settings |                                         AccountState.copy((AccountState) currentValue, null, false, null, Verifying.INSTANCE, null, 223))) {}
// pending: settings |                                 Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null,
// pending: settings |                                         new RequestBlock(receiver, primary, secondary, null, 5), 3);
// pending: settings |                             }
// pending: settings |                         }
// pending: settings |                     } else {
// pending: settings |                         if (!(action instanceof PlatformLoginAction)) {
// pending: settings |                             WhenBranches.noMatch();
// pending: settings |                             return result;
// pending: settings |                         }
// pending: settings |                         LoginStatus loginStatus = value.loginStatus;
// pending: settings |                         // A login already in progress, or already done, blocks a new one.
// pending: settings |                         if (!(loginStatus instanceof LoggingIn) && !(loginStatus instanceof LoggedIn)) {
// pending: settings |                             Object expected;
// pending: settings |                             AccountState current;
// pending: settings |                             ThirdPartyPlatform platform;
// pending: settings |                             do {
// pending: settings |                                 Object currentValue;
// pending: settings |                                 expected = currentValue = state.getValue();
// pending: settings |                                 current = (AccountState) currentValue;
// pending: settings |                                 platform = ((PlatformLoginAction) action).platform;
// pending: settings |                             } while (!state.compareAndSet(expected, AccountState.copy(current, null, false, null, null, new LoggingIn(platform), 191)));
// pending: settings |                             Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null, new AccountTask(receiver, action, null, 1),
// pending: settings |                                     3);
// pending: settings |                         }
// pending: settings |                     }
// pending: settings |                     result = unit;
// pending: settings |                     return result;
// pending: settings |                 }
            case 3:
                {
                    CameraEvent event = (CameraEvent) o;
                    ((CameraViewModel2) this.receiver).handleSystemEvent(event);
                    return unit;
                }
            case 4:
                {
                    CameraEvent event = (CameraEvent) o;
                    ((CameraViewModel2) this.receiver).handleSystemEvent(event);
                    return unit;
                }
            case 5:
                {
                    CameraEvent event = (CameraEvent) o;
                    ((CameraViewModel2) this.receiver).handleSystemEvent(event);
                    return unit;
                }
            case 6:
                {
                    CameraEvent event = (CameraEvent) o;
                    ((CameraViewModel2) this.receiver).handleSystemEvent(event);
                    return unit;
                }
            case 7:
                {
                    float floatValue = ((Number) o).floatValue();
                    ((CameraXViewModel) this.receiver).setExposure(floatValue);
                    return unit;
                }
            case 8:
                {
                    Function1 function = (Function1) o;
                    Object receiver = this.receiver;
                    MutableStateFlow state;
                    Object value;
                    do {
                        state = (MutableStateFlow) receiver;
                        value = state.getValue();
                    } while (!state.compareAndSet(value, function.invoke(value)));
                    return unit;
                }
// pending: settings (nothing constructs kind 9; SettingsState and a SettingsViewModel with a boolean state are declared by no file) |             case 9:
// pending: settings |                 {
// pending: settings |                     boolean booleanValue = (Boolean) o;
// pending: settings |                     MediaLoader state = ((SettingsViewModel) this.receiver).state;
// pending: settings |                     Object value;
// pending: settings |                     while (!state.compareAndSet(value = state.getValue(), SettingsState.copy((SettingsState) value, booleanValue, null, 11))) {}
// pending: settings |                     return unit;
// pending: settings |                 }
            case 10:
                {
                    Continuation<? super ImageBitmap> continuation = (Continuation<? super ImageBitmap>) o;
                    // The result of the suspending call is returned as is rather than unit, so a
                    // suspension marker passes straight through.
                    return ((GraphicsLayer) this.receiver).toImageBitmap(continuation);
                }
// pending: image-editor (nothing constructs kind 11; DrawController and DrawEvent are declared by no file) |             case 11:
// pending: image-editor |                 {
// pending: image-editor |                     DrawEvent event = (DrawEvent) o;
// pending: image-editor |                     ((DrawController) this.receiver).handle(event);
// pending: image-editor |                     return unit;
// pending: image-editor |                 }
// pending: image-editor (nothing constructs kind 12; OverlayRenderer is declared by no file) |             case 12:
// pending: image-editor |                 {
// pending: image-editor |                     Canvas canvas = (Canvas) o;
// pending: image-editor |                     ((OverlayRenderer) this.receiver).drawTo(canvas);
// pending: image-editor |                     return unit;
// pending: image-editor |                 }
// pending: image-editor (nothing constructs kind 13; the built BitmapProcessor is an object with processBitmap, not this processor with bitmap, jobs and process) |             case 13:
// pending: image-editor |                 {
// pending: image-editor |                     Bitmap bitmap = (Bitmap) o;
// pending: image-editor |                     BitmapProcessor receiver = (BitmapProcessor) this.receiver;
// pending: image-editor |                     // This uses a reference comparison. The same bitmap instance is a no-op, while
// pending: image-editor |                     // an equal but distinct bitmap restarts processing.
// pending: image-editor |                     if (bitmap != receiver.bitmap) {
// pending: image-editor |                         // The old bitmap and result are dropped, and both jobs are cancelled,
// pending: image-editor |                         // before the new bitmap is set and processing starts.
// pending: image-editor |                         receiver.bitmap = null;
// pending: image-editor |                         CancellableJob decodeJob = receiver.decodeJob;
// pending: image-editor |                         if (decodeJob != null) {
// pending: image-editor |                             decodeJob.cancel(null);
// pending: image-editor |                         }
// pending: image-editor |                         CancellableJob renderJob = receiver.renderJob;
// pending: image-editor |                         if (renderJob != null) {
// pending: image-editor |                             renderJob.cancel(null);
// pending: image-editor |                         }
// pending: image-editor |                         receiver.result = null;
// pending: image-editor |                         receiver.bitmap = bitmap;
// pending: image-editor |                         receiver.process();
// pending: image-editor |                     }
// pending: image-editor |                     return unit;
// pending: image-editor |                 }
// pending: image-editor (nothing constructs kind 14; ProcessorEvent and this BitmapProcessor with onEvent are declared by no file) |             case 14:
// pending: image-editor |                 {
// pending: image-editor |                     ProcessorEvent event = (ProcessorEvent) o;
// pending: image-editor |                     ((BitmapProcessor) this.receiver).onEvent(event);
// pending: image-editor |                     return unit;
// pending: image-editor |                 }
// pending: image-editor (nothing constructs kind 15; TimelineController and TimelineEvent are declared by no file) |             case 15:
// pending: image-editor |                 {
// pending: image-editor |                     TimelineEvent event = (TimelineEvent) o;
// pending: image-editor |                     ((TimelineController) this.receiver).handle(event);
// pending: image-editor |                     return unit;
// pending: image-editor |                 }
// pending: image-editor (kind 16 is ImageEditViewModel.onAction, below) |             case 16:
// pending: image-editor |                 return handleAction(o);
            case 16:
                // The image editor's onAction: its state and history are ImageEditViewModel's.
                ((ImageEditViewModel) this.receiver).onAction((EditorEvent) o);
                return unit;
// pending: camera (GridOverlay, the iOS palette's state, that is IosPaletteBox's state::onSizeChanged and ChartData elsewhere, is declared by no file, and nothing shows the iOS palette: PaletteMenu draws PaletteBarSlider) |             case 17:
// pending: camera |                 {
// pending: camera |                     long size = ((IntSize) o).unbox_impl();
// pending: camera |                     GridOverlay receiver = (GridOverlay) this.receiver;
// pending: camera |                     SnapshotStateList rows = receiver.rows;
// pending: camera |                     // The Compose IntSize keeps the width in the high 32 bits and the height in
// pending: camera |                     // the low 32 bits. Only the width is checked, so a zero or negative height
// pending: camera |                     // still produces a grid with the single row that the max() below forces.
// pending: camera |                     int width = (int) (size >> 32);
// pending: camera |                     if (width > 0) {
// pending: camera |                         float widthF = width;
// pending: camera |                         // Worked example for a 1020 by 1020 size: unit = 1020 / 102 * 1.25 = 12.5,
// pending: camera |                         // margin = 112.5, inner size = 795, spacing = 75, count = (795 - 25) / 75
// pending: camera |                         // + 1 = 11 (odd, kept), and start = (795 - 10 * 75) / 2 + 112.5 = 135.
// pending: camera |                         float unitSize = widthF / 102.0F * 1.25F;
// pending: camera |                         receiver.unit = unitSize;
// pending: camera |                         float margin = 9.0F * unitSize;
// pending: camera |                         float margins = 2.0F * margin;
// pending: camera |                         float innerWidth = widthF - margins;
// pending: camera |                         float innerHeight = (int) (size & 0xffffffffL) - margins;
// pending: camera |                         float spacing = 6.0F * unitSize;
// pending: camera |                         // Odd number of columns and rows, at least one each.
// pending: camera |                         int columnCount = (int) ((innerWidth - unitSize * 2.0F) / spacing + 1.0F);
// pending: camera |                         // An even count drops by one so that there is a centre column. max() keeps
// pending: camera |                         // at least one column when the size gives zero or a negative count.
// pending: camera |                         int columns = Math.max(columnCount % 2 == 0 ? columnCount - 1 : columnCount, 1);
// pending: camera |                         // receiver.unit was set to unitSize above, so rows and columns use the
// pending: camera |                         // same unit.
// pending: camera |                         int rowCount = (int) ((innerHeight - receiver.unit * 2.0F) / spacing + 1.0F);
// pending: camera |                         int rowTotal = Math.max(rowCount % 2 == 0 ? rowCount - 1 : rowCount, 1);
// pending: camera |                         // This centres the grid inside the margins. The leftover space is split
// pending: camera |                         // evenly, so the first and last points are equally far from their edges.
// pending: camera |                         float startX = (innerWidth - (columns - 1) * spacing) / 2.0F + margin;
// pending: camera |                         float startY = (innerHeight - (rowTotal - 1) * spacing) / 2.0F + margin;
// pending: camera |                         ArrayList list = new ArrayList<>();
// pending: camera |                         for (int row = 0; row < rowTotal; row++) {
// pending: camera |                             ArrayList rowPoints = new ArrayList<>();
// pending: camera |                             list.add(rowPoints);
// pending: camera |                             float pointY = row * spacing + startY;
// pending: camera |                             for (int column = 0; column < columns; column++) {
// pending: camera |                                 int xBits = Float.floatToRawIntBits(column * spacing + startX);
// pending: camera |                                 // Offset packs x into the high 32 bits and y into the low 32 bits
// pending: camera |                                 // as raw float bits. The mask stops the sign of y from spilling
// pending: camera |                                 // into x.
// pending: camera |                                 long offset = Offset.constructor_impl(Float.floatToRawIntBits(pointY)
// pending: camera |                                         & 0xffffffffL | (long) xBits << 32);
// pending: camera |                                 rowPoints.add(new GridPoint(offset));
// pending: camera |                             }
// pending: camera |                         }
// pending: camera |                         // The rows list is replaced only once the new grid is fully built, so
// pending: camera |                         // readers never see a half-filled layout.
// pending: camera |                         rows.clear();
// pending: camera |                         rows.addAll(list);
// pending: camera |                         // This runs only after unit and rows have been replaced. setReady is
// pending: camera |                         // called last of all.
// pending: camera |                         float selectedX = receiver.columnX(receiver.selectedColumn);
// pending: camera |                         float selectedY = receiver.rowY(receiver.selectedRow);
// pending: camera |                         long selectedXBits = Float.floatToRawIntBits(selectedX);
// pending: camera |                         long selectedOffset = Offset.constructor_impl(Float.floatToRawIntBits(selectedY) & 0xffffffffL
// pending: camera |                                 | selectedXBits << 32);
// pending: camera |                         receiver.selectedOffset.setValue(Offset.box_impl(selectedOffset));
// pending: camera |                         receiver.setReady(true);
// pending: camera |                     }
// pending: camera |                     return unit;
// pending: camera |                 }
// pending: library-kotlin-io (its only constructor, JobUtilsKt, is a copy of kotlinx.coroutines' JobKt whose callers use the library; ErrorSink and JobCompletionHandler are declared by no file) |             case 18:
// pending: library-kotlin-io |                 {
// pending: library-kotlin-io |                     Throwable throwable = (Throwable) o;
// pending: library-kotlin-io |                     ((ErrorSink) this.receiver).onError(throwable);
// pending: library-kotlin-io |                     return unit;
// pending: library-kotlin-io |                 }
            case 19:
                {
                    String route = (String) o;
                    MainActivityUi.handleDeepLink((NavBackStack) this.receiver, route);
                    return unit;
                }
            case 20:
                {
                    String route = (String) o;
                    MainActivityUi.handleDeepLink((NavBackStack) this.receiver, route);
                    return unit;
                }
            case 21:
                {
                    String route = (String) o;
                    MainActivityUi.handleDeepLink((NavBackStack) this.receiver, route);
                    return unit;
                }
            case 22:
                {
                    String route = (String) o;
                    MainActivityUi.handleDeepLink((NavBackStack) this.receiver, route);
                    return unit;
                }
// pending: media-picker (nothing constructs kind 23; LibraryViewModel, LibraryState, Album and the library actions are declared by no file) |             case 23:
// pending: media-picker |                 {
// pending: media-picker |                     LibraryAction action = (LibraryAction) o;
// pending: media-picker |                     LibraryViewModel receiver = (LibraryViewModel) this.receiver;
// pending: media-picker |                     MediaLoader state = receiver.state;
// pending: media-picker |                     if (action instanceof SelectAlbum) {
// pending: media-picker |                         Album album = ((SelectAlbum) action).album;
// pending: media-picker |                         // Selecting the album that is already selected does nothing.
// pending: media-picker |                         if (!Checks.areEqual(album, ((LibraryState) state.getValue()).selectedAlbum)) {
// pending: media-picker |                             receiver.selectAlbum(album);
// pending: media-picker |                         }
// pending: media-picker |                     } else if (action.equals(ClosePicker.INSTANCE)) {
// pending: media-picker |                         Object value;
// pending: media-picker |                         while (!state.compareAndSet(value = state.getValue(),
// pending: media-picker |                                 LibraryState.copy((LibraryState) value, null, 0, null, null, null, null, false, null, null, 1007))) {}
// pending: media-picker |                     } else if (action instanceof Search) {
// pending: media-picker |                         // A new search cancels the previous one, so results come only from the
// pending: media-picker |                         // latest search.
// pending: media-picker |                         CancellableJob searchJob = receiver.searchJob;
// pending: media-picker |                         if (searchJob != null) {
// pending: media-picker |                             searchJob.cancel(null);
// pending: media-picker |                         }
// pending: media-picker |                         receiver.searchJob = Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null,
// pending: media-picker |                                 new StepBlock(receiver, action, null, 12), 3);
// pending: media-picker |                     } else if (action.equals(Reload.INSTANCE)) {
// pending: media-picker |                         Object value;
// pending: media-picker |                         // State is updated before the reload task is launched.
// pending: media-picker |                         while (!state.compareAndSet(value = state.getValue(),
// pending: media-picker |                                 LibraryState.copy((LibraryState) value, null, 0, null, null, null, null, false, null, null, 959))) {}
// pending: media-picker |                         Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null, new ReloadTask(receiver, null, 1), 3);
// pending: media-picker |                     } else if (action.equals(DismissDialog.INSTANCE)) {
// pending: media-picker |                         Object value;
// pending: media-picker |                         while (!state.compareAndSet(value = state.getValue(),
// pending: media-picker |                                 LibraryState.copy((LibraryState) value, null, 0, null, null, null, null, false, null, null, 767))) {}
// pending: media-picker |                     } else {
// pending: media-picker |                         if (!action.equals(DismissHint.INSTANCE)) {
// pending: media-picker |                             WhenBranches.noMatch();
// pending: media-picker |                             return result;
// pending: media-picker |                         }
// pending: media-picker |                         Object value;
// pending: media-picker |                         while (!state.compareAndSet(value = state.getValue(),
// pending: media-picker |                                 LibraryState.copy((LibraryState) value, null, 0, null, null, null, null, false, null, null, 511))) {}
// pending: media-picker |                     }
// pending: media-picker |                     result = unit;
// pending: media-picker |                     return result;
// pending: media-picker |                 }
// pending: image-editor (nothing constructs kind 24; ImageExporter is declared by no file) |             case 24:
// pending: image-editor |                 {
// pending: image-editor |                     SuspendContinuation continuation = (SuspendContinuation) o;
// pending: image-editor |                     // As with toImageBitmap, the suspending result is returned without wrapping.
// pending: image-editor |                     return ((ImageExporter) this.receiver).export(continuation);
// pending: image-editor |                 }
// pending: media-picker (nothing constructs kind 25; GalleryViewModel, GalleryState, ThumbnailCache and the gallery actions are declared by no file) |             case 25:
// pending: media-picker |                 {
// pending: media-picker |                     GalleryAction action = (GalleryAction) o;
// pending: media-picker |                     GalleryViewModel receiver = (GalleryViewModel) this.receiver;
// pending: media-picker |                     MediaLoader state = receiver.state;
// pending: media-picker |                     if (action instanceof SelectTab) {
// pending: media-picker |                         GalleryTab tab = ((SelectTab) action).tab;
// pending: media-picker |                         if (tab != ((GalleryState) state.getValue()).tab) {
// pending: media-picker |                             Object value;
// pending: media-picker |                             while (!state.compareAndSet(value = state.getValue(), GalleryState.copy((GalleryState) value, tab, null, null, null, 14))) {}
// pending: media-picker |                         }
// pending: media-picker |                     } else if (action instanceof MediaAction) {
// pending: media-picker |                         MediaAction mediaAction = (MediaAction) action;
// pending: media-picker |                         if (mediaAction instanceof OpenMedia) {
// pending: media-picker |                             MediaItem media = ((OpenMedia) mediaAction).media;
// pending: media-picker |                             long mediaId = media.id;
// pending: media-picker |                             Long selectedId = ((GalleryState) state.getValue()).selection.selectedId;
// pending: media-picker |                             // With no selection, the media is opened. The media that is already
// pending: media-picker |                             // selected is not reopened.
// pending: media-picker |                             if (selectedId == null || mediaId != selectedId.longValue()) {
// pending: media-picker |                                 receiver.openMedia(media);
// pending: media-picker |                             }
// pending: media-picker |                         } else if (mediaAction.equals(ClosePreview.INSTANCE)) {
// pending: media-picker |                             // Closing is ignored when no preview is shown.
// pending: media-picker |                             if (((GalleryState) state.getValue()).selection.preview != null) {
// pending: media-picker |                                 Object expected;
// pending: media-picker |                                 GalleryState current;
// pending: media-picker |                                 do {
// pending: media-picker |                                     Object value;
// pending: media-picker |                                     expected = value = state.getValue();
// pending: media-picker |                                     current = (GalleryState) value;
// pending: media-picker |                                 } while (!state.compareAndSet(expected,
// pending: media-picker |                                         GalleryState.copy(current, null, Selection.copy(current.selection, null, null, null, null, null, 23), null, null, 13)));
// pending: media-picker |                             }
// pending: media-picker |                         } else if (mediaAction instanceof PreloadMedia) {
// pending: media-picker |                             ThumbnailCache thumbnails = receiver.thumbnails;
// pending: media-picker |                             long mediaId = ((PreloadMedia) mediaAction).media.id;
// pending: media-picker |                             LruCache cache = thumbnails.cache;
// pending: media-picker |                             // Anything other than a loaded thumbnail, including a missing entry,
// pending: media-picker |                             // starts a load on the io scope. The cache entry is then replaced with
// pending: media-picker |                             // a pending entry holding that job.
// pending: media-picker |                             if (!(cache.get(mediaId) instanceof LoadedThumbnail)) {
// pending: media-picker |                                 LaunchedJob job = Coroutines.launch((TaskScope) thumbnails.deps.ioScope.get(), null, null, new ThumbnailTask(thumbnails, mediaId, null, 2), 3);
// pending: media-picker |                                 cache.put(mediaId, new PendingThumbnail(job));
// pending: media-picker |                             }
// pending: media-picker |                         } else {
// pending: media-picker |                             if (!(mediaAction instanceof ShareMedia)) {
// pending: media-picker |                                 WhenBranches.noMatch();
// pending: media-picker |                                 return result;
// pending: media-picker |                             }
// pending: media-picker |                             Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null, new TaskBlock(receiver, mediaAction, null, 12),
// pending: media-picker |                                     3);
// pending: media-picker |                         }
// pending: media-picker |                     } else {
// pending: media-picker |                         if (!(action instanceof DismissNotice)) {
// pending: media-picker |                             WhenBranches.noMatch();
// pending: media-picker |                             return result;
// pending: media-picker |                         }
// pending: media-picker |                         Object expected;
// pending: media-picker |                         GalleryState current;
// pending: media-picker |                         do {
// pending: media-picker |                             Object value;
// pending: media-picker |                             expected = value = state.getValue();
// pending: media-picker |                             current = (GalleryState) value;
// pending: media-picker |                         } while (!state.compareAndSet(expected, GalleryState.copy(current, null, null, null, ListOps.minus((Iterable) current.notices, ((DismissNotice) action).notice), 7)));
// pending: media-picker |                     }
// pending: media-picker |                     result = unit;
// pending: media-picker |                     return result;
// pending: media-picker |                 }
            case 26:
                {
                    String key = (String) o;
                    // Cases 26 to 28 and the default branch all resolve the given path against the
                    // repository's directory and return it.
                    return ((UserConfigRepository) this.receiver).resolvePath(key);
                }
            case 27:
                {
                    String key = (String) o;
                    return ((UserConfigRepository) this.receiver).resolvePath(key);
                }
            case 28:
                {
                    String key = (String) o;
                    return ((UserConfigRepository) this.receiver).resolvePath(key);
                }
            default:
                {
                    String key = (String) o;
                    return ((UserConfigRepository) this.receiver).resolvePath(key);
                }
        }
    }
}
