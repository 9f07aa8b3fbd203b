/*
 * Immutable holder of a screen's camera and editor settings: capture mode, facing, zoom, flash,
 * effects, framing, timer, panels, gallery preview and pending events. The constructor stores each
 * argument and derives zoomValue from zoomRange and zoomRatio. copy builds a modified snapshot by
 * choosing, per bit of a mask, between the old field and a new argument. It always runs the
 * constructor again, so zoomValue is recomputed rather than carried over. equals and hashCode
 * cover the same 23 stored fields and leave out zoomValue.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class ScreenState2 {
    public final boolean cameraX;
    public final MediaType3 mediaType;
    /**
     * Stored as a raw int. toString names the values 1 to 4, and nothing here rejects other
     * values.
     */
    public final int captureState;
    public final boolean isFrontCamera;
    public final float zoomRatio;
    /**
     * Raw List that may be null. When it is non-null, the constructor reads its first two elements
     * as Numbers. equals compares it with Objects.equals, so element equality decides.
     */
    public final List zoomRange;
    public final boolean cameraFlashlight;
    public final EffectsState effects;
    public final EditorPage mode;
    public final boolean isFramingEnabled;
    public final float framingScale;
    public final boolean isMoreMenuOpen;
    public final int timerMillis;
    public final boolean isFlashlightOn;
    public final boolean isGuidesOn;
    public final float aspectRatio;
    /**
     * manualControl and filterPanel are typed Object and may be null. Their comparison and hashing
     * defer to their own equals and hashCode.
     */
    public final Object manualControl;
    public final Object filterPanel;
    public final BeautyPanelState beautyPanel;
    public final Uri galleryContent;
    public final String rctTargetPreviewPath;
    public final long livePhotoWaitTime;
    /**
     * equals tolerates a null list here, but hashCode dereferences events, so hashing needs it
     * non-null.
     */
    public final List events;
    /**
     * Never passed in and always computed by the constructor. It is 1.0f when zoomRange is null.
     */
    public final float zoomValue;

    public ScreenState2(boolean cameraX, MediaType3 mediaType, int captureState, boolean isFrontCamera, float zoomRatio, List zoomRange, boolean cameraFlashlight, EffectsState effects, EditorPage mode, boolean isFramingEnabled, float framingScale, boolean isMoreMenuOpen, int timerMillis, boolean isFlashlightOn, boolean isGuidesOn, float aspectRatio, Object manualControl, Object filterPanel, BeautyPanelState beautyPanel, Uri galleryContent, String rctTargetPreviewPath, long livePhotoWaitTime, List events) {
        super();
        this.cameraX = cameraX;
        this.mediaType = mediaType;
        this.captureState = captureState;
        this.isFrontCamera = isFrontCamera;
        this.zoomRatio = zoomRatio;
        this.zoomRange = zoomRange;
        this.cameraFlashlight = cameraFlashlight;
        this.effects = effects;
        this.mode = mode;
        this.isFramingEnabled = isFramingEnabled;
        this.framingScale = framingScale;
        this.isMoreMenuOpen = isMoreMenuOpen;
        this.timerMillis = timerMillis;
        this.isFlashlightOn = isFlashlightOn;
        this.isGuidesOn = isGuidesOn;
        this.aspectRatio = aspectRatio;
        this.manualControl = manualControl;
        this.filterPanel = filterPanel;
        this.beautyPanel = beautyPanel;
        this.galleryContent = galleryContent;
        this.rctTargetPreviewPath = rctTargetPreviewPath;
        this.livePhotoWaitTime = livePhotoWaitTime;
        this.events = events;
        // Default for a null zoomRange, so a snapshot without a range reports a zoom value of 1.0.
        float floatValue = 1.0f;
        if (zoomRange != null) {
            // Only elements 0 and 1 of zoomRange are read, and both must be Numbers. A list with
            // fewer than two elements throws IndexOutOfBoundsException. zoomRatio is the
            // interpolation argument.
            floatValue = FloatMath.lerp(((Number) zoomRange.get(0)).floatValue(), ((Number) zoomRange.get(1)).floatValue(), zoomRatio);
        }
        this.zoomValue = floatValue;
    }

    /**
     * Each set bit in i keeps that field from screenState2, and a clear bit takes the argument
     * instead. Bits run in constructor order from 1 (cameraX) to 4194304 (events). For example, i
     * = 17 (1 | 16) keeps cameraX and zoomRatio and replaces everything else. zoomValue is
     * recomputed, not copied.
     */
    public static ScreenState2 copy(ScreenState2 screenState2, boolean cameraX, MediaType3 mediaType, int captureState, boolean isFrontCamera, float zoomRatio, List zoomRange, boolean cameraFlashlight, EffectsState effects, EditorPage mode, boolean isFramingEnabled, float framingScale, boolean isMoreMenuOpen, int timerMillis, boolean isFlashlightOn, boolean isGuidesOn, float aspectRatio, Object manualControl, Object filterPanel, BeautyPanelState beautyPanel, Uri galleryContent, String rctTargetPreviewPath, long livePhotoWaitTime, ArrayList events, int i) {
        // With i = 0 every field comes from the arguments. With i = 8388607 (all 23 bits, 2^23 -
        // 1) every stored field comes from screenState2. The events parameter is typed ArrayList,
        // but when bit 4194304 is set, whatever List screenState2 holds is passed through.
        return new ScreenState2(
                (i & 1) != 0 ? screenState2.cameraX : cameraX,
                (i & 2) != 0 ? screenState2.mediaType : mediaType,
                (i & 4) != 0 ? screenState2.captureState : captureState,
                (i & 8) != 0 ? screenState2.isFrontCamera : isFrontCamera,
                (i & 16) != 0 ? screenState2.zoomRatio : zoomRatio,
                (i & 32) != 0 ? screenState2.zoomRange : zoomRange,
                (i & 64) != 0 ? screenState2.cameraFlashlight : cameraFlashlight,
                (i & 128) != 0 ? screenState2.effects : effects,
                (i & 256) != 0 ? screenState2.mode : mode,
                (i & 512) != 0 ? screenState2.isFramingEnabled : isFramingEnabled,
                (i & 1024) != 0 ? screenState2.framingScale : framingScale,
                (i & 2048) != 0 ? screenState2.isMoreMenuOpen : isMoreMenuOpen,
                (i & 4096) != 0 ? screenState2.timerMillis : timerMillis,
                (i & 8192) != 0 ? screenState2.isFlashlightOn : isFlashlightOn,
                (i & 16384) != 0 ? screenState2.isGuidesOn : isGuidesOn,
                (i & 32768) != 0 ? screenState2.aspectRatio : aspectRatio,
                (i & 65536) != 0 ? screenState2.manualControl : manualControl,
                (i & 131072) != 0 ? screenState2.filterPanel : filterPanel,
                (i & 262144) != 0 ? screenState2.beautyPanel : beautyPanel,
                (i & 524288) != 0 ? screenState2.galleryContent : galleryContent,
                (i & 1048576) != 0 ? screenState2.rctTargetPreviewPath : rctTargetPreviewPath,
                (2097152 & i) != 0 ? screenState2.livePhotoWaitTime : livePhotoWaitTime,
                (i & 4194304) != 0 ? screenState2.events : events);
    }

    /**
     * Compares every field except zoomValue, which is derived from zoomRatio and zoomRange.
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
        // mediaType is compared by reference.
        if (this.cameraX != screenState2.cameraX
                || this.mediaType != screenState2.mediaType
                || this.captureState != screenState2.captureState
                || this.isFrontCamera != screenState2.isFrontCamera) {
            return false;
        }
        // All float fields go through Float.compare, which matches the Float.hashCode calls in
        // hashCode: NaN equals NaN and 0.0f differs from -0.0f.
        if (Float.compare(this.zoomRatio, screenState2.zoomRatio) != 0) {
            return false;
        }
        // Nullable fields go through objectsEqual. effects and beautyPanel are dereferenced
        // directly, so they must be non-null.
        if (!java.util.Objects.equals(this.zoomRange, screenState2.zoomRange)) {
            return false;
        }
        if (this.cameraFlashlight != screenState2.cameraFlashlight) {
            return false;
        }
        if (!this.effects.equals(screenState2.effects)) {
            return false;
        }
        // mode is compared by reference.
        if (this.mode != screenState2.mode
                || this.isFramingEnabled != screenState2.isFramingEnabled) {
            return false;
        }
        if (Float.compare(this.framingScale, screenState2.framingScale) != 0) {
            return false;
        }
        if (this.isMoreMenuOpen != screenState2.isMoreMenuOpen) {
            return false;
        }
        if (this.timerMillis != screenState2.timerMillis
                || this.isFlashlightOn != screenState2.isFlashlightOn
                || this.isGuidesOn != screenState2.isGuidesOn) {
            return false;
        }
        if (Float.compare(this.aspectRatio, screenState2.aspectRatio) != 0) {
            return false;
        }
        if (!java.util.Objects.equals(this.manualControl, screenState2.manualControl)) {
            return false;
        }
        if (!java.util.Objects.equals(this.filterPanel, screenState2.filterPanel)) {
            return false;
        }
        if (!this.beautyPanel.equals(screenState2.beautyPanel)) {
            return false;
        }
        if (!java.util.Objects.equals(this.galleryContent, screenState2.galleryContent)) {
            return false;
        }
        if (!java.util.Objects.equals(this.rctTargetPreviewPath, screenState2.rctTargetPreviewPath)) {
            return false;
        }
        // The long is compared by value, and Long.hashCode mirrors this in hashCode.
        if (this.livePhotoWaitTime != screenState2.livePhotoWaitTime) {
            return false;
        }
        if (!java.util.Objects.equals(this.events, screenState2.events)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the same fields, in the same order, that equals checks;
        // nullable fields add 0 when null. mediaType, effects, mode, beautyPanel and events are
        // dereferenced, so hashing needs them non-null. Example start: cameraX true gives
        // Boolean.hashCode 1231, and the next step is 1231 * 31 + mediaType's hash.
        int h = Boolean.hashCode(this.cameraX);
        h = h * 31 + this.mediaType.hashCode();
        h = h * 31 + this.captureState;
        h = h * 31 + Boolean.hashCode(this.isFrontCamera);
        h = h * 31 + Float.hashCode(this.zoomRatio);
        h = h * 31 + (this.zoomRange == null ? 0 : this.zoomRange.hashCode());
        h = h * 31 + Boolean.hashCode(this.cameraFlashlight);
        h = h * 31 + this.effects.hashCode();
        h = h * 31 + this.mode.hashCode();
        h = h * 31 + Boolean.hashCode(this.isFramingEnabled);
        h = h * 31 + Float.hashCode(this.framingScale);
        h = h * 31 + Boolean.hashCode(this.isMoreMenuOpen);
        h = h * 31 + this.timerMillis;
        h = h * 31 + Boolean.hashCode(this.isFlashlightOn);
        h = h * 31 + Boolean.hashCode(this.isGuidesOn);
        h = h * 31 + Float.hashCode(this.aspectRatio);
        h = h * 31 + (this.manualControl == null ? 0 : this.manualControl.hashCode());
        h = h * 31 + (this.filterPanel == null ? 0 : this.filterPanel.hashCode());
        h = h * 31 + this.beautyPanel.hashCode();
        h = h * 31 + (this.galleryContent == null ? 0 : this.galleryContent.hashCode());
        h = h * 31 + (this.rctTargetPreviewPath == null ? 0 : this.rctTargetPreviewPath.hashCode());
        h = h * 31 + Long.hashCode(this.livePhotoWaitTime);
        return h * 31 + this.events.hashCode();
    }

    @Override
    public final String toString() {
        // The prefix is "Screen(" rather than the class name. Fields print in constructor order,
        // and zoomValue is left out.
        StringBuilder sb2 = new StringBuilder("Screen(cameraX=");
        sb2.append(this.cameraX);
        sb2.append(", mediaType=");
        sb2.append(this.mediaType);
        sb2.append(", captureState=");
        int i = this.captureState;
        // captureState values 1 to 4 print as Idle, Timing, Taking and Processing. Any other value
        // prints the text "null".
        sb2.append(i != 1 ? i != 2 ? i != 3 ? i != 4 ? "null" : "Processing" : "Taking" : "Timing" : "Idle");
        sb2.append(", isFrontCamera=");
        sb2.append(this.isFrontCamera);
        sb2.append(", zoomRatio=");
        sb2.append(this.zoomRatio);
        sb2.append(", zoomRange=");
        sb2.append(this.zoomRange);
        sb2.append(", cameraFlashlight=");
        sb2.append(this.cameraFlashlight);
        sb2.append(", effects=");
        sb2.append(this.effects);
        sb2.append(", mode=");
        sb2.append(this.mode);
        sb2.append(", isFramingEnabled=");
        sb2.append(this.isFramingEnabled);
        sb2.append(", framingScale=");
        sb2.append(this.framingScale);
        sb2.append(", isMoreMenuOpen=");
        sb2.append(this.isMoreMenuOpen);
        sb2.append(", timerMillis=");
        sb2.append(this.timerMillis);
        sb2.append(", isFlashlightOn=");
        sb2.append(this.isFlashlightOn);
        sb2.append(", isGuidesOn=");
        sb2.append(this.isGuidesOn);
        sb2.append(", aspectRatio=");
        sb2.append(this.aspectRatio);
        sb2.append(", manualControl=");
        sb2.append(this.manualControl);
        sb2.append(", filterPanel=");
        sb2.append(this.filterPanel);
        sb2.append(", beautyPanel=");
        sb2.append(this.beautyPanel);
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
