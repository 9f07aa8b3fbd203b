package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * An immutable screen snapshot. zoomValue is the only field that is derived rather than passed in.
 */
public final class ScreenState2 {
    public final boolean cameraX;
    public final MediaType3 cameraMode;
    public final int cameraState;
    public final boolean facingFront;
    public final float normalizedZoom;
    public final List zoomRange;
    public final boolean cameraFlashlight;
    public final CameraConfig3 config;
    public final EditorPage menu;
    public final boolean viewFinderEnabled;
    public final float viewFinderValue;
    public final boolean showMoreItems;
    public final int timer;
    public final boolean flashlight;
    public final boolean referenceLines;
    public final float aspectRatio;
    public final OverlayState whiteBalance;
    public final ImageFilterState2 imageFilter;
    public final FaceReshape2 faceReshape;
    public final Uri galleryContent;
    public final String rctTargetPreviewPath;
    public final long livePhotoWaitTime;
    public final List events;
    public final float zoomValue;

    public ScreenState2(boolean cameraX, MediaType3 cameraMode, int cameraState, boolean facingFront, float normalizedZoom, List zoomRange, boolean cameraFlashlight, CameraConfig3 config, EditorPage menu, boolean viewFinderEnabled, float viewFinderValue, boolean showMoreItems, int timer, boolean flashlight, boolean referenceLines, float aspectRatio, OverlayState whiteBalance, ImageFilterState2 imageFilter, FaceReshape2 faceReshape, Uri galleryContent, String rctTargetPreviewPath, long livePhotoWaitTime, List events) {
        super();
        this.cameraX = cameraX;
        this.cameraMode = cameraMode;
        this.cameraState = cameraState;
        this.facingFront = facingFront;
        this.normalizedZoom = normalizedZoom;
        this.zoomRange = zoomRange;
        this.cameraFlashlight = cameraFlashlight;
        this.config = config;
        this.menu = menu;
        this.viewFinderEnabled = viewFinderEnabled;
        this.viewFinderValue = viewFinderValue;
        this.showMoreItems = showMoreItems;
        this.timer = timer;
        this.flashlight = flashlight;
        this.referenceLines = referenceLines;
        this.aspectRatio = aspectRatio;
        this.whiteBalance = whiteBalance;
        this.imageFilter = imageFilter;
        this.faceReshape = faceReshape;
        this.galleryContent = galleryContent;
        this.rctTargetPreviewPath = rctTargetPreviewPath;
        this.livePhotoWaitTime = livePhotoWaitTime;
        this.events = events;
        // With no zoomRange the zoom value is 1.0.
        float floatValue = 1.0f;
        if (zoomRange != null) {
            // Only elements 0 and 1 of zoomRange are read, and both must be Numbers. A list with
            // fewer than two elements throws IndexOutOfBoundsException. normalizedZoom is the
            // interpolation argument.
            floatValue = FloatMath.lerp(((Number) zoomRange.get(0)).floatValue(), ((Number) zoomRange.get(1)).floatValue(), normalizedZoom);
        }
        this.zoomValue = floatValue;
    }

