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

// pending: image-editor | import com.mellarel.lumefilm.feature.image.data.userconfig.UserConfigRepository;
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
public final class ActionHandler extends FunctionReferenceImpl implements Function1 {
    public final int caseId;

    /**
     * caseId is fixed at construction, and it selects the branch taken by every later invoke call.
     */
    public ActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseId = caseId;
    }

// pending: image-editor |     /**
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
// pending: image-editor |             case 0:
// pending: image-editor |                 {
// pending: image-editor |                     StoreAction action = (StoreAction) o;
// pending: image-editor |                     StoreViewModel receiver = (StoreViewModel) this.receiver;
// pending: image-editor |                     MediaLoader state = receiver.state;
// pending: image-editor |                     StoreState value = (StoreState) state.getValue();
// pending: image-editor |                     // value is the state read once on entry. Guards below test this snapshot, and
// pending: image-editor |                     // the retry loops re-read the live state.
// pending: image-editor |                     if (action instanceof QueryAction) {
// pending: image-editor |                         String query = ((QueryAction) action).query;
// pending: image-editor |                         // Any earlier query job is cancelled first, so only the latest query keeps
// pending: image-editor |                         // running.
// pending: image-editor |                         CancellableJob queryJob = receiver.queryJob;
// pending: image-editor |                         if (queryJob != null) {
// pending: image-editor |                             queryJob.cancel(null);
// pending: image-editor |                         }
// pending: image-editor |                         receiver.queryJob = Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null,
// pending: image-editor |                                 new RequestBlock(query, value, receiver, null, 0), 3);
// pending: image-editor |                     } else if (action instanceof RefreshAction) {
// pending: image-editor |                         // A new refresh replaces any refresh still running.
// pending: image-editor |                         CancellableJob refreshJob = receiver.refreshJob;
// pending: image-editor |                         if (refreshJob != null) {
// pending: image-editor |                             refreshJob.cancel(null);
// pending: image-editor |                         }
// pending: image-editor |                         receiver.refreshJob = Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null,
// pending: image-editor |                                 new RequestBlock(receiver, action, value, null), 3);
// pending: image-editor |                     } else if (action instanceof PayAction) {
// pending: image-editor |                         PaymentStatus paymentStatus = value.paymentStatus;
// pending: image-editor |                         // A payment that is pending or already done blocks a new one. Pending is
// pending: image-editor |                         // set before the payment task is launched.
// pending: image-editor |                         if (!(paymentStatus instanceof PaymentPending) && !(paymentStatus instanceof PaymentDone)) {
// pending: image-editor |                             Object expected;
// pending: image-editor |                             StoreState current;
// pending: image-editor |                             ThirdPartyPlatform platform;
// pending: image-editor |                             do {
// pending: image-editor |                                 Object currentValue;
// pending: image-editor |                                 expected = currentValue = state.getValue();
// pending: image-editor |                                 current = (StoreState) currentValue;
// pending: image-editor |                                 platform = ((PayAction) action).platform;
// pending: image-editor |                             } while (!state.compareAndSet(expected, StoreState.copy(current, null, null, null, new PaymentPending(platform), false, null, 247)));
// pending: image-editor |                             Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null, new ActionBlock(receiver, action, null, 0), 3);
// pending: image-editor |                         }
// pending: image-editor |                     } else if (action instanceof RestoreAction) {
// pending: image-editor |                         Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null, new OperationBlock(receiver, action, null, 0), 3);
// pending: image-editor |                     } else if (action instanceof LoadMoreAction) {
// pending: image-editor |                         // This is ignored while loading. The loading flag is set before the load
// pending: image-editor |                         // task starts, so a second request is dropped.
// pending: image-editor |                         if (!value.loading) {
// pending: image-editor |                             Object currentValue;
// pending: image-editor |                             while (!state.compareAndSet(currentValue = state.getValue(),
// pending: image-editor |                                     StoreState.copy((StoreState) currentValue, null, null, null, null, true, null, 239))) {}
// pending: image-editor |                             Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null, new OperationBlock(receiver, action, null, 1), 3);
// pending: image-editor |                         }
// pending: image-editor |                     } else {
// pending: image-editor |                         if (!action.equals(DismissAction.INSTANCE)) {
// pending: image-editor |                             WhenBranches.noMatch();
// pending: image-editor |                             return result;
// pending: image-editor |                         }
// pending: image-editor |                         Object currentValue;
// pending: image-editor |                         while (!state.compareAndSet(currentValue = state.getValue(), StoreState.copy((StoreState) currentValue, null, null, null, null, false, null, 191))) {}
// pending: image-editor |                     }
// pending: image-editor |                     result = unit;
// pending: image-editor |                     return result;
// pending: image-editor |                 }
// pending: image-editor |             case 1:
// pending: image-editor |                 {
// pending: image-editor |                     Throwable throwable = (Throwable) o;
// pending: image-editor |                     // The throwable is passed to UMCrash as a custom log entry, and nothing is
// pending: image-editor |                     // rethrown.
// pending: image-editor |                     UMCrash.generateCustomLog(throwable, "true", true, false);
// pending: image-editor |                     return unit;
// pending: image-editor |                 }
// pending: image-editor |             case 2:
// pending: image-editor |                 {
// pending: image-editor |                     AccountAction action = (AccountAction) o;
// pending: image-editor |                     AccountViewModel receiver = (AccountViewModel) this.receiver;
// pending: image-editor |                     MediaLoader state = receiver.state;
// pending: image-editor |                     AccountState value = (AccountState) state.getValue();
// pending: image-editor |                     if (action instanceof RequestStage) {
// pending: image-editor |                         AccountStage stage = value.stage;
// pending: image-editor |                         ChooseStage chooseStage = ChooseStage.INSTANCE;
// pending: image-editor |                         // The request is ignored when the stage is already ChooseStage. Otherwise
// pending: image-editor |                         // the stage is set before the task is launched.
// pending: image-editor |                         if (!Checks.areEqual(stage, chooseStage)) {
// pending: image-editor |                             Object expected;
// pending: image-editor |                             AccountState current;
// pending: image-editor |                             do {
// pending: image-editor |                                 Object currentValue;
// pending: image-editor |                                 expected = currentValue = state.getValue();
// pending: image-editor |                                 current = (AccountState) currentValue;
// pending: image-editor |                             } while (!state.compareAndSet(expected, AccountState.copy(current, null, false, chooseStage, null, null, 251)));
// pending: image-editor |                             Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null, new AccountTask(receiver, action, null, 0),
// pending: image-editor |                                     3);
// pending: image-editor |                         }
// pending: image-editor |                     } else if (action.equals(SendCodeAction.INSTANCE)) {
// pending: image-editor |                         Object primaryValue = value.primaryInput.getValue();
// pending: image-editor |                         // A blank input counts as missing, and no code is sent.
// pending: image-editor |                         String primary = (String) (StringChecks.isBlank((String) primaryValue) ? null : primaryValue);
// pending: image-editor |                         if (primary != null) {
// pending: image-editor |                             Object currentValue;
// pending: image-editor |                             while (!state.compareAndSet(currentValue = state.getValue(), AccountState.copy((AccountState) currentValue, null, false, null, SendingCode.INSTANCE, null, 223))) {}
// pending: image-editor |                             Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null, new ActionBlock(receiver, primary, null, 4), 3);
// pending: image-editor |                         }
// pending: image-editor |                     } else if (action.equals(VerifyCodeAction.INSTANCE)) {
// pending: image-editor |                         Object primaryValue = value.primaryInput.getValue();
// pending: image-editor |                         String primary = (String) (StringChecks.isBlank((String) primaryValue) ? null : primaryValue);
// pending: image-editor |                         if (primary != null) {
// pending: image-editor |                             Object secondaryValue = value.secondaryInput.getValue();
// pending: image-editor |                             String secondary = (String) (StringChecks.isBlank((String) secondaryValue) ? null : secondaryValue);
// pending: image-editor |                             // Both inputs must be non-blank before verification starts.
// pending: image-editor |                             if (secondary != null) {
// pending: image-editor |                                 Object currentValue;
// pending: image-editor |                                 while (!state.compareAndSet(currentValue = state.getValue(),
// pending: image-editor |                                         AccountState.copy((AccountState) currentValue, null, false, null, Verifying.INSTANCE, null, 223))) {}
// pending: image-editor |                                 Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null,
// pending: image-editor |                                         new RequestBlock(receiver, primary, secondary, null, 5), 3);
// pending: image-editor |                             }
// pending: image-editor |                         }
// pending: image-editor |                     } else {
// pending: image-editor |                         if (!(action instanceof PlatformLoginAction)) {
// pending: image-editor |                             WhenBranches.noMatch();
// pending: image-editor |                             return result;
// pending: image-editor |                         }
// pending: image-editor |                         LoginStatus loginStatus = value.loginStatus;
// pending: image-editor |                         // A login already in progress, or already done, blocks a new one.
// pending: image-editor |                         if (!(loginStatus instanceof LoggingIn) && !(loginStatus instanceof LoggedIn)) {
// pending: image-editor |                             Object expected;
// pending: image-editor |                             AccountState current;
// pending: image-editor |                             ThirdPartyPlatform platform;
// pending: image-editor |                             do {
// pending: image-editor |                                 Object currentValue;
// pending: image-editor |                                 expected = currentValue = state.getValue();
// pending: image-editor |                                 current = (AccountState) currentValue;
// pending: image-editor |                                 platform = ((PlatformLoginAction) action).platform;
// pending: image-editor |                             } while (!state.compareAndSet(expected, AccountState.copy(current, null, false, null, null, new LoggingIn(platform), 191)));
// pending: image-editor |                             Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null, new AccountTask(receiver, action, null, 1),
// pending: image-editor |                                     3);
// pending: image-editor |                         }
// pending: image-editor |                     }
// pending: image-editor |                     result = unit;
// pending: image-editor |                     return result;
// pending: image-editor |                 }
// pending: image-editor |             case 3:
// pending: image-editor |                 {
// pending: image-editor |                     CameraEvent event = (CameraEvent) o;
// pending: image-editor |                     ((CameraController) this.receiver).onEvent(event);
// pending: image-editor |                     return unit;
// pending: image-editor |                 }
// pending: image-editor |             case 4:
// pending: image-editor |                 {
// pending: image-editor |                     CameraEvent event = (CameraEvent) o;
// pending: image-editor |                     ((CameraController) this.receiver).onEvent(event);
// pending: image-editor |                     return unit;
// pending: image-editor |                 }
// pending: image-editor |             case 5:
// pending: image-editor |                 {
// pending: image-editor |                     CameraEvent event = (CameraEvent) o;
// pending: image-editor |                     ((CameraController) this.receiver).onEvent(event);
// pending: image-editor |                     return unit;
// pending: image-editor |                 }
// pending: image-editor |             case 6:
// pending: image-editor |                 {
// pending: image-editor |                     CameraEvent event = (CameraEvent) o;
// pending: image-editor |                     ((CameraController) this.receiver).onEvent(event);
// pending: image-editor |                     return unit;
// pending: image-editor |                 }
// pending: image-editor |             case 7:
// pending: image-editor |                 {
// pending: image-editor |                     float floatValue = ((Number) o).floatValue();
// pending: image-editor |                     ((ExposureController) this.receiver).setExposure(floatValue);
// pending: image-editor |                     return unit;
// pending: image-editor |                 }
// pending: image-editor |             case 8:
// pending: image-editor |                 {
// pending: image-editor |                     Function1 function = (Function1) o;
// pending: image-editor |                     MutableStateSource receiver = (MutableStateSource) this.receiver;
// pending: image-editor |                     MediaLoader state;
// pending: image-editor |                     Object value;
// pending: image-editor |                     do {
// pending: image-editor |                         state = (MediaLoader) receiver;
// pending: image-editor |                         value = state.getValue();
// pending: image-editor |                     } while (!state.compareAndSet(value, function.invoke(value)));
// pending: image-editor |                     return unit;
// pending: image-editor |                 }
// pending: image-editor |             case 9:
// pending: image-editor |                 {
// pending: image-editor |                     boolean booleanValue = (Boolean) o;
// pending: image-editor |                     MediaLoader state = ((SettingsViewModel) this.receiver).state;
// pending: image-editor |                     Object value;
// pending: image-editor |                     while (!state.compareAndSet(value = state.getValue(), SettingsState.copy((SettingsState) value, booleanValue, null, 11))) {}
// pending: image-editor |                     return unit;
// pending: image-editor |                 }
// pending: image-editor |             case 10:
// pending: image-editor |                 {
// pending: image-editor |                     SuspendContinuation continuation = (SuspendContinuation) o;
// pending: image-editor |                     // The result of the suspending call is returned as is rather than unit, so a
// pending: image-editor |                     // suspension marker passes straight through.
// pending: image-editor |                     return ((GraphicsLayer) this.receiver).toImageBitmap(continuation);
// pending: image-editor |                 }
// pending: image-editor |             case 11:
// pending: image-editor |                 {
// pending: image-editor |                     DrawEvent event = (DrawEvent) o;
// pending: image-editor |                     ((DrawController) this.receiver).handle(event);
// pending: image-editor |                     return unit;
// pending: image-editor |                 }
// pending: image-editor |             case 12:
// pending: image-editor |                 {
// pending: image-editor |                     Canvas canvas = (Canvas) o;
// pending: image-editor |                     ((OverlayRenderer) this.receiver).drawTo(canvas);
// pending: image-editor |                     return unit;
// pending: image-editor |                 }
// pending: image-editor |             case 13:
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
// pending: image-editor |             case 14:
// pending: image-editor |                 {
// pending: image-editor |                     ProcessorEvent event = (ProcessorEvent) o;
// pending: image-editor |                     ((BitmapProcessor) this.receiver).onEvent(event);
// pending: image-editor |                     return unit;
// pending: image-editor |                 }
// pending: image-editor |             case 15:
// pending: image-editor |                 {
// pending: image-editor |                     TimelineEvent event = (TimelineEvent) o;
// pending: image-editor |                     ((TimelineController) this.receiver).handle(event);
// pending: image-editor |                     return unit;
// pending: image-editor |                 }
// pending: image-editor |             case 16:
// pending: image-editor |                 return handleAction(o);
            case 16:
                // The image editor's onAction: its state and history are ImageEditViewModel's.
                ((ImageEditViewModel) this.receiver).onAction((EditorEvent) o);
                return unit;
