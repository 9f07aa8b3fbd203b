/*
 * Immutable snapshot of an editor screen. It holds the action callback, media, edit configuration,
 * text stickers, undo and redo flags, active tool, filter and preset state, text input state,
 * canvas size, saving flag and pending events. The constructor derives selectedSticker by finding
 * the sticker whose id matches handlingTextStickerId. copy builds a new snapshot in which a bit
 * mask chooses, field by field, between the old value and a supplied one, so the derived sticker
 * is recomputed on every copy. equals, hashCode and toString cover the constructor fields only.
 */
package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class EditorScreenState {
    public final Function1 onAction;
    public final ProStatus proState;
    public final MediaType2 mediaType;
    public final ImageBitmap imageBitmap;
    public final ContentScale2 videoRenderer;
    public final CameraConfig3 config;
    public final List textStickers;
    public final boolean canUndo;
    public final boolean canRedo;
    public final List overview;
    public final EditorTool tab;
    public final AnimatedToggleState adjustment;
    public final ImageFilterState imageFilter;
    public final ImageFilterState imageRct;
    public final ImagePreset imagePreset;
    public final ImageBitmap createUserConfig;
    public final ImageTextStyleSpec text;
    /**
     * Id of the sticker being handled; null means none, which makes selectedSticker null.
     */
    public final Long handlingTextStickerId;
    public final boolean inputtingText;
    public final String rctTargetPreviewPath;
    public final WidthHeight canvasWidthHeight;
    public final boolean saving;
    public final List events;
    /**
     * Derived rather than passed in: the first entry of textStickers whose id equals
     * handlingTextStickerId, or null. It is left out of equals, hashCode and toString.
     */
    public final ImageTextStickerEntity selectedSticker;

    /**
     * textStickers must be non-null because it is iterated below. The fields are assigned before
     * the lookup because the loop reads this.handlingTextStickerId.
     */
    public EditorScreenState(Function1 onAction, ProStatus proState, MediaType2 mediaType, ImageBitmap imageBitmap, ContentScale2 videoRenderer, CameraConfig3 config, List textStickers, boolean canUndo, boolean canRedo, List overview, EditorTool tab, AnimatedToggleState adjustment, ImageFilterState imageFilter, ImageFilterState imageRct, ImagePreset imagePreset, ImageBitmap createUserConfig, ImageTextStyleSpec text, Long handlingTextStickerId, boolean inputtingText, String rctTargetPreviewPath, WidthHeight canvasWidthHeight, boolean saving, List events) {
        Object next;
        this.onAction = onAction;
        this.proState = proState;
        this.mediaType = mediaType;
        this.imageBitmap = imageBitmap;
        this.videoRenderer = videoRenderer;
        this.config = config;
        this.textStickers = textStickers;
        this.canUndo = canUndo;
        this.canRedo = canRedo;
        this.overview = overview;
        this.tab = tab;
        this.adjustment = adjustment;
        this.imageFilter = imageFilter;
        this.imageRct = imageRct;
        this.imagePreset = imagePreset;
        this.createUserConfig = createUserConfig;
        this.text = text;
        this.handlingTextStickerId = handlingTextStickerId;
        this.inputtingText = inputtingText;
        this.rctTargetPreviewPath = rctTargetPreviewPath;
        this.canvasWidthHeight = canvasWidthHeight;
        this.saving = saving;
        this.events = events;
        // Pick the sticker whose id matches the one being handled, if any.
        Iterator it = textStickers.iterator();
        // With a null id nothing matches, so the loop runs to the end and next ends up null; an
        // empty list also gives null. When several stickers share the id, the first one wins.
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            ImageTextStickerEntity imageTextStickerEntity = (ImageTextStickerEntity) next;
            Long stickerId = this.handlingTextStickerId;
            // The Long is unboxed for the comparison, so ids compare by value, not by object
            // identity.
            if (stickerId != null && imageTextStickerEntity.id == stickerId.longValue()) {
                break;
            }
        }
        this.selectedSticker = (ImageTextStickerEntity) next;
    }

    /**
     * Bits 2 through 4194304 (1 << 1 to 1 << 22) each guard one field in constructor order. A set
     * bit keeps the source value, and a clear bit takes the matching argument. onAction has no bit
     * and is taken from the source in every case. For example, mask 66 (2 | 64) keeps proState and
     * textStickers and takes every other field from the arguments.
     */
    public static EditorScreenState copy(EditorScreenState editorScreenState, ProStatus newProState, MediaType2 newMediaType, ImageBitmap newImageBitmap, ContentScale2 newVideoRenderer, CameraConfig3 newConfig, List newTextStickers, boolean newCanUndo, boolean newCanRedo, ImmutableList2 newOverview, EditorTool newTab, AnimatedToggleState newAdjustment, ImageFilterState newImageFilter, ImageFilterState newImageRct, ImagePreset newImagePreset, ImageBitmap newCreateUserConfig, ImageTextStyleSpec newText, Long newHandlingTextStickerId, boolean newInputtingText, String newRctTargetPreviewPath, WidthHeight newCanvasWidthHeight, boolean newSaving, ArrayList newEvents, int mask) {
        Function1 onAction = editorScreenState.onAction;
        ProStatus proState = (mask & 2) != 0 ? editorScreenState.proState : newProState;
        MediaType2 mediaType = (mask & 4) != 0 ? editorScreenState.mediaType : newMediaType;
        ImageBitmap imageBitmap = (mask & 8) != 0 ? editorScreenState.imageBitmap : newImageBitmap;
        ContentScale2 videoRenderer = (mask & 16) != 0 ? editorScreenState.videoRenderer : newVideoRenderer;
        CameraConfig3 config = (mask & 32) != 0 ? editorScreenState.config : newConfig;
        List textStickers = (mask & 64) != 0 ? editorScreenState.textStickers : newTextStickers;
        boolean canUndo = (mask & 128) != 0 ? editorScreenState.canUndo : newCanUndo;
        boolean canRedo = (mask & 256) != 0 ? editorScreenState.canRedo : newCanRedo;
        List overview = (mask & 512) != 0 ? editorScreenState.overview : newOverview;
        EditorTool tab = (mask & 1024) != 0 ? editorScreenState.tab : newTab;
        AnimatedToggleState adjustment = (mask & 2048) != 0 ? editorScreenState.adjustment : newAdjustment;
        ImageFilterState imageFilter = (mask & 4096) != 0 ? editorScreenState.imageFilter : newImageFilter;
        ImageFilterState imageRct = (mask & 8192) != 0 ? editorScreenState.imageRct : newImageRct;
        ImagePreset imagePreset = (mask & 16384) != 0 ? editorScreenState.imagePreset : newImagePreset;
        ImageBitmap createUserConfig = (mask & 32768) != 0 ? editorScreenState.createUserConfig : newCreateUserConfig;
        ImageTextStyleSpec text = (mask & 65536) != 0 ? editorScreenState.text : newText;
        Long handlingTextStickerId = (mask & 131072) != 0 ? editorScreenState.handlingTextStickerId : newHandlingTextStickerId;
        boolean inputtingText = (mask & 262144) != 0 ? editorScreenState.inputtingText : newInputtingText;
        String rctTargetPreviewPath = (mask & 524288) != 0 ? editorScreenState.rctTargetPreviewPath : newRctTargetPreviewPath;
        WidthHeight canvasWidthHeight = (mask & 1048576) != 0 ? editorScreenState.canvasWidthHeight : newCanvasWidthHeight;
        boolean saving = (mask & 2097152) != 0 ? editorScreenState.saving : newSaving;
        List events = (mask & 4194304) != 0 ? editorScreenState.events : newEvents;
        editorScreenState.getClass();
        // Going through the constructor recomputes selectedSticker from the chosen textStickers
        // and handlingTextStickerId, so a copy that changes either cannot keep a stale selection.
        return new EditorScreenState(onAction, proState, mediaType, imageBitmap, videoRenderer, config, textStickers, canUndo, canRedo, overview, tab, adjustment, imageFilter, imageRct, imagePreset, createUserConfig, text, handlingTextStickerId, inputtingText, rctTargetPreviewPath, canvasWidthHeight, saving, events);
    }

    /**
     * True only when config.isDefault() holds and there are no text stickers; other fields, such
     * as imageFilter, imagePreset or text, are not consulted.
     */
    public final boolean isUnedited() {
        return this.config.isDefault() && this.textStickers.isEmpty();
    }

    /**
     * Compares every constructor field. onAction, config and adjustment use equals directly and so
     * must be non-null. mediaType and tab are compared by reference, booleans by value, and the
     * rest through SafeComparisons.objectsEqual.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EditorScreenState)) {
                return false;
            }
            EditorScreenState editorScreenState = (EditorScreenState) obj;
            if (!this.onAction.equals(editorScreenState.onAction) || !SafeComparisons.objectsEqual(this.proState, editorScreenState.proState) || this.mediaType != editorScreenState.mediaType || !SafeComparisons.objectsEqual(this.imageBitmap, editorScreenState.imageBitmap) || !SafeComparisons.objectsEqual(this.videoRenderer, editorScreenState.videoRenderer) || !this.config.equals(editorScreenState.config) || !SafeComparisons.objectsEqual(this.textStickers, editorScreenState.textStickers) || this.canUndo != editorScreenState.canUndo || this.canRedo != editorScreenState.canRedo || !SafeComparisons.objectsEqual(this.overview, editorScreenState.overview) || this.tab != editorScreenState.tab || !this.adjustment.equals(editorScreenState.adjustment) || !SafeComparisons.objectsEqual(this.imageFilter, editorScreenState.imageFilter) || !SafeComparisons.objectsEqual(this.imageRct, editorScreenState.imageRct) || !SafeComparisons.objectsEqual(this.imagePreset, editorScreenState.imagePreset) || !SafeComparisons.objectsEqual(this.createUserConfig, editorScreenState.createUserConfig) || !SafeComparisons.objectsEqual(this.text, editorScreenState.text) || !SafeComparisons.objectsEqual(this.handlingTextStickerId, editorScreenState.handlingTextStickerId) || this.inputtingText != editorScreenState.inputtingText || !SafeComparisons.objectsEqual(this.rctTargetPreviewPath, editorScreenState.rctTargetPreviewPath) || !SafeComparisons.objectsEqual(this.canvasWidthHeight, editorScreenState.canvasWidthHeight) || this.saving != editorScreenState.saving || !SafeComparisons.objectsEqual(this.events, editorScreenState.events)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the fields in constructor order: each step adds a field's hash to the running value
     * and multiplies by 31. For example, onAction hash h1 and proState hash h2 give (h2 + h1 * 31)
     * * 31 before mediaType is added. imageBitmap, videoRenderer, the filters, preset, text,
     * sticker id and preview path add 0 when null. onAction, proState, mediaType, config, tab,
     * adjustment, canvasWidthHeight and events are dereferenced without a null check.
     */
    public final int hashCode() {
        int withOnAction = this.onAction.hashCode() * 31;
        int withProState = (this.proState.hashCode() + withOnAction) * 31;
        int withMediaType = (this.mediaType.hashCode() + withProState) * 31;
        ImageBitmap imageBitmap = this.imageBitmap;
        int videoRendererHash = 0;
        int withImageBitmap = (withMediaType + (imageBitmap == null ? 0 : imageBitmap.hashCode())) * 31;
        ContentScale2 videoRenderer = this.videoRenderer;
        if (videoRenderer != null) {
            videoRendererHash = videoRenderer.hashCode();
        }
        int running = (withImageBitmap + videoRendererHash) * 31;
        running = (this.config.hashCode() + running) * 31;
        // textStickers, then canUndo, then canRedo are folded in by the nested helper calls,
        // innermost first.
        int withFlags = ComposeErrors.combineBooleanHash(ComposeErrors.combineBooleanHash(Helpers.combineHash(this.textStickers, running, 31), 31, this.canUndo), 31, this.canRedo);
        int withOverview = Helpers.combineHash(this.overview, withFlags, 31);
        int withTab = (this.tab.hashCode() + withOverview) * 31;
        int withAdjustment = (this.adjustment.hashCode() + withTab) * 31;
        ImageFilterState imageFilter = this.imageFilter;
        int withImageFilter = (withAdjustment + (imageFilter == null ? 0 : imageFilter.hashCode())) * 31;
        ImageFilterState imageRct = this.imageRct;
        int withImageRct = (withImageFilter + (imageRct == null ? 0 : imageRct.hashCode())) * 31;
        ImagePreset imagePreset = this.imagePreset;
        int withImagePreset = (withImageRct + (imagePreset == null ? 0 : imagePreset.hashCode())) * 31;
        ImageBitmap createUserConfig = this.createUserConfig;
        int withCreateUserConfig = (withImagePreset + (createUserConfig == null ? 0 : createUserConfig.hashCode())) * 31;
        ImageTextStyleSpec text = this.text;
        int withText = (withCreateUserConfig + (text == null ? 0 : text.hashCode())) * 31;
        Long stickerId = this.handlingTextStickerId;
        int withInputtingText = ComposeErrors.combineBooleanHash((withText + (stickerId == null ? 0 : stickerId.hashCode())) * 31, 31, this.inputtingText);
        String previewPath = this.rctTargetPreviewPath;
        // saving is folded in just before the end, and events is added last without a further
        // multiply by 31.
        return this.events.hashCode() + ComposeErrors.combineBooleanHash((this.canvasWidthHeight.hashCode() + ((withInputtingText + (previewPath != null ? previewPath.hashCode() : 0)) * 31)) * 31, 31, this.saving);
    }

    /**
     * The label reads Screen rather than the class name, and selectedSticker is omitted because it
     * is derived.
     */
    public final String toString() {
        return "Screen(onAction=" + this.onAction + ", proState=" + this.proState + ", mediaType=" + this.mediaType + ", imageBitmap=" + this.imageBitmap + ", videoRenderer=" + this.videoRenderer + ", config=" + this.config + ", textStickers=" + this.textStickers + ", canUndo=" + this.canUndo + ", canRedo=" + this.canRedo + ", overview=" + this.overview + ", tab=" + this.tab + ", adjustment=" + this.adjustment + ", imageFilter=" + this.imageFilter + ", imageRct=" + this.imageRct + ", imagePreset=" + this.imagePreset + ", createUserConfig=" + this.createUserConfig + ", text=" + this.text + ", handlingTextStickerId=" + this.handlingTextStickerId + ", inputtingText=" + this.inputtingText + ", rctTargetPreviewPath=" + this.rctTargetPreviewPath + ", canvasWidthHeight=" + this.canvasWidthHeight + ", saving=" + this.saving + ", events=" + this.events + ")";
    }
}