    /**
     * Each set bit in i keeps that field from screenState2, and a clear bit takes the argument
     * instead. Bits run in constructor order from 1 (cameraX) to 4194304 (events). For example, i
     * = 17 (1 | 16) keeps cameraX and normalizedZoom and replaces everything else. zoomValue is
     * recomputed, not copied.
     */
    public static ScreenState2 copy(ScreenState2 screenState2, boolean cameraX, MediaType3 cameraMode, int cameraState, boolean facingFront, float normalizedZoom, List zoomRange, boolean cameraFlashlight, CameraConfig3 config, EditorPage menu, boolean viewFinderEnabled, float viewFinderValue, boolean showMoreItems, int timer, boolean flashlight, boolean referenceLines, float aspectRatio, OverlayState whiteBalance, ImageFilterState2 imageFilter, FaceReshape2 faceReshape, Uri galleryContent, String rctTargetPreviewPath, long livePhotoWaitTime, ArrayList events, int i) {
        return new ScreenState2(
                (i & 1) != 0 ? screenState2.cameraX : cameraX,
                (i & 2) != 0 ? screenState2.cameraMode : cameraMode,
                (i & 4) != 0 ? screenState2.cameraState : cameraState,
                (i & 8) != 0 ? screenState2.facingFront : facingFront,
                (i & 16) != 0 ? screenState2.normalizedZoom : normalizedZoom,
                (i & 32) != 0 ? screenState2.zoomRange : zoomRange,
                (i & 64) != 0 ? screenState2.cameraFlashlight : cameraFlashlight,
                (i & 128) != 0 ? screenState2.config : config,
                (i & 256) != 0 ? screenState2.menu : menu,
                (i & 512) != 0 ? screenState2.viewFinderEnabled : viewFinderEnabled,
                (i & 1024) != 0 ? screenState2.viewFinderValue : viewFinderValue,
                (i & 2048) != 0 ? screenState2.showMoreItems : showMoreItems,
                (i & 4096) != 0 ? screenState2.timer : timer,
                (i & 8192) != 0 ? screenState2.flashlight : flashlight,
                (i & 16384) != 0 ? screenState2.referenceLines : referenceLines,
                (i & 32768) != 0 ? screenState2.aspectRatio : aspectRatio,
                (i & 65536) != 0 ? screenState2.whiteBalance : whiteBalance,
                (i & 131072) != 0 ? screenState2.imageFilter : imageFilter,
                (i & 262144) != 0 ? screenState2.faceReshape : faceReshape,
                (i & 524288) != 0 ? screenState2.galleryContent : galleryContent,
                (i & 1048576) != 0 ? screenState2.rctTargetPreviewPath : rctTargetPreviewPath,
                (2097152 & i) != 0 ? screenState2.livePhotoWaitTime : livePhotoWaitTime,
                (i & 4194304) != 0 ? screenState2.events : events);
    }

    /**
     * Compares every field except zoomValue, which is derived from normalizedZoom and zoomRange.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenState2)) {
            return false;
        }
        final ScreenState2 screenState2 = (ScreenState2) obj;
        // cameraMode is compared by reference.
        if (this.cameraX != screenState2.cameraX
                || this.cameraMode != screenState2.cameraMode
                || this.cameraState != screenState2.cameraState
                || this.facingFront != screenState2.facingFront) {
            return false;
        }
        // Float.compare is used for all float fields, so NaN equals NaN and -0.0f differs from
        // 0.0f.
        if (Float.compare(this.normalizedZoom, screenState2.normalizedZoom) != 0) {
            return false;
        }
        // Nullable fields go through objectsEqual. config and faceReshape are dereferenced
        // directly, so they must be non-null.
        if (!SafeComparisons.objectsEqual(this.zoomRange, screenState2.zoomRange)) {
            return false;
        }
        if (this.cameraFlashlight != screenState2.cameraFlashlight) {
            return false;
        }
        if (!this.config.equals(screenState2.config)) {
            return false;
        }
        // menu is compared by reference.
        if (this.menu != screenState2.menu
                || this.viewFinderEnabled != screenState2.viewFinderEnabled) {
            return false;
        }
        if (Float.compare(this.viewFinderValue, screenState2.viewFinderValue) != 0) {
            return false;
        }
        if (this.showMoreItems != screenState2.showMoreItems) {
            return false;
        }
        if (this.timer != screenState2.timer
                || this.flashlight != screenState2.flashlight
                || this.referenceLines != screenState2.referenceLines) {
            return false;
        }
        if (Float.compare(this.aspectRatio, screenState2.aspectRatio) != 0) {
            return false;
        }
        if (!SafeComparisons.objectsEqual(this.whiteBalance, screenState2.whiteBalance)) {
            return false;
        }
        if (!SafeComparisons.objectsEqual(this.imageFilter, screenState2.imageFilter)) {
            return false;
        }
        if (!this.faceReshape.equals(screenState2.faceReshape)) {
            return false;
        }
        if (!SafeComparisons.objectsEqual(this.galleryContent, screenState2.galleryContent)) {
            return false;
        }
        if (!SafeComparisons.objectsEqual(this.rctTargetPreviewPath, screenState2.rctTargetPreviewPath)) {
            return false;
        }
        if (this.livePhotoWaitTime != screenState2.livePhotoWaitTime) {
            return false;
        }
        if (!SafeComparisons.objectsEqual(this.events, screenState2.events)) {
            return false;
        }
        return true;
    }

    /**
     * Folds fields in the same order equals checks them, with a null nullable field contributing
     * 0. zoomValue is left out, as in equals.
     */
    @Override
    public final int hashCode() {
        int iC = Boolean.hashCode(this.cameraX) * 31;
        // cameraMode must be non-null here.
        int iC2 = (this.cameraMode.hashCode() + iC) * 31;
        int iMixHash = HashHelper.combineBoolean(CommonUtils2.mixHash(this.cameraState, iC2, 31), 31, this.facingFront);
        int iCombineFloat = FloatHashUtils.combineFloat(this.normalizedZoom, iMixHash, 31);
        List list = this.zoomRange;
        int iCombineBoolean = HashHelper.combineBoolean((iCombineFloat + (list == null ? 0 : list.hashCode())) * 31, 31, this.cameraFlashlight);
        int iHashCode = (this.config.hashCode() + iCombineBoolean) * 31;
        // menu must be non-null here.
        int iCombineFloat2 = FloatHashUtils.combineFloat(this.viewFinderValue, HashHelper.combineBoolean((this.menu.hashCode() + iHashCode) * 31, 31, this.viewFinderEnabled), 31);
        int iCombineBoolean2 = HashHelper.combineBoolean(HashHelper.combineBoolean(IntHashUtils.combineInt(this.timer, HashHelper.combineBoolean(iCombineFloat2, 31, this.showMoreItems), 31), 31, this.flashlight), 31, this.referenceLines);
        float f = this.aspectRatio;
        OverlayState overlayState = this.whiteBalance;
        int iHashCode2 = (FloatHashUtils.combineFloat(f, iCombineBoolean2, 31) + (overlayState == null ? 0 : overlayState.hashCode())) * 31;
        ImageFilterState2 imageFilterState2 = this.imageFilter;
        int iHashCode3 = (this.faceReshape.hashCode() + (iHashCode2 + (imageFilterState2 == null ? 0 : imageFilterState2.hashCode())) * 31) * 31;
        Uri galleryContent = this.galleryContent;
        int iHashCode4 = (iHashCode3 + (galleryContent == null ? 0 : galleryContent.hashCode())) * 31;
        String str = this.rctTargetPreviewPath;
        // events is dereferenced here, so hashCode needs a non-null events even though equals
        // accepts null.
        return this.events.hashCode() + LongHashUtils.combineLong((iHashCode4 + (str != null ? str.hashCode() : 0)) * 31, 31, this.livePhotoWaitTime);
    }