// pending: image-editor |             case 17:
// pending: image-editor |                 {
// pending: image-editor |                     long size = ((IntSize) o).unbox_impl();
// pending: image-editor |                     GridOverlay receiver = (GridOverlay) this.receiver;
// pending: image-editor |                     SnapshotStateList rows = receiver.rows;
// pending: image-editor |                     // The Compose IntSize keeps the width in the high 32 bits and the height in
// pending: image-editor |                     // the low 32 bits. Only the width is checked, so a zero or negative height
// pending: image-editor |                     // still produces a grid with the single row that the max() below forces.
// pending: image-editor |                     int width = (int) (size >> 32);
// pending: image-editor |                     if (width > 0) {
// pending: image-editor |                         float widthF = width;
// pending: image-editor |                         // Worked example for a 1020 by 1020 size: unit = 1020 / 102 * 1.25 = 12.5,
// pending: image-editor |                         // margin = 112.5, inner size = 795, spacing = 75, count = (795 - 25) / 75
// pending: image-editor |                         // + 1 = 11 (odd, kept), and start = (795 - 10 * 75) / 2 + 112.5 = 135.
// pending: image-editor |                         float unitSize = widthF / 102.0F * 1.25F;
// pending: image-editor |                         receiver.unit = unitSize;
// pending: image-editor |                         float margin = 9.0F * unitSize;
// pending: image-editor |                         float margins = 2.0F * margin;
// pending: image-editor |                         float innerWidth = widthF - margins;
// pending: image-editor |                         float innerHeight = (int) (size & 0xffffffffL) - margins;
// pending: image-editor |                         float spacing = 6.0F * unitSize;
// pending: image-editor |                         // Odd number of columns and rows, at least one each.
// pending: image-editor |                         int columnCount = (int) ((innerWidth - unitSize * 2.0F) / spacing + 1.0F);
// pending: image-editor |                         // An even count drops by one so that there is a centre column. max() keeps
// pending: image-editor |                         // at least one column when the size gives zero or a negative count.
// pending: image-editor |                         int columns = Math.max(columnCount % 2 == 0 ? columnCount - 1 : columnCount, 1);
// pending: image-editor |                         // receiver.unit was set to unitSize above, so rows and columns use the
// pending: image-editor |                         // same unit.
// pending: image-editor |                         int rowCount = (int) ((innerHeight - receiver.unit * 2.0F) / spacing + 1.0F);
// pending: image-editor |                         int rowTotal = Math.max(rowCount % 2 == 0 ? rowCount - 1 : rowCount, 1);
// pending: image-editor |                         // This centres the grid inside the margins. The leftover space is split
// pending: image-editor |                         // evenly, so the first and last points are equally far from their edges.
// pending: image-editor |                         float startX = (innerWidth - (columns - 1) * spacing) / 2.0F + margin;
// pending: image-editor |                         float startY = (innerHeight - (rowTotal - 1) * spacing) / 2.0F + margin;
// pending: image-editor |                         ArrayList list = new ArrayList<>();
// pending: image-editor |                         for (int row = 0; row < rowTotal; row++) {
// pending: image-editor |                             ArrayList rowPoints = new ArrayList<>();
// pending: image-editor |                             list.add(rowPoints);
// pending: image-editor |                             float pointY = row * spacing + startY;
// pending: image-editor |                             for (int column = 0; column < columns; column++) {
// pending: image-editor |                                 int xBits = Float.floatToRawIntBits(column * spacing + startX);
// pending: image-editor |                                 // Offset packs x into the high 32 bits and y into the low 32 bits
// pending: image-editor |                                 // as raw float bits. The mask stops the sign of y from spilling
// pending: image-editor |                                 // into x.
// pending: image-editor |                                 long offset = Offset.constructor_impl(Float.floatToRawIntBits(pointY)
// pending: image-editor |                                         & 0xffffffffL | (long) xBits << 32);
// pending: image-editor |                                 rowPoints.add(new GridPoint(offset));
// pending: image-editor |                             }
// pending: image-editor |                         }
// pending: image-editor |                         // The rows list is replaced only once the new grid is fully built, so
// pending: image-editor |                         // readers never see a half-filled layout.
// pending: image-editor |                         rows.clear();
// pending: image-editor |                         rows.addAll(list);
// pending: image-editor |                         // This runs only after unit and rows have been replaced. setReady is
// pending: image-editor |                         // called last of all.
// pending: image-editor |                         float selectedX = receiver.columnX(receiver.selectedColumn);
// pending: image-editor |                         float selectedY = receiver.rowY(receiver.selectedRow);
// pending: image-editor |                         long selectedXBits = Float.floatToRawIntBits(selectedX);
// pending: image-editor |                         long selectedOffset = Offset.constructor_impl(Float.floatToRawIntBits(selectedY) & 0xffffffffL
// pending: image-editor |                                 | selectedXBits << 32);
// pending: image-editor |                         receiver.selectedOffset.setValue(Offset.box_impl(selectedOffset));
// pending: image-editor |                         receiver.setReady(true);
// pending: image-editor |                     }
// pending: image-editor |                     return unit;
// pending: image-editor |                 }
// pending: image-editor |             case 18:
// pending: image-editor |                 {
// pending: image-editor |                     Throwable throwable = (Throwable) o;
// pending: image-editor |                     ((ErrorSink) this.receiver).onError(throwable);
// pending: image-editor |                     return unit;
// pending: image-editor |                 }
// pending: image-editor |             case 19:
// pending: image-editor |                 {
// pending: image-editor |                     String route = (String) o;
// pending: image-editor |                     MainActivityUi.handleDeepLink((NavBackStack) this.receiver, route);
// pending: image-editor |                     return unit;
// pending: image-editor |                 }
            case 20:
                {
                    String route = (String) o;
                    MainActivityUi.handleDeepLink((NavBackStack) this.receiver, route);
                    return unit;
                }
