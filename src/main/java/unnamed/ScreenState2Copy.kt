package unnamed

/**
 * The named-argument copy that the Kotlin callers (CameraViewModel2) use on the Java ScreenState2.
 */
fun ScreenState2.copy(
    cameraX: Boolean = this.cameraX,
    mediaType: MediaType3 = this.mediaType,
    captureState: Int = this.captureState,
    isFrontCamera: Boolean = this.isFrontCamera,
    zoomRatio: Float = this.zoomRatio,
    zoomRange: List<*>? = this.zoomRange,
    cameraFlashlight: Boolean = this.cameraFlashlight,
    effects: EffectsState = this.effects,
    mode: EditorPage = this.mode,
    isFramingEnabled: Boolean = this.isFramingEnabled,
    framingScale: Float = this.framingScale,
    isMoreMenuOpen: Boolean = this.isMoreMenuOpen,
    timerMillis: Int = this.timerMillis,
    isFlashlightOn: Boolean = this.isFlashlightOn,
    isGuidesOn: Boolean = this.isGuidesOn,
    aspectRatio: Float = this.aspectRatio,
    manualControl: Any? = this.manualControl,
    filterPanel: Any? = this.filterPanel,
    beautyPanel: BeautyPanelState = this.beautyPanel,
    galleryContent: android.net.Uri? = this.galleryContent,
    rctTargetPreviewPath: String? = this.rctTargetPreviewPath,
    livePhotoWaitTime: Long = this.livePhotoWaitTime,
    events: List<*> = this.events,
): ScreenState2 = ScreenState2(
    cameraX, mediaType, captureState, isFrontCamera, zoomRatio, zoomRange, cameraFlashlight, effects, mode,
    isFramingEnabled, framingScale, isMoreMenuOpen, timerMillis, isFlashlightOn, isGuidesOn, aspectRatio,
    manualControl, filterPanel, beautyPanel, galleryContent, rctTargetPreviewPath, livePhotoWaitTime, events
)