    @Override
    public final String toString() {
        // The output starts with "Screen(", not the class name.
        StringBuilder sb2 = new StringBuilder("Screen(cameraX=");
        sb2.append(this.cameraX);
        sb2.append(", cameraMode=");
        sb2.append(this.cameraMode);
        sb2.append(", cameraState=");
        int i = this.cameraState;
        // cameraState values 1 to 4 print as Idle, Timing, Taking and Processing. Any other value
        // prints the text "null".
        sb2.append(i != 1 ? i != 2 ? i != 3 ? i != 4 ? "null" : "Processing" : "Taking" : "Timing" : "Idle");
        sb2.append(", facingFront=");
        sb2.append(this.facingFront);
        sb2.append(", normalizedZoom=");
        sb2.append(this.normalizedZoom);
        sb2.append(", zoomRange=");
        sb2.append(this.zoomRange);
        sb2.append(", cameraFlashlight=");
        sb2.append(this.cameraFlashlight);
        sb2.append(", config=");
        sb2.append(this.config);
        sb2.append(", menu=");
        sb2.append(this.menu);
        sb2.append(", viewFinderEnabled=");
        sb2.append(this.viewFinderEnabled);
        sb2.append(", viewFinderValue=");
        sb2.append(this.viewFinderValue);
        sb2.append(", showMoreItems=");
        sb2.append(this.showMoreItems);
        sb2.append(", timer=");
        sb2.append(this.timer);
        sb2.append(", flashlight=");
        sb2.append(this.flashlight);
        sb2.append(", referenceLines=");
        sb2.append(this.referenceLines);
        sb2.append(", aspectRatio=");
        sb2.append(this.aspectRatio);
        sb2.append(", whiteBalance=");
        sb2.append(this.whiteBalance);
        sb2.append(", imageFilter=");
        sb2.append(this.imageFilter);
        sb2.append(", faceReshape=");
        sb2.append(this.faceReshape);
        sb2.append(", galleryContent=");
        sb2.append(this.galleryContent);
        sb2.append(", rctTargetPreviewPath=");
        sb2.append(this.rctTargetPreviewPath);
        sb2.append(", livePhotoWaitTime=");
        sb2.append(this.livePhotoWaitTime);
        sb2.append(", events=");
        sb2.append(this.events);
        sb2.append(")");
        return sb2.toString();
    }
}