// pending: image-editor |             case 21:
// pending: image-editor |                 {
// pending: image-editor |                     String route = (String) o;
// pending: image-editor |                     MainActivityUi.handleDeepLink((NavBackStack) this.receiver, route);
// pending: image-editor |                     return unit;
// pending: image-editor |                 }
            case 22:
                {
                    String route = (String) o;
                    MainActivityUi.handleDeepLink((NavBackStack) this.receiver, route);
                    return unit;
                }
// pending: image-editor |             case 23:
// pending: image-editor |                 {
// pending: image-editor |                     LibraryAction action = (LibraryAction) o;
// pending: image-editor |                     LibraryViewModel receiver = (LibraryViewModel) this.receiver;
// pending: image-editor |                     MediaLoader state = receiver.state;
// pending: image-editor |                     if (action instanceof SelectAlbum) {
// pending: image-editor |                         Album album = ((SelectAlbum) action).album;
// pending: image-editor |                         // Selecting the album that is already selected does nothing.
// pending: image-editor |                         if (!Checks.areEqual(album, ((LibraryState) state.getValue()).selectedAlbum)) {
// pending: image-editor |                             receiver.selectAlbum(album);
// pending: image-editor |                         }
// pending: image-editor |                     } else if (action.equals(ClosePicker.INSTANCE)) {
// pending: image-editor |                         Object value;
// pending: image-editor |                         while (!state.compareAndSet(value = state.getValue(),
// pending: image-editor |                                 LibraryState.copy((LibraryState) value, null, 0, null, null, null, null, false, null, null, 1007))) {}
// pending: image-editor |                     } else if (action instanceof Search) {
// pending: image-editor |                         // A new search cancels the previous one, so results come only from the
// pending: image-editor |                         // latest search.
// pending: image-editor |                         CancellableJob searchJob = receiver.searchJob;
// pending: image-editor |                         if (searchJob != null) {
// pending: image-editor |                             searchJob.cancel(null);
// pending: image-editor |                         }
// pending: image-editor |                         receiver.searchJob = Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null,
// pending: image-editor |                                 new StepBlock(receiver, action, null, 12), 3);
// pending: image-editor |                     } else if (action.equals(Reload.INSTANCE)) {
// pending: image-editor |                         Object value;
// pending: image-editor |                         // State is updated before the reload task is launched.
// pending: image-editor |                         while (!state.compareAndSet(value = state.getValue(),
// pending: image-editor |                                 LibraryState.copy((LibraryState) value, null, 0, null, null, null, null, false, null, null, 959))) {}
// pending: image-editor |                         Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null, new ReloadTask(receiver, null, 1), 3);
// pending: image-editor |                     } else if (action.equals(DismissDialog.INSTANCE)) {
// pending: image-editor |                         Object value;
// pending: image-editor |                         while (!state.compareAndSet(value = state.getValue(),
// pending: image-editor |                                 LibraryState.copy((LibraryState) value, null, 0, null, null, null, null, false, null, null, 767))) {}
// pending: image-editor |                     } else {
// pending: image-editor |                         if (!action.equals(DismissHint.INSTANCE)) {
// pending: image-editor |                             WhenBranches.noMatch();
// pending: image-editor |                             return result;
// pending: image-editor |                         }
// pending: image-editor |                         Object value;
// pending: image-editor |                         while (!state.compareAndSet(value = state.getValue(),
// pending: image-editor |                                 LibraryState.copy((LibraryState) value, null, 0, null, null, null, null, false, null, null, 511))) {}
// pending: image-editor |                     }
// pending: image-editor |                     result = unit;
// pending: image-editor |                     return result;
// pending: image-editor |                 }
// pending: image-editor |             case 24:
// pending: image-editor |                 {
// pending: image-editor |                     SuspendContinuation continuation = (SuspendContinuation) o;
// pending: image-editor |                     // As with toImageBitmap, the suspending result is returned without wrapping.
// pending: image-editor |                     return ((ImageExporter) this.receiver).export(continuation);
// pending: image-editor |                 }
// pending: image-editor |             case 25:
// pending: image-editor |                 {
// pending: image-editor |                     GalleryAction action = (GalleryAction) o;
// pending: image-editor |                     GalleryViewModel receiver = (GalleryViewModel) this.receiver;
// pending: image-editor |                     MediaLoader state = receiver.state;
// pending: image-editor |                     if (action instanceof SelectTab) {
// pending: image-editor |                         GalleryTab tab = ((SelectTab) action).tab;
// pending: image-editor |                         if (tab != ((GalleryState) state.getValue()).tab) {
// pending: image-editor |                             Object value;
// pending: image-editor |                             while (!state.compareAndSet(value = state.getValue(), GalleryState.copy((GalleryState) value, tab, null, null, null, 14))) {}
// pending: image-editor |                         }
// pending: image-editor |                     } else if (action instanceof MediaAction) {
// pending: image-editor |                         MediaAction mediaAction = (MediaAction) action;
// pending: image-editor |                         if (mediaAction instanceof OpenMedia) {
// pending: image-editor |                             MediaItem media = ((OpenMedia) mediaAction).media;
// pending: image-editor |                             long mediaId = media.id;
// pending: image-editor |                             Long selectedId = ((GalleryState) state.getValue()).selection.selectedId;
// pending: image-editor |                             // With no selection, the media is opened. The media that is already
// pending: image-editor |                             // selected is not reopened.
// pending: image-editor |                             if (selectedId == null || mediaId != selectedId.longValue()) {
// pending: image-editor |                                 receiver.openMedia(media);
// pending: image-editor |                             }
// pending: image-editor |                         } else if (mediaAction.equals(ClosePreview.INSTANCE)) {
// pending: image-editor |                             // Closing is ignored when no preview is shown.
// pending: image-editor |                             if (((GalleryState) state.getValue()).selection.preview != null) {
// pending: image-editor |                                 Object expected;
// pending: image-editor |                                 GalleryState current;
// pending: image-editor |                                 do {
// pending: image-editor |                                     Object value;
// pending: image-editor |                                     expected = value = state.getValue();
// pending: image-editor |                                     current = (GalleryState) value;
// pending: image-editor |                                 } while (!state.compareAndSet(expected,
// pending: image-editor |                                         GalleryState.copy(current, null, Selection.copy(current.selection, null, null, null, null, null, 23), null, null, 13)));
// pending: image-editor |                             }
// pending: image-editor |                         } else if (mediaAction instanceof PreloadMedia) {
// pending: image-editor |                             ThumbnailCache thumbnails = receiver.thumbnails;
// pending: image-editor |                             long mediaId = ((PreloadMedia) mediaAction).media.id;
// pending: image-editor |                             LruCache cache = thumbnails.cache;
// pending: image-editor |                             // Anything other than a loaded thumbnail, including a missing entry,
// pending: image-editor |                             // starts a load on the io scope. The cache entry is then replaced with
// pending: image-editor |                             // a pending entry holding that job.
// pending: image-editor |                             if (!(cache.get(mediaId) instanceof LoadedThumbnail)) {
// pending: image-editor |                                 LaunchedJob job = Coroutines.launch((TaskScope) thumbnails.deps.ioScope.get(), null, null, new ThumbnailTask(thumbnails, mediaId, null, 2), 3);
// pending: image-editor |                                 cache.put(mediaId, new PendingThumbnail(job));
// pending: image-editor |                             }
// pending: image-editor |                         } else {
// pending: image-editor |                             if (!(mediaAction instanceof ShareMedia)) {
// pending: image-editor |                                 WhenBranches.noMatch();
// pending: image-editor |                                 return result;
// pending: image-editor |                             }
// pending: image-editor |                             Coroutines.launch(ViewModelKt.getViewModelScope(receiver), null, null, new TaskBlock(receiver, mediaAction, null, 12),
// pending: image-editor |                                     3);
// pending: image-editor |                         }
// pending: image-editor |                     } else {
// pending: image-editor |                         if (!(action instanceof DismissNotice)) {
// pending: image-editor |                             WhenBranches.noMatch();
// pending: image-editor |                             return result;
// pending: image-editor |                         }
// pending: image-editor |                         Object expected;
// pending: image-editor |                         GalleryState current;
// pending: image-editor |                         do {
// pending: image-editor |                             Object value;
// pending: image-editor |                             expected = value = state.getValue();
// pending: image-editor |                             current = (GalleryState) value;
// pending: image-editor |                         } while (!state.compareAndSet(expected, GalleryState.copy(current, null, null, null, ListOps.minus((Iterable) current.notices, ((DismissNotice) action).notice), 7)));
// pending: image-editor |                     }
// pending: image-editor |                     result = unit;
// pending: image-editor |                     return result;
// pending: image-editor |                 }
// pending: image-editor |             case 26:
// pending: image-editor |                 {
// pending: image-editor |                     String key = (String) o;
// pending: image-editor |                     // Cases 26 to 28 and the default branch all read the value for the given key
// pending: image-editor |                     // from the repository and return it.
// pending: image-editor |                     return ((UserConfigRepository) this.receiver).read(key);
// pending: image-editor |                 }
// pending: image-editor |             case 27:
// pending: image-editor |                 {
// pending: image-editor |                     String key = (String) o;
// pending: image-editor |                     return ((UserConfigRepository) this.receiver).read(key);
// pending: image-editor |                 }
// pending: image-editor |             case 28:
// pending: image-editor |                 {
// pending: image-editor |                     String key = (String) o;
// pending: image-editor |                     return ((UserConfigRepository) this.receiver).read(key);
// pending: image-editor |                 }
            default:
// pending: image-editor |                 {
// pending: image-editor |                     String key = (String) o;
// pending: image-editor |                     return ((UserConfigRepository) this.receiver).read(key);
// pending: image-editor |                 }
                return null;
        }
    }
}
